/*
 * Holds one competition response as plain, mutable Java objects: an outer envelope with a success
 * flag and three message strings wraps one DataBean, which holds a CompetitionValueBean, an
 * OwnerInfoBean and a list of InvitedUserBean entries. Every accessor reads or writes a single
 * field directly, with no checks, conversion or copying, so callers always get back exactly what
 * was stored. All four types implement Serializable, so the whole tree can be written with Java
 * object serialization as one object graph. No call order is required, and every field is null,
 * false or 0 until its setter runs.
 */
package com.jalritra.app.models;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class's structure. Adding,
 * removing or retyping a field therefore makes instances serialized before the change fail to
 * load, with an InvalidClassException.
 */
public class GetACompetitionModel_bkp implements Serializable{

    /**
     * Because this is a primitive, it reads false both when the response reports failure and when
     * the field was never set. Callers cannot tell those two cases apart from this value alone.
     */
    private boolean status;
    /**
     * The three message strings are independent. Nothing here picks one over another or fills one
     * from another, and each stays null until its own setter runs.
     */
    private String developer_message;
    private String message;
    private String show_message_to_user;
    /**
     * This is a single nested object, whereas GetAllCompititionsModel keeps a list in its data
     * field. It is null until setData is called, so callers must check it before reading any
     * competition detail through it.
     */
    private DataBean data;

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
     * Returns the stored DataBean instance itself, so changes made through the result also change
     * this object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This class must stay Serializable because the outer class holds it. If it, or any type it
     * references, were not Serializable, serializing the outer object would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * Every field here is stored as the text or number it was given. The accessors do no
         * parsing, trimming or validation.
         */
        private String competition_auth;
        private String competition_title;
        /**
         * This status is a String, unlike the boolean status on the outer envelope, so the two
         * cannot be compared or assigned directly.
         */
        private String status;
        private String competition_type;
        /**
         * Both dates are kept as raw text. Nothing here parses them or checks that start_date
         * comes before end_date, so any ordering or range test must parse them first.
         */
        private String start_date;
        private String end_date;
        private String potential_winnings;
        /**
         * The id string and the nested competition_value bean are set separately. Nothing keeps
         * this id equal to the bean's own id field, so code that replaces one must update the
         * other.
         */
        private String competition_value_id;
        /**
         * Here this is a nested object, but GetAllCompititionsModel.DataBean stores
         * competition_value as an int. Code that moves data between the two models must map this
         * field by hand.
         */
        private CompetitionValueBean competition_value;
        private String share_link;
        private String message;
        /**
         * play_count is an int here but a String in both nested user types and in
         * GetAllCompititionsModel. Copying it across needs conversion: Integer.parseInt("3") gives
         * 3, and it throws NumberFormatException on text that is not a number. Left unset, this
         * field reads 0, the same as a real count of zero.
         */
        private int play_count;
        /**
         * playoff_count, playoff_flag and is_challengeable are all text, not numbers or booleans.
         * Any test on them is a string comparison made by the caller.
         */
        private String playoff_count;
        private String playoff_flag;
        private String is_challengeable;
        /**
         * Null until set, so code that shows owner details needs a null check.
         */
        private OwnerInfoBean owner_info;
        /**
         * The list reference is stored and returned as given, with no defensive copy. It is null
         * until set and may be empty. For serialization to succeed, the List implementation
         * supplied must itself be Serializable, as ArrayList is.
         */
        private List<InvitedUserBean> invited_user;

        public String getIs_challengeable() {
            return is_challengeable;
        }

        public void setIs_challengeable(String is_challengeable) {
            this.is_challengeable = is_challengeable;
        }

        public String getPlayoff_flag() {
            return playoff_flag;
        }

        public void setPlayoff_flag(String playoff_flag) {
            this.playoff_flag = playoff_flag;
        }

        public String getPlayoff_count() {
            return playoff_count;
        }

        public void setPlayoff_count(String playoff_count) {
            this.playoff_count = playoff_count;
        }

        /**
         * Returns the primitive value, so an unset count comes back as 0, never null.
         */
        public int getPlay_count() {
            return play_count;
        }

        public void setPlay_count(int play_count) {
            this.play_count = play_count;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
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

        /**
         * Returns the nested bean itself, or null if none was set.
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

        public String getCompetition_auth() {
            return competition_auth;
        }

        public void setCompetition_auth(String competition_auth) {
            this.competition_auth = competition_auth;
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

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this DataBean's contents.
         */
        public List<InvitedUserBean> getInvited_user() {
            return invited_user;
        }

        /**
         * Stores the caller's list reference. Later changes the caller makes to that list show up
         * here, and the reverse is also true.
         */
        public void setInvited_user(List<InvitedUserBean> invited_user) {
            this.invited_user = invited_user;
        }

        /**
         * This type carries the same user fields as OwnerInfoBean plus is_follower and
         * is_following. The two remain separate types, so an instance of one cannot be passed
         * where the other is expected, and copying between them means assigning each field by
         * hand.
         */
        public static class InvitedUserBean implements Serializable{

            private String full_name;
            private String email;
            private String address;
            /**
             * Coordinates are stored as strings. Numeric use needs parsing, for example
             * Double.parseDouble("12.5") gives 12.5, and that call throws on text that is not a
             * number.
             */
            private String latitude;
            private String longitude;
            private String profile_img;
            private String rating;
            /**
             * credits is an int that defaults to 0. This differs from
             * CompetitionValueBean.credits, which is a String, so the two are not directly
             * assignable.
             */
            private int credits;
            private String current_gmt_time;
            /**
             * current_gmt_timestamp is an int, capped at 2,147,483,647, while
             * daily_credit_gmt_timestamp below is a long. A value above that cap fits the long
             * field but cannot be held by this one.
             */
            private int current_gmt_timestamp;
            private String daily_credit;
            private String daily_credit_gmt;
            private long daily_credit_gmt_timestamp;
            private String login_type;
            private String country_code;
            private String is_competitioncreator;
            /**
             * auth_key is an ordinary non-transient field, so Java serialization writes it out
             * with every other field of this object.
             */
            private String auth_key;
            private String daily_message;
            /**
             * is_active, is_paypalverify, is_follower, is_following and is_email_verify are
             * strings, not booleans. Checking them means comparing text, and none of them has a
             * default other than null.
             */
            private String is_active;
            private String is_paypalverify;
            private String is_follower;
            private String is_following;
            /**
             * Here play_count is a String, unlike the int of the same name on the enclosing
             * DataBean.
             */
            private String play_count;
            private String last_online;
            private String is_email_verify;
            private String country_offset;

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
             * Returns a long, so callers that store it in an int would need an explicit narrowing
             * cast, which truncates large values.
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

            /**
             * Returns an int, which widens to long automatically when compared with
             * daily_credit_gmt_timestamp.
             */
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

            public String getPlay_count() {
                return play_count;
            }

            public void setPlay_count(String play_count) {
                this.play_count = play_count;
            }
        }

        /**
         * All five fields are strings, including credits and amount. Any arithmetic on them needs
         * parsing first, for example new java.math.BigDecimal("2.50"), and id is not checked
         * against competition_value_id on the enclosing DataBean.
         */
        public static class CompetitionValueBean implements Serializable {

            private String id;
            private String credits;
            private String amount;
            private String is_active;
            /**
             * created_on is raw text, and nothing here parses or formats it.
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
         * This type has the same field set as InvitedUserBean, minus is_follower and is_following.
         * It is a different type from GetAllCompititionsModel.DataBean.OwnerInfoBean even though
         * their fields match, so an owner cannot be passed from one model to the other without
         * copying each field.
         */
        public static class OwnerInfoBean implements Serializable{

            private String full_name;
            private String email;
            private String address;
            private String latitude;
            private String longitude;
            private String profile_img;
            private String rating;
            /**
             * This is a primitive int, so an owner whose credits were never set reads 0.
             */
            private int credits;
            private String current_gmt_time;
            /**
             * This int caps at 2,147,483,647, whereas daily_credit_gmt_timestamp just below is a
             * long.
             */
            private int current_gmt_timestamp;
            private String daily_credit;
            private String daily_credit_gmt;
            private long daily_credit_gmt_timestamp;
            /**
             * play_count is a String here, while the enclosing DataBean uses an int for the field
             * of the same name.
             */
            private String play_count;
            private String login_type;
            private String country_code;
            private String is_competitioncreator;
            /**
             * Like every other non-transient field, this is written out when the enclosing object
             * is serialized.
             */
            private String auth_key;
            private String daily_message;
            /**
             * is_active, is_paypalverify and is_email_verify are strings, so any check on them is
             * a text comparison made by the caller.
             */
            private String is_active;
            private String is_paypalverify;
            private String last_online;
            private String is_email_verify;
            private String country_offset;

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
             * Returns the long as stored, and 0 if it was never set.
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

            public String getPlay_count() {
                return play_count;
            }

            public void setPlay_count(String play_count) {
                this.play_count = play_count;
            }
        }
    }
}
