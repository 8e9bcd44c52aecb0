/*
 * Holds a response listing competitions as plain, mutable objects: an envelope with a success flag
 * and three message strings wraps a list of DataBean entries, each of which may carry an
 * OwnerInfoBean and a list of image strings. Accessors store and return field values directly,
 * with no checks, parsing or copying. The outer class, DataBean and OwnerInfoBean all implement
 * Serializable, so the whole list can be serialized as one object graph. Fields are null, false or
 * 0 until set.
 */
package com.jalritra.app.models;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the runtime derives one from the class structure. Adding,
 * removing or retyping a field makes earlier serialized instances fail to load with an
 * InvalidClassException.
 */
public class GetAllCompititionsModel implements Serializable{

    /**
     * As a primitive, this reads false when it was never set, exactly as it does for a reported
     * failure.
     */
    private boolean status;
    private String developer_message;
    private String message;
    private String show_message_to_user;
    /**
     * This is a list rather than a single object. It is null until set and may be empty, so
     * iterate only after a null check, and the List implementation supplied must be Serializable
     * for the outer object to serialize.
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
     * Returns the stored list itself, so adding or removing entries through it changes this model.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry is one competition. It shares several field names with
     * GetACompetitionModel_bkp.DataBean but is a separate type, and some shared names hold
     * different types, so values must be mapped between the two by hand.
     */
    public static class DataBean implements Serializable{

        private String competition_title;
        /**
         * status is a String, unlike the envelope's boolean status, and nothing here converts
         * between them.
         */
        private String status;
        private String competition_type;
        /**
         * Dates are stored as raw text, and nothing checks or parses them.
         */
        private String start_date;
        private String end_date;
        /**
         * competition_value is an int here and defaults to 0, whereas the single-competition model
         * holds a CompetitionValueBean under the same name.
         */
        private int competition_value;
        private String potential_winnings;
        /**
         * This id is not checked against competition_value. The two fields are set and read
         * independently.
         */
        private String competition_value_id;
        /**
         * Null until set, so each entry's owner must be checked before use.
         */
        private OwnerInfoBean owner_info;
        /**
         * title and competition_title are separate fields. Setting one leaves the other unchanged,
         * and nothing here picks which one to show.
         */
        private String title;
        private String version;
        private String competition_auth;
        /**
         * auth_key and competition_auth are independent strings. Neither is derived from or
         * checked against the other.
         */
        private String auth_key;
        /**
         * play_count is a String here, while the single-competition model's DataBean holds it as
         * an int. Converting needs Integer.parseInt, which throws NumberFormatException on text
         * that is not a number.
         */
        private String play_count;
        /**
         * The image list is stored and returned by reference, with no copy. It can be null or
         * empty, and its List implementation must be Serializable for this entry to serialize.
         */
        private List<String> images;
        private String share_link;

        public String getShare_link() {
            return share_link;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public String getCompetition_auth() {
            return competition_auth;
        }

        public void setCompetition_auth(String competition_auth) {
            this.competition_auth = competition_auth;
        }

        /**
         * Returns the primitive value, so 0 comes back both for an unset field and for a real
         * zero.
         */
        public int getCompetition_value() {
            return competition_value;
        }

        public void setCompetition_value(int competition_value) {
            this.competition_value = competition_value;
        }

        public OwnerInfoBean getOwner_info() {
            return owner_info;
        }

        public void setOwner_info(OwnerInfoBean owner_info) {
            this.owner_info = owner_info;
        }

        public String getCompetition_title() {
            return competition_title;
        }

        public void setCompetition_title(String competition_title) {
            this.competition_title = competition_title;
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

        public String getAuth_key() {
            return auth_key;
        }

        public void setAuth_key(String auth_key) {
            this.auth_key = auth_key;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPlay_count() {
            return play_count;
        }

        public void setPlay_count(String play_count) {
            this.play_count = play_count;
        }

        /**
         * Returns the stored list itself, so changes made through the result alter this entry.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        /**
         * This type has the same fields as GetACompetitionModel_bkp.DataBean.OwnerInfoBean but is
         * a distinct type. An owner from one model cannot be assigned to the other without copying
         * each field.
         */
        public static class OwnerInfoBean implements Serializable{

            private String full_name;
            private String email;
            private String address;
            /**
             * Coordinates are strings, so the caller must parse them, for example with
             * Double.parseDouble, before any numeric use.
             */
            private String latitude;
            private String longitude;
            private String profile_img;
            private String rating;
            /**
             * credits is a primitive int that defaults to 0 when unset.
             */
            private int credits;
            private String current_gmt_time;
            /**
             * current_gmt_timestamp is an int capped at 2,147,483,647, while
             * daily_credit_gmt_timestamp is a long, so the two fields do not have the same range.
             */
            private int current_gmt_timestamp;
            private String daily_credit;
            private String daily_credit_gmt;
            private long daily_credit_gmt_timestamp;
            /**
             * play_count is text here, matching the enclosing DataBean.
             */
            private String play_count;
            private String login_type;
            private String country_code;
            private String is_competitioncreator;
            private String auth_key;
            private String daily_message;
            /**
             * is_active, is_paypalverify and is_email_verify are strings, not booleans, so
             * checking them means comparing text.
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
