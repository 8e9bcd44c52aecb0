/*
 * Holds the list of users that can be invited. Each row carries the user's key, name, picture and
 * follow fields, plus a local invited mark that screens can toggle through its setter.
 */
package com.jalritra.app.Wrapper;

import java.util.List;

/**
 * Reply of competitions/get_user_forinvite and competitions/get_caseuser_forinvite: the users that
 * can be invited to a competition. invited is kept on the client only.
 */
public class AddUsersWrapper {

    private List<DataBean> data;

    /**
     * Returns the stored list itself, so changes made through it, such as setInvited on a row,
     * stay in this wrapper.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Starts false for every row and changes only through setInvited.
         */
        private boolean invited;
        private String auth_key;
        private String full_name;
        private String profile_img;
        /**
         * Both follow fields are text, not booleans, so callers have to compare them as strings.
         */
        private String is_follower;
        private String is_following;

        public boolean isInvited() {
            return invited;
        }

        public void setInvited(boolean invited) {
            this.invited = invited;
        }

        public String getAuth_key() {
            return auth_key;
        }

        public void setAuth_key(String auth_key) {
            this.auth_key = auth_key;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getProfile_img() {
            return profile_img;
        }

        public void setProfile_img(String profile_img) {
            this.profile_img = profile_img;
        }

        public String getIs_follower() {
            return is_follower;
        }

        public void setIs_follower(String is_follower) {
            this.is_follower = is_follower;
        }

        public String getIs_following() {
            return is_following;
        }

        public void setIs_following(String is_following) {
            this.is_following = is_following;
        }
    }
}
