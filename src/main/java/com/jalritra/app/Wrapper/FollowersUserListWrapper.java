package com.jalritra.app.Wrapper;

import java.util.List;

/**
 * Reply of user/getfollowers_userlist: the users who follow a user, in the user shape of FollowingUserListWrapper. follow is kept on the client only, set from is_following.
 */
public class FollowersUserListWrapper {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private boolean follow;
        private int follwing_count;
        private int follwer_count;
        private String auth_key;
        private String address;
        private String full_name;
        private String profile_img;
        private String rating;
        private String is_follower;
        private String is_following;

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public int getFollwing_count() {
            return follwing_count;
        }

        public int getFollwer_count() {
            return follwer_count;
        }

        public String getAuth_key() {
            return auth_key;
        }

        public String getAddress() {
            return address;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getProfile_img() {
            return profile_img;
        }

        public String getRating() {
            return rating;
        }

        public String getIs_follower() {
            return is_follower;
        }

        public String getIs_following() {
            return is_following;
        }
    }
}
