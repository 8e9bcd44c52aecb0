package com.jalritra.app.Wrapper;

/**
 * Reply of user/getall_users with a search keyword (SearchUserFragment): the user list shape of FollowingUserListWrapper, whose DataBean it shares.
 */
public class SearchWrapper extends FollowingUserListWrapper {
}
