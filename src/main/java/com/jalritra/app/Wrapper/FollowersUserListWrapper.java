package com.jalritra.app.Wrapper;

/**
 * Reply of user/getfollowers_userlist: the users who follow a user: the user list shape of FollowingUserListWrapper, whose DataBean it shares.
 */
public class FollowersUserListWrapper extends FollowingUserListWrapper {
}
