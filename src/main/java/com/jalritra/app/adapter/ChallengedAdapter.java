/*
 * Declares a public class with no fields or methods.
 */
package com.jalritra.app.adapter;

public class ChallengedAdapter {
}
