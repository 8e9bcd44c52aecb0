/*
 * Holds a status flag, three message strings and a single competition entry, unlike
 * CompetetionModel, which holds a list. Every class here implements Serializable, so an instance
 * can be written with Java object serialization as long as the runtime objects it holds are
 * serializable too. The accessors are plain reads and writes with no checks or copying, and any
 * field never set returns null, false or 0.
 */
package com.jalritra.app.models;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and data serialized before the change then
 * fails to deserialize with an InvalidClassException.
 */
public class GetACompetitionModel implements Serializable{

    private boolean status;
    private String developer_message;
    private String message;
    private String show_message_to_user;
    /**
     * A single object rather than a list. getData() returns null until set, so chained calls need
     * a null check.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The competition entry. Serializing it also serializes its owner_info, images and
     * invited_user. If any object reached from them is not serializable, writing throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String competition_auth;
        /**
         * An int here, whereas CompetetionModel.DataBean keeps competition_value as a nested
         * object, so the two models cannot be mapped field for field. It defaults to 0 when unset.
         */
        private int competition_value;
        private String competition_title;
        private String share_link;
        private OwnerInfoBean owner_info;
        private String status;
        private String competition_type;
        private String start_date;
        private String end_date;
        private String potential_winnings;
        private String competition_value_id;
        /**
         * playoff_count, playoff_flag and play_count are Strings. Counting or comparing them needs
         * parsing by the caller.
         */
        private String playoff_count;
        private String playoff_flag;
        private String play_count;
        private String message;
        private String version;
        private String description;
        /**
         * A String, not a boolean. Its value is returned exactly as stored.
         */
        private String is_challengeable;
        /**
         * The list reference is stored and returned without copying, and it is null until set.
         */
        private List<ImagesBean> images;
        /**
         * The element type is left open, so nothing here fixes what the list contains.
         * Serialization succeeds only if the runtime list and every element in it are
         * serializable.
         */
        private List<?> invited_user;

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

        public String getPlay_count() {
            return play_count;
        }

        public void setPlay_count(String play_count) {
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
         * Returns 0 both when the value was never set and when it was set to 0.
         */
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

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Because of the wildcard, callers can read elements only as Object and must cast them.
         * They also cannot add elements through this reference, except null.
         */
        public List<?> getInvited_user() {
            return invited_user;
        }

        public void setInvited_user(List<?> invited_user) {
            this.invited_user = invited_user;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        /**
         * Shares its simple name with CompetetionModel.DataBean.OwnerInfoBean, but it is a
         * different class. This one has no follow counts and adds play_count, so code that handles
         * both must refer to each by its enclosing class.
         */
        public static class OwnerInfoBean implements Serializable {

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
             * A long, while current_gmt_timestamp below is an int capped at 2,147,483,647.
             */
            private long daily_credit_gmt_timestamp;
            private String daily_message;
            private int credits;
            private String country_offset;
            private String last_online;
            private String current_gmt_time;
            private int current_gmt_timestamp;
            /**
             * Kept as a String, like play_count on the enclosing DataBean. The two are not linked
             * by this class.
             */
            private String play_count;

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
             * Returns an int, so it cannot exceed 2,147,483,647 and reads 0 when unset.
             */
            public int getCurrent_gmt_timestamp() {
                return current_gmt_timestamp;
            }

            public void setCurrent_gmt_timestamp(int current_gmt_timestamp) {
                this.current_gmt_timestamp = current_gmt_timestamp;
            }

            public String getPlay_count() {
                return play_count;
            }

            public void setPlay_count(String play_count) {
                this.play_count = play_count;
            }
        }

        /**
         * One image entry, holding an id and a url as Strings. It is serializable with the rest of
         * the entry.
         */
        public static class ImagesBean implements Serializable {

            private String id;
            private String url;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Joins id and url with a newline using string concatenation. An id of "3" and a url
             * of "a.png" give the two lines "3" and "a.png", and a null field prints as the text
             * "null".
             */
            @Override
            public String toString() {
                return id+"\n"+url;
            }
        }
    }
}
