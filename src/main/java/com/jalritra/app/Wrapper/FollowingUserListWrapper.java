/*
 * Holds a list of user records for a follow listing, each carrying profile details plus
 * follow-state fields. The nested record can only be built through one constructor that takes all
 * 28 values, in field order, and copies each into its field. After that, plain accessors read and
 * write single fields with no validation, and no field is kept in step with another.
 */
package com.jalritra.app.Wrapper;

import java.util.List;

public class FollowingUserListWrapper {

    private boolean status;
    private String developer_message;
    private String message;
    private String show_message_to_user;
    /**
     * Null until setData runs, unlike CreditsWrapper's list, which starts empty.
     */
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getDeveloper_message() {
        return developer_message;
    }

    public void setDeveloper_message(String developer_message) {
        this.developer_message = developer_message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getShow_message_to_user() {
        return show_message_to_user;
    }

    public void setShow_message_to_user(String show_message_to_user) {
        this.show_message_to_user = show_message_to_user;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry pairs a boolean follow flag with separate is_follower and is_following Strings.
     * The three are stored independently, and nothing derives one from another.
     */
    public static class DataBean {

        /**
         * A primitive boolean set only through the constructor or setFollow, and not linked to
         * is_follower or is_following.
         */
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
        /**
         * A String here, while the competition profile beans hold credits as an int, so values
         * moved between them need explicit conversion.
         */
        private String credits;
        private String is_active;
        private String is_paypalverify;
        private String is_follower;
        private String is_following;

        /**
         * The only constructor, so there is no no-argument way to build an instance. Arguments are
         * assigned purely by position: passing email and login_type in swapped order still
         * compiles, because both are Strings, and leaves each value in the other's field. Nulls
         * are stored as given for the String parameters.
         */
        public DataBean(boolean follow, int follwing_count, int follwer_count, String last_online, String country_offset, long daily_credit_gmt_timestamp, String daily_credit, String daily_credit_gmt, String daily_message, String current_gmt_time, int current_gmt_timestamp, String auth_key, String country_code, String is_competitioncreator, String login_type, String email, String is_email_verify, String address, String latitude, String longitude, String full_name, String profile_img, String rating, String credits, String is_active, String is_paypalverify, String is_follower, String is_following) {
            this.follow = follow;
            this.follwing_count = follwing_count;
            this.follwer_count = follwer_count;
            this.last_online = last_online;
            this.country_offset = country_offset;
            this.daily_credit_gmt_timestamp = daily_credit_gmt_timestamp;
            this.daily_credit = daily_credit;
            this.daily_credit_gmt = daily_credit_gmt;
            this.daily_message = daily_message;
            this.current_gmt_time = current_gmt_time;
            this.current_gmt_timestamp = current_gmt_timestamp;
            this.auth_key = auth_key;
            this.country_code = country_code;
            this.is_competitioncreator = is_competitioncreator;
            this.login_type = login_type;
            this.email = email;
            this.is_email_verify = is_email_verify;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
            this.full_name = full_name;
            this.profile_img = profile_img;
            this.rating = rating;
            this.credits = credits;
            this.is_active = is_active;
            this.is_paypalverify = is_paypalverify;
            this.is_follower = is_follower;
            this.is_following = is_following;
        }

        public boolean isFollow() {
            return follow;
        }

        /**
         * Changes only the boolean. is_follower and is_following keep whatever values they already
         * had.
         */
        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        /**
         * Both counts are ints taken from the constructor's second and third arguments, with no
         * range check on either.
         */
        public int getFollwing_count() {
            return follwing_count;
        }

        public void setFollwing_count(int follwing_count) {
            this.follwing_count = follwing_count;
        }

        public int getFollwer_count() {
            return follwer_count;
        }

        public void setFollwer_count(int follwer_count) {
            this.follwer_count = follwer_count;
        }

        public String getLast_online() {
            return last_online;
        }

        public void setLast_online(String last_online) {
            this.last_online = last_online;
        }

        public String getCountry_offset() {
            return country_offset;
        }

        public void setCountry_offset(String country_offset) {
            this.country_offset = country_offset;
        }

        public long getDaily_credit_gmt_timestamp() {
            return daily_credit_gmt_timestamp;
        }

        public void setDaily_credit_gmt_timestamp(long daily_credit_gmt_timestamp) {
            this.daily_credit_gmt_timestamp = daily_credit_gmt_timestamp;
        }

        public String getDaily_credit() {
            return daily_credit;
        }

        public void setDaily_credit(String daily_credit) {
            this.daily_credit = daily_credit;
        }

        public String getDaily_credit_gmt() {
            return daily_credit_gmt;
        }

        public void setDaily_credit_gmt(String daily_credit_gmt) {
            this.daily_credit_gmt = daily_credit_gmt;
        }

        public String getDaily_message() {
            return daily_message;
        }

        public void setDaily_message(String daily_message) {
            this.daily_message = daily_message;
        }

        public String getCurrent_gmt_time() {
            return current_gmt_time;
        }

        public void setCurrent_gmt_time(String current_gmt_time) {
            this.current_gmt_time = current_gmt_time;
        }

        public int getCurrent_gmt_timestamp() {
            return current_gmt_timestamp;
        }

        public void setCurrent_gmt_timestamp(int current_gmt_timestamp) {
            this.current_gmt_timestamp = current_gmt_timestamp;
        }

        public String getAuth_key() {
            return auth_key;
        }

        public void setAuth_key(String auth_key) {
            this.auth_key = auth_key;
        }

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getIs_competitioncreator() {
            return is_competitioncreator;
        }

        public void setIs_competitioncreator(String is_competitioncreator) {
            this.is_competitioncreator = is_competitioncreator;
        }

        public String getLogin_type() {
            return login_type;
        }

        public void setLogin_type(String login_type) {
            this.login_type = login_type;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getIs_email_verify() {
            return is_email_verify;
        }

        public void setIs_email_verify(String is_email_verify) {
            this.is_email_verify = is_email_verify;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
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

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        /**
         * Returns the String as stored. An empty string, null and "0" are all passed through
         * unchanged.
         */
        public String getCredits() {
            return credits;
        }

        public void setCredits(String credits) {
            this.credits = credits;
        }

        public String getIs_active() {
            return is_active;
        }

        public void setIs_active(String is_active) {
            this.is_active = is_active;
        }

        public String getIs_paypalverify() {
            return is_paypalverify;
        }

        public void setIs_paypalverify(String is_paypalverify) {
            this.is_paypalverify = is_paypalverify;
        }

        /**
         * Returned as given. It is independent of follow and of is_following.
         */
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
