/*
 * Defines an in-memory holder for a list of competition records, each with its value tier, an
 * owner profile and a list of invited user profiles. The outer class carries a boolean outcome
 * flag and three message strings next to the list. The nested beans only hold state: every
 * accessor reads or writes one field directly, with no validation, conversion or defaulting.
 * Nothing here is created or filled in by code in this file, so a caller builds the tree through
 * the setters. Fields left unset keep Java defaults: false for booleans, 0 for numbers, null for
 * strings and lists.
 */
package com.jalritra.app.Wrapper;

import java.util.List;

/**
 * Top-level envelope. The outcome flag, the three message strings and the record list are
 * independent fields, so setting status to true does not check that data is non-null or non-empty.
 */
public class CompititionWrapperNew_bkp {

    /**
     * Primitive boolean, so an instance that never had setStatus called reports false, and an
     * unset flag looks the same as an explicit failure.
     */
    private boolean status;
    /**
     * Stored as given, including null or empty. Nothing derives it from, or keeps it in step with,
     * message or show_message_to_user.
     */
    private String developer_message;
    private String message;
    /**
     * Held as a String rather than a boolean, so any value, including null, is accepted.
     * Interpreting it is left to whoever reads it.
     */
    private String show_message_to_user;
    /**
     * Starts as null, unlike CreditsWrapper, which starts its list empty. Code that iterates
     * getData() before setData has run must handle null.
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

    /**
     * Returns the stored list reference itself. Adding or removing through the result changes this
     * wrapper's contents, and the result is null if setData was never called.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list object without copying it. Later changes the caller makes to that
     * list show up here, and passing null clears the data.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One competition record. Scalar details are Strings, including dates, counts and amounts. The
     * record also points to one CompetitionValueBean, one OwnerInfoBean and a list of
     * InvitedUserBean.
     */
    public static class DataBean {

        private String competition_auth;
        /**
         * Nested value object. It is stored separately from competition_value_id below, and
         * nothing ties the two together: changing one leaves the other, and the nested object's
         * own id, unchanged.
         */
        private CompetitionValueBean competition_value;
        private String competition_title;
        private String share_link;
        private OwnerInfoBean owner_info;
        /**
         * A String here, while the outer wrapper's status is a boolean. The two share a name but
         * are separate fields of different types at different levels.
         */
        private String status;
        private String competition_type;
        /**
         * Both dates are opaque Strings. No format is parsed and nothing checks that start_date
         * comes before end_date, so comparing or sorting them needs parsing by the caller.
         */
        private String start_date;
        private String end_date;
        /**
         * Kept as a String, not a number, so any arithmetic or formatting of the amount needs the
         * caller to parse it first, and a non-numeric value is accepted as is.
         */
        private String potential_winnings;
        private String competition_value_id;
        /**
         * A count held as text. "0", an empty string and null all pass through unchanged, and
         * nothing here turns them into a number.
         */
        private String owner_play_count;
        /**
         * Null until setInvited_user is called. An empty list and a missing list are different
         * states this class keeps apart.
         */
        private List<InvitedUserBean> invited_user;


        public String getCompetition_auth() {
            return competition_auth;
        }

        public void setCompetition_auth(String competition_auth) {
            this.competition_auth = competition_auth;
        }

        /**
         * Returns the same nested object that was stored, so changing its fields through the
         * result changes this record.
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
         * Stores the list reference without copying, the same ownership rule as the outer setData.
         */
        public void setInvited_user(List<InvitedUserBean> invited_user) {
            this.invited_user = invited_user;
        }

        /**
         * Value tier attached to a competition. All five fields are Strings, including credits,
         * amount and is_active, so numeric or flag meaning is left to the reader of these values.
         */
        public static class CompetitionValueBean {

            private String id;
            /**
             * Credits here is a String, while OwnerInfoBean and InvitedUserBean hold credits as an
             * int. Moving a number between them needs an explicit conversion.
             */
            private String credits;
            private String amount;
            private String is_active;
            /**
             * Timestamp text kept verbatim. No parsing or timezone handling happens in this class.
             */
            private String created_on;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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
         * Profile of the competition owner. It mixes String fields with one long and four int
         * fields. The int and long fields default to 0 when unset, so 0 cannot be told apart from
         * a value that was never set.
         */
        public static class OwnerInfoBean {

            private String last_online;
            private String country_offset;
            /**
             * Held as a long, while current_gmt_timestamp below is an int. The two timestamp
             * fields therefore have different value ranges.
             */
            private long daily_credit_gmt_timestamp;
            private String daily_credit;
            /**
             * The text form daily_credit_gmt and the numeric daily_credit_gmt_timestamp are
             * separate fields. Setting one does not update the other.
             */
            private String daily_credit_gmt;
            private String daily_message;
            private String current_gmt_time;
            /**
             * An int, so it holds only values within the signed 32-bit range, unlike the long
             * daily timestamp above.
             */
            private int current_gmt_timestamp;
            private String auth_key;
            private String country_code;
            private String is_competitioncreator;
            private String login_type;
            private String full_name;
            private String email;
            private String is_email_verify;
            private String address;
            private String latitude;
            private String longitude;
            private String profile_img;
            private String rating;
            /**
             * Primitive int: unset reads as 0, and negative values are accepted because the setter
             * has no range check.
             */
            private int credits;
            private String is_active;
            private String is_paypalverify;
            /**
             * Both counts are plain ints with no lower bound enforced. The field names are used
             * exactly as they appear in the accessors.
             */
            private int follwing_count;
            private int follwer_count;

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

            public void setLogin_type(String login_type) {
                this.login_type = login_type;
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
             * Returns the int as stored. Callers that need the String form used by
             * CompetitionValueBean must convert it themselves.
             */
            public int getCredits() {
                return credits;
            }

            public void setCredits(int credits) {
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
        }


        /**
         * Profile of one invited user. It has the same 25 field names and types as OwnerInfoBean,
         * but in a different declaration order and with no shared supertype. Adding or retyping a
         * field in one class leaves the other unchanged.
         */
        public static class InvitedUserBean {

            private String last_online;
            private String country_offset;
            private long daily_credit_gmt_timestamp;
            private String daily_credit;
            private String daily_credit_gmt;
            private String daily_message;
            private String current_gmt_time;
            /**
             * An int, like the owner's current_gmt_timestamp, while daily_credit_gmt_timestamp
             * above is a long.
             */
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
             * Primitive int, defaulting to 0 when unset, the same as in OwnerInfoBean.
             */
            private int credits;
            private String is_active;
            private String is_paypalverify;
            private int follwing_count;
            private int follwer_count;

            /**
             * The follow counts' accessors come first here, though their fields are declared last.
             * Accessor order has no effect on behaviour.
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

            /**
             * Unlike OwnerInfoBean, this class exposes a getter for login_type.
             */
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
             * Returns the stored int directly. No conversion or bounds check is applied on either
             * side of this accessor pair.
             */
            public int getCredits() {
                return credits;
            }

            public void setCredits(int credits) {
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
        }
    }
}
