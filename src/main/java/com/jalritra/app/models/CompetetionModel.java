/*
 * Holds a boolean status, three message strings and a list of competition entries. Each entry
 * nests one CompetitionValueBean, one OwnerInfoBean and a list of InvitedUserBean. Every getter
 * and setter reads or writes its own field directly, with no checks, conversion or copying, so the
 * code that fills the object decides everything a getter returns. Calls may come in any order. A
 * getter called before its setter returns the field's Java default: null for objects and lists,
 * false for the boolean, 0 for int and long.
 */
package com.jalritra.app.models;

import java.util.List;

public class CompetetionModel {

    /**
     * Defaults to false, so an instance whose status was never set cannot be told apart from one
     * set to false explicitly.
     */
    private boolean status;
    /**
     * The three message strings are independent. Nothing keeps them consistent, and any of them
     * may be null.
     */
    private String developer_message;
    private String message;
    private String show_message_to_user;
    /**
     * Null until setData runs, so a caller that loops over getData() must check for null first. A
     * null list and an empty list are different states here: the first gives a
     * NullPointerException when iterated, the second gives zero iterations.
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

    /**
     * Stores the caller's list reference as is. Later changes made through that list, or through
     * the list getData returns, are seen by this object too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One competition entry. Its scalar fields are all Strings, even values that look like numbers
     * or dates, such as potential_winnings, owner_play_count, start_date and end_date. Any
     * arithmetic or date comparison therefore needs the caller to parse them, and a value that
     * does not parse fails in the caller, not here.
     */
    public static class DataBean {

        private String competition_auth;
        private String competition_title;
        private String competition_type;
        private String start_date;
        private String end_date;
        private String potential_winnings;
        /**
         * Kept apart from competition_value. Nothing in this class checks that it equals
         * competition_value.getId(), so the two can disagree.
         */
        private String competition_value_id;
        private String owner_play_count;
        /**
         * A String here, whereas the outer model's status is a boolean, so code that reads both
         * must treat them differently.
         */
        private String status;
        /**
         * A nested object rather than a number. Reading its amount or credits goes through
         * getCompetition_value(), which returns null until set, so chained calls need a null
         * check.
         */
        private CompetitionValueBean competition_value;
        private OwnerInfoBean owner_info;
        private String share_link;
        /**
         * The same list reference rules apply as for the outer data field: the list may be null,
         * is not copied, and is shared with whoever holds it.
         */
        private List<InvitedUserBean> invited_user;

        public String getCompetition_auth() {
            return competition_auth;
        }

        public void setCompetition_auth(String competition_auth) {
            this.competition_auth = competition_auth;
        }

        /**
         * Returns the stored object itself, so setters called on the result change this entry's
         * value.
         */
        public CompetitionValueBean getCompetition_value() {
            return competition_value;
        }

        public void setCompetition_value(CompetitionValueBean competition_value) {
            this.competition_value = competition_value;
        }

        public String getCompetition_title() {
            return competition_title;
        }

        public void setCompetition_title(String competition_title) {
            this.competition_title = competition_title;
        }

        public String getShare_link() {
            return share_link;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public OwnerInfoBean getOwner_info() {
            return owner_info;
        }

        public void setOwner_info(OwnerInfoBean owner_info) {
            this.owner_info = owner_info;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCompetition_type() {
            return competition_type;
        }

        public void setCompetition_type(String competition_type) {
            this.competition_type = competition_type;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getPotential_winnings() {
            return potential_winnings;
        }

        public void setPotential_winnings(String potential_winnings) {
            this.potential_winnings = potential_winnings;
        }

        public String getCompetition_value_id() {
            return competition_value_id;
        }

        public void setCompetition_value_id(String competition_value_id) {
            this.competition_value_id = competition_value_id;
        }

        public String getOwner_play_count() {
            return owner_play_count;
        }

        public void setOwner_play_count(String owner_play_count) {
            this.owner_play_count = owner_play_count;
        }

        public List<InvitedUserBean> getInvited_user() {
            return invited_user;
        }

        /**
         * Replaces the whole list reference. Entries in a previously returned list are not
         * affected by this call.
         */
        public void setInvited_user(List<InvitedUserBean> invited_user) {
            this.invited_user = invited_user;
        }

        /**
         * The value attached to a competition. Every field is a String, so credits and amount must
         * be parsed before any arithmetic, and is_active must be compared as text rather than
         * tested as a boolean.
         */
        public static class CompetitionValueBean {

            private String id;
            private String credits;
            private String amount;
            private String is_active;
            private String created_on;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns a String. OwnerInfoBean.getCredits returns an int for a field with the same
             * name, so the two are not interchangeable without conversion.
             */
            public String getCredits() {
                return credits;
            }

            public void setCredits(String credits) {
                this.credits = credits;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getIs_active() {
                return is_active;
            }

            public void setIs_active(String is_active) {
                this.is_active = is_active;
            }

            public String getCreated_on() {
                return created_on;
            }

            public void setCreated_on(String created_on) {
                this.created_on = created_on;
            }
        }

        /**
         * The owner of a competition, holding a mix of Strings and primitives. The int and long
         * fields cannot be null and default to 0, so an absent value and a real 0 look identical
         * through their getters.
         */
        public static class OwnerInfoBean {

            private String auth_key;
            private String full_name;
            private String email;
            private String address;
            /**
             * Latitude and longitude are plain Strings. Using them as coordinates needs parsing by
             * the caller.
             */
            private String latitude;
            private String longitude;
            private String profile_img;
            private String rating;
            private String login_type;
            /**
             * The is_* fields are Strings, not booleans. Whatever text the filling code puts in
             * them is returned unchanged.
             */
            private String is_competitioncreator;
            private String is_active;
            private String is_paypalverify;
            private String is_email_verify;
            private String country_code;
            private String daily_credit;
            private String daily_credit_gmt;
            /**
             * Stored alongside daily_credit_gmt, a String. The class does not derive either one
             * from the other, so the two are only as consistent as the code that sets them.
             */
            private long daily_credit_gmt_timestamp;
            private String daily_message;
            /**
             * An int here, unlike the String credits in CompetitionValueBean.
             */
            private int credits;
            private String country_offset;
            private String last_online;
            /**
             * Both follow counts are ints that default to 0 until set. Their field names are
             * spelled as they stand, and the getter and setter names follow the same spelling.
             */
            private int follwing_count;
            private int follwer_count;
            private String current_gmt_time;
            /**
             * An int, unlike the long daily_credit_gmt_timestamp. It can hold at most
             * 2,147,483,647, so a larger count, for example of seconds, cannot be stored here,
             * while the long field can hold it.
             */
            private int current_gmt_timestamp;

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

            /**
             * Returns a long, so it can carry values beyond the int range of
             * getCurrent_gmt_timestamp.
             */
            public long getDaily_credit_gmt_timestamp() {
                return daily_credit_gmt_timestamp;
            }

            public void setDaily_credit_gmt_timestamp(long daily_credit_gmt_timestamp) {
                this.daily_credit_gmt_timestamp = daily_credit_gmt_timestamp;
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

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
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

            public String getLogin_type() {
                return login_type;
            }

            public void setLogin_type(String login_type) {
                this.login_type = login_type;
            }

            public String getIs_competitioncreator() {
                return is_competitioncreator;
            }

            public void setIs_competitioncreator(String is_competitioncreator) {
                this.is_competitioncreator = is_competitioncreator;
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

            public String getIs_email_verify() {
                return is_email_verify;
            }

            public void setIs_email_verify(String is_email_verify) {
                this.is_email_verify = is_email_verify;
            }

            public String getCountry_code() {
                return country_code;
            }

            public void setCountry_code(String country_code) {
                this.country_code = country_code;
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

            /**
             * Returns 0 both when credits was never set and when it was set to 0.
             */
            public int getCredits() {
                return credits;
            }

            public void setCredits(int credits) {
                this.credits = credits;
            }

            public String getCurrent_gmt_time() {
                return current_gmt_time;
            }

            public void setCurrent_gmt_time(String current_gmt_time) {
                this.current_gmt_time = current_gmt_time;
            }

            /**
             * Returns the int field directly. A caller that needs a long must widen it, and the
             * value cannot exceed the int maximum.
             */
            public int getCurrent_gmt_timestamp() {
                return current_gmt_timestamp;
            }

            public void setCurrent_gmt_timestamp(int current_gmt_timestamp) {
                this.current_gmt_timestamp = current_gmt_timestamp;
            }
        }

        /**
         * Declares the same field names and types as OwnerInfoBean, in a slightly different order.
         * It is still a separate class with no shared supertype other than Object, so an
         * OwnerInfoBean cannot be used where an InvitedUserBean is expected, and a field added to
         * one does not appear in the other.
         */
        public static class InvitedUserBean {

            private String auth_key;
            private String full_name;
            private String email;
            private String address;
            private String latitude;
            private String longitude;
            private String profile_img;
            private String rating;
            private String login_type;
            private String is_competitioncreator;
            private String is_active;
            private String is_paypalverify;
            private String is_email_verify;
            private String country_code;
            private String daily_credit;
            private String daily_credit_gmt;
            /**
             * A long, able to hold values that the int current_gmt_timestamp below cannot.
             */
            private long daily_credit_gmt_timestamp;
            private String daily_message;
            private String last_online;
            private String country_offset;
            /**
             * Both counts default to 0 when not set, just as in OwnerInfoBean.
             */
            private int follwer_count;
            private int follwing_count;
            private int credits;
            private String current_gmt_time;
            /**
             * Shares the int limit of 2,147,483,647 with the matching field in OwnerInfoBean.
             */
            private int current_gmt_timestamp;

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

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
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

            public String getLogin_type() {
                return login_type;
            }

            public void setLogin_type(String login_type) {
                this.login_type = login_type;
            }

            public String getIs_competitioncreator() {
                return is_competitioncreator;
            }

            public void setIs_competitioncreator(String is_competitioncreator) {
                this.is_competitioncreator = is_competitioncreator;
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

            public String getIs_email_verify() {
                return is_email_verify;
            }

            public void setIs_email_verify(String is_email_verify) {
                this.is_email_verify = is_email_verify;
            }

            public String getCountry_code() {
                return country_code;
            }

            public void setCountry_code(String country_code) {
                this.country_code = country_code;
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

            /**
             * An int that defaults to 0, so an unset credit count reads the same as an explicit
             * zero.
             */
            public int getCredits() {
                return credits;
            }

            public void setCredits(int credits) {
                this.credits = credits;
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
        }
    }
}
