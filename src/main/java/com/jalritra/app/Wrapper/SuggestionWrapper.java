package com.jalritra.app.Wrapper;

/**
 * Reply of user/getall_users without a keyword (suggested members): the user list shape of
 * FollowingUserListWrapper, whose DataBean it shares.
 */
public class SuggestionWrapper extends FollowingUserListWrapper {
}
