package com.jalritra.app.Wrapper;

import java.util.List;

/**
 * Reply of user/getall_users (JalritraFragment, NetworkListFragment): suggested users, in the user
 * shape of FollowingUserListWrapper. follow is kept on the client only.
 */
public class SuggestionWrapper {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private boolean follow;
        private int follwing_count;
        private int follwer_count;
        private String last_online;
        private String country_offset;
        private long daily_credit_gmt_timestamp;
        private String daily_credit;
        private String daily_credit_gmt;
        private String daily_message;
        private String current_gmt_time;
        private int current_gmt_timestamp;
        private String auth_key;
        private String country_code;
        private String is_competitioncreator;
        private String login_type;
        private String email;
        private String is_email_verify;
        private String address;
        private String latitude;
        private String longitude;
        private String full_name;
        private String profile_img;
        private String rating;
        private String credits;
        private String is_active;
        private String is_paypalverify;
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

        public String getLast_online() {
            return last_online;
        }

        public String getCountry_offset() {
            return country_offset;
        }

        public long getDaily_credit_gmt_timestamp() {
            return daily_credit_gmt_timestamp;
        }

        public String getDaily_credit() {
            return daily_credit;
        }

        public String getDaily_credit_gmt() {
            return daily_credit_gmt;
        }

        public String getDaily_message() {
            return daily_message;
        }

        public String getCurrent_gmt_time() {
            return current_gmt_time;
        }

        public int getCurrent_gmt_timestamp() {
            return current_gmt_timestamp;
        }

        public String getAuth_key() {
            return auth_key;
        }

        public String getCountry_code() {
            return country_code;
        }

        public String getIs_competitioncreator() {
            return is_competitioncreator;
        }

        public String getLogin_type() {
            return login_type;
        }

        public String getEmail() {
            return email;
        }

        public String getIs_email_verify() {
            return is_email_verify;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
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

        public String getCredits() {
            return credits;
        }

        public String getIs_active() {
            return is_active;
        }

        public String getIs_paypalverify() {
            return is_paypalverify;
        }

        public String getIs_follower() {
            return is_follower;
        }

        public String getIs_following() {
            return is_following;
        }
    }
}
