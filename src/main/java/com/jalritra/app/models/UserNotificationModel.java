/*
 * Holds a notification response: an envelope with a boolean status, three text messages and a list
 * of DataBean notifications, each describing a competition event and nesting an OwnerInfoBean with
 * profile and account details of its owner. All three classes implement Serializable, so a whole
 * model, nested owner included, can be written out as one object graph. Accessors only read or
 * assign fields without checks; unset references stay null and numeric fields start at zero.
 */
package com.jalritra.app.models;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java derives one from the class structure; adding, removing or
 * retyping fields changes it, and copies serialized before the change then fail to deserialize.
 */
public class UserNotificationModel implements Serializable {

    private boolean status;
    private String developer_message;
    private String message;
    private String show_message_to_user;
    /**
     * Serializing the model also writes this list, so the List instance assigned here must itself
     * be serializable, not only its DataBean elements; a null list is written as null.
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
     * Returns the same list reference that was set, so changes made through it are seen by every
     * holder of this model.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable because the outer list holds these entries; a non-serializable entry
     * would make writing the model throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as a String, so comparing notifications by id uses equals rather than numeric
         * order.
         */
        private String notification_id;
        private String competition_title;
        private String description;
        private String competition_type;
        private String competition_auth;
        private String competition_status;
        /**
         * Stored as text, so any arithmetic on winnings requires the caller to parse it first.
         */
        private String potential_winnings;
        /**
         * These flags, is_winner through rate_flag, are all Strings, so each check compares text
         * values; nothing here turns them into booleans.
         */
        private String is_winner;
        private String is_rate;
        private String is_read;
        private String is_play;
        private String rate_flag;
        /**
         * Held as an unparsed String, so any time ordering of notifications is up to the caller.
         */
        private String created_on;
        /**
         * Serialized together with this entry; if left null it is written as null and
         * getOwner_info returns null after reading it back.
         */
        private OwnerInfoBean owner_info;
        private String playoff_flag;

        public String getNotification_id() {
            return notification_id;
        }

        public void setNotification_id(String notification_id) {
            this.notification_id = notification_id;
        }

        public String getPlayoff_flag() {
            return playoff_flag;
        }

        public void setPlayoff_flag(String playoff_flag) {
            this.playoff_flag = playoff_flag;
        }

        public String getCompetition_title() {
            return competition_title;
        }

        public void setCompetition_title(String competition_title) {
            this.competition_title = competition_title;
        }

        public String getCompetition_type() {
            return competition_type;
        }

        public void setCompetition_type(String competition_type) {
            this.competition_type = competition_type;
        }

        public OwnerInfoBean getOwner_info() {
            return owner_info;
        }

        public void setOwner_info(OwnerInfoBean owner_info) {
            this.owner_info = owner_info;
        }

        public String getCompetition_auth() {
            return competition_auth;
        }

        public void setCompetition_auth(String competition_auth) {
            this.competition_auth = competition_auth;
        }

        public String getCompetition_status() {
            return competition_status;
        }

        public void setCompetition_status(String competition_status) {
            this.competition_status = competition_status;
        }

        public String getPotential_winnings() {
            return potential_winnings;
        }

        public void setPotential_winnings(String potential_winnings) {
            this.potential_winnings = potential_winnings;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIs_winner() {
            return is_winner;
        }

        public void setIs_winner(String is_winner) {
            this.is_winner = is_winner;
        }

        public String getIs_rate() {
            return is_rate;
        }

        public void setIs_rate(String is_rate) {
            this.is_rate = is_rate;
        }

        public String getIs_read() {
            return is_read;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public String getIs_play() {
            return is_play;
        }

        public void setIs_play(String is_play) {
            this.is_play = is_play;
        }

        public String getRate_flag() {
            return rate_flag;
        }

        public void setRate_flag(String rate_flag) {
            this.rate_flag = rate_flag;
        }

        public String getCreated_on() {
            return created_on;
        }

        public void setCreated_on(String created_on) {
            this.created_on = created_on;
        }

        /**
         * Static nested, so it holds no hidden link to a DataBean and serializes from its own
         * fields alone; it must remain Serializable since DataBean keeps one in owner_info.
         */
        public static class OwnerInfoBean implements Serializable {

            /**
             * Primitive int, so an unset value reads as 0 rather than null and cannot be told
             * apart from a real zero.
             */
            private int credits;
            /**
             * Another String flag; whatever text was set is kept, with no fixed set of values
             * enforced here.
             */
            private String is_paypalverify;
            private String daily_credit;
            private String daily_credit_gmt;
            private String daily_message;
            private String current_gmt_time;
            private String last_online;
            /**
             * Stored as an int while daily_credit_gmt_timestamp below is a long, so the two are
             * not interchangeable without conversion; as an int it holds at most 2,147,483,647.
             */
            private int current_gmt_timestamp;
            /**
             * Like every other non-transient field here, written out whenever the owner object is
             * serialized.
             */
            private String auth_key;
            private String country_code;
            private String country_offset;
            private String is_competitioncreator;
            private String email;
            private String login_type;
            /**
             * A primitive long, so it defaults to 0 when never set and spans the full 64-bit
             * range.
             */
            private long daily_credit_gmt_timestamp;

            private String address;
            private String is_email_verify;
            /**
             * Coordinates are Strings, not numbers, so any distance or map use must parse them and
             * handle null or malformed text.
             */
            private String longitude;
            private String latitude;
            private String profile_img;
            /**
             * Held as text, so sorting or averaging owners by rating needs parsing first.
             */
            private String rating;
            private String is_active;
            private String full_name;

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
             * Returns the primitive directly; an owner never given this value reports 0.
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

            /**
             * Returns 0 when credits were never set, since an int field cannot be null.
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
