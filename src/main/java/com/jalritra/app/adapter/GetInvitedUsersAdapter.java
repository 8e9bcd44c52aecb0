/*
 * Declares an empty class with no members or behaviour.
 */
package com.jalritra.app.adapter;

public class GetInvitedUsersAdapter {
}
