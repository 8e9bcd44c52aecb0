/*
 * Holds a competition listing as a tree of plain mutable objects: an outer result carrying a
 * success flag, three message strings and a list of competition entries, where each entry can
 * point to one owner record and one winner record. Nothing here computes, checks or converts
 * values; every getter hands back the stored field and every setter overwrites it, so no call
 * order is needed and a fresh instance holds null for references, false for booleans and zero for
 * numbers. Every class implements Serializable, so the whole tree can be written with Java
 * serialization as long as the lists put into it can be too.
 */
package com.jalritra.app.Wrapper;

import java.io.Serializable;
import java.util.List;

/**
 * Outer result object; since no serialVersionUID is declared, the runtime derives one from the
 * class's shape, so adding, removing or retyping a field changes it and earlier serialized copies
 * will no longer read back.
 */
public class CompititionWrapperNew implements Serializable {

    /**
     * Primitive boolean, so an instance that was never set reads as false and cannot be told apart
     * from an explicit false.
     */
    private boolean status;
    /**
     * The three message fields are independent strings with no rule linking them; any of them may
     * be null if never set.
     */
    private String developer_message;
    private String message;
    private String show_message_to_user;
    /**
     * Holds the competition entries in the order given; it stays null, not empty, until setData is
     * called, so callers iterating it must check for null.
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
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this object's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show up here; for Java serialization the list's runtime class must itself be
     * serializable.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One competition entry; static, so it can be created without an outer instance, and it
     * contains the owner and winner types below.
     */
    public static class DataBean implements Serializable {

        private String competition_auth;
        /**
         * The only numeric field of an entry; primitive int, so an unset value reads as 0 and
         * values above 2,147,483,647 cannot be held.
         */
        private int competition_value;
        private String competition_title;
        private String share_link;
        /**
         * Owner and winner are separate nested objects that may each be null; nothing here
         * requires either to be present.
         */
        private OwnerInfoBean owner_info;
        /**
         * Text, unlike the boolean status on the outer class; the two share a name but not a type,
         * so they cannot be compared or assigned to each other directly.
         */
        private String status;
        private String competition_type;
        /**
         * Start and end dates are kept as raw strings, so no parsing, ordering check or time zone
         * handling happens here; any comparison must parse them first.
         */
        private String start_date;
        private String end_date;
        /**
         * Winnings, value id and play count are strings even where they may look numeric, so
         * arithmetic on them needs explicit parsing that can throw on bad text.
         */
        private String potential_winnings;
        private String competition_value_id;
        private String owner_play_count;
        private String title;
        private WinnerInfoBean winner_info;
        private String challenge_time;
        /**
         * Flag kept as a string, so tests against it must compare text, not booleans.
         */
        private String playoff_flag;
        /**
         * Declared with a wildcard element type, so code reading through this field sees elements
         * only as Object and cannot add anything but null; serialization also needs every element
         * to be serializable at runtime, or writing fails with NotSerializableException.
         */
        private List<?> invited_user;
        /**
         * List of strings; as with the outer data list, it is null until set and is shared by
         * reference with whoever set it.
         */
        private List<String> images;

        public String getCompetition_auth() {
            return competition_auth;
        }

        public void setCompetition_auth(String competition_auth) {
            this.competition_auth = competition_auth;
        }

        public int getCompetition_value() {
            return competition_value;
        }

        public void setCompetition_value(int competition_value) {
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public WinnerInfoBean getWinner_info() {
            return winner_info;
        }

        public void setWinner_info(WinnerInfoBean winner_info) {
            this.winner_info = winner_info;
        }

        public String getChallenge_time() {
            return challenge_time;
        }

        public void setChallenge_time(String challenge_time) {
            this.challenge_time = challenge_time;
        }

        public String getPlayoff_flag() {
            return playoff_flag;
        }

        public void setPlayoff_flag(String playoff_flag) {
            this.playoff_flag = playoff_flag;
        }

        /**
         * Returns the wildcard list as stored; callers must cast elements to whatever type they
         * expect, which fails at runtime if the contents differ.
         */
        public List<?> getInvited_user() {
            return invited_user;
        }

        /**
         * Accepts a list of any element type, so nothing here limits what is stored.
         */
        public void setInvited_user(List<?> invited_user) {
            this.invited_user = invited_user;
        }

        /**
         * Returns the live list, so changes through it alter this entry.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        /**
         * Owner profile record; it declares the same 25 fields with the same names and types as
         * WinnerInfoBean but is a separate class with no common supertype, so a change to one must
         * be copied to the other by hand and values cannot be passed between them without copying
         * field by field.
         */
        public static class OwnerInfoBean implements Serializable {

            private String auth_key;
            private String email;
            /**
             * Verification, activity, creator and payment flags are all held as strings, so
             * callers decide how to read them by comparing text.
             */
            private String is_email_verify;
            private String login_type;
            private String full_name;
            /**
             * Primitive int, so a missing value reads as 0.
             */
            private int credits;
            private String country_code;
            private String rating;
            private String address;
            /**
             * Latitude and longitude are stored as text; no range check or numeric parsing happens
             * here.
             */
            private String latitude;
            private String longitude;
            private String is_active;
            private String profile_img;
            private String is_competitioncreator;
            /**
             * Held as an int while the daily credit timestamp below is a long; the int field tops
             * out at 2,147,483,647, so a larger incoming value cannot fit here although it would
             * fit in the long field.
             */
            private int current_gmt_timestamp;
            private String current_gmt_time;
            /**
             * Long, so it holds values far beyond the int range of the current timestamp field
             * above.
             */
            private long daily_credit_gmt_timestamp;
            private String daily_credit_gmt;
            private String last_online;
            private String is_paypalverify;
            private String daily_credit;
            private String daily_message;
            private String country_offset;
            /**
             * Both counts are primitive ints, so a missing value reads as 0 rather than null.
             */
            private int follwing_count;
            private int follwer_count;

            public String getAuth_key() {
                return auth_key;
            }

            public void setAuth_key(String auth_key) {
                this.auth_key = auth_key;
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

            public String getLogin_type() {
                return login_type;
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

            public int getCredits() {
                return credits;
            }

            public void setCredits(int credits) {
                this.credits = credits;
            }

            public String getCountry_code() {
                return country_code;
            }

            public void setCountry_code(String country_code) {
                this.country_code = country_code;
            }

            public String getRating() {
                return rating;
            }

            public void setRating(String rating) {
                this.rating = rating;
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

            public String getIs_active() {
                return is_active;
            }

            public void setIs_active(String is_active) {
                this.is_active = is_active;
            }

            public String getProfile_img() {
                return profile_img;
            }

            public void setProfile_img(String profile_img) {
                this.profile_img = profile_img;
            }

            public String getIs_competitioncreator() {
                return is_competitioncreator;
            }

            public void setIs_competitioncreator(String is_competitioncreator) {
                this.is_competitioncreator = is_competitioncreator;
            }

            public int getCurrent_gmt_timestamp() {
                return current_gmt_timestamp;
            }

            public void setCurrent_gmt_timestamp(int current_gmt_timestamp) {
                this.current_gmt_timestamp = current_gmt_timestamp;
            }

            public String getCurrent_gmt_time() {
                return current_gmt_time;
            }

            public void setCurrent_gmt_time(String current_gmt_time) {
                this.current_gmt_time = current_gmt_time;
            }

            public long getDaily_credit_gmt_timestamp() {
                return daily_credit_gmt_timestamp;
            }

            public void setDaily_credit_gmt_timestamp(long daily_credit_gmt_timestamp) {
                this.daily_credit_gmt_timestamp = daily_credit_gmt_timestamp;
            }

            public String getDaily_credit_gmt() {
                return daily_credit_gmt;
            }

            public void setDaily_credit_gmt(String daily_credit_gmt) {
                this.daily_credit_gmt = daily_credit_gmt;
            }

            public String getLast_online() {
                return last_online;
            }

            public void setLast_online(String last_online) {
                this.last_online = last_online;
            }

            public String getIs_paypalverify() {
                return is_paypalverify;
            }

            public void setIs_paypalverify(String is_paypalverify) {
                this.is_paypalverify = is_paypalverify;
            }

            public String getDaily_credit() {
                return daily_credit;
            }

            public void setDaily_credit(String daily_credit) {
                this.daily_credit = daily_credit;
            }

            public String getDaily_message() {
                return daily_message;
            }

            public void setDaily_message(String daily_message) {
                this.daily_message = daily_message;
            }

            public String getCountry_offset() {
                return country_offset;
            }

            public void setCountry_offset(String country_offset) {
                this.country_offset = country_offset;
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
         * Winner profile record with the same fields and types as OwnerInfoBean, declared in a
         * different order; for Java serialization and reflection the names and types matter rather
         * than the order.
         */
        public static class WinnerInfoBean implements Serializable {
            private String auth_key;
            private String email;
            private String is_email_verify;
            private String login_type;
            private String full_name;
            private int credits;
            private String country_code;
            private String address;
            private String latitude;
            private String longitude;
            private String is_active;
            private String profile_img;
            private String is_competitioncreator;
            /**
             * Same int limit as the owner's timestamp of this name: at most 2,147,483,647.
             */
            private int current_gmt_timestamp;
            private String current_gmt_time;
            private long daily_credit_gmt_timestamp;
            private String daily_credit_gmt;
            private String last_online;
            private String is_paypalverify;
            private String daily_credit;
            private String daily_message;
            private String country_offset;
            /**
             * Rating is text here just as in the owner record, so sorting or averaging needs
             * parsing first.
             */
            private String rating;
            private int follwing_count;
            private int follwer_count;

            /**
             * Getters and setters here follow a different order from the fields but behave the
             * same way: each returns or overwrites one stored value without checks.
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

            /**
             * Returns the long value as stored; nothing relates it to the int current timestamp
             * field.
             */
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

            /**
             * Accepts any int, including negative values, with no check.
             */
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

            public int getCredits() {
                return credits;
            }

            /**
             * Any int is stored as given, including negative values; nothing here enforces a
             * minimum.
             */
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

            /**
             * Overwrites the stored text with no validation, so null or any other string is
             * accepted.
             */
            public void setIs_paypalverify(String is_paypalverify) {
                this.is_paypalverify = is_paypalverify;
            }
        }
    }
}
