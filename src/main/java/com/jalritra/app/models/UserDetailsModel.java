/*
 * Typed form of the user details reply; data's DataBean holds the two counts as ints and every
 * other field, the flags included, as strings. The bean has getters only, so its values cannot be
 * changed through its methods once the reply is read.
 */
package com.jalritra.app.models;

/**
 * Reply of User/get_userdeatils: one user's profile as another user sees it. is_follower and
 * is_following are "1" or "0".
 */
public class UserDetailsModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int follwing_count;
        private int follwer_count;
        private String auth_key;
        private String is_competitioncreator;
        private String address;
        private String full_name;
        private String profile_img;
        private String rating;
        /**
         * Flags are compared as strings, e.g. "1".equals(getIs_follower()), not as booleans.
         */
        private String is_follower;
        private String is_following;

        public int getFollwing_count() {
            return follwing_count;
        }

        public int getFollwer_count() {
            return follwer_count;
        }

        public String getAuth_key() {
            return auth_key;
        }

        public String getIs_competitioncreator() {
            return is_competitioncreator;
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
