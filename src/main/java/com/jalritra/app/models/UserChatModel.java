/*
 * Holds a chat response as plain data: an outer envelope with a boolean status, three text
 * messages and a list of DataBean entries, each describing one message between a sender and a
 * recipient. Every accessor only reads or assigns its field, with no checks or conversion, so
 * values leave exactly as they were set. Fields start at Java defaults (status false, all others
 * null) until a setter runs, and no call order is required.
 */
package com.jalritra.app.models;

import java.util.List;

public class UserChatModel {

    /**
     * Defaults to false when never set, so a missing value reads the same as an explicit false.
     */
    private boolean status;
    private String developer_message;
    private String message;
    private String show_message_to_user;
    /**
     * Stays null until setData is called, so callers iterating it must handle null as well as an
     * empty list.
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
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this model.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries hold no reference to an enclosing UserChatModel and can be
     * created or kept on their own.
     */
    public static class DataBean {

        private String id;
        /**
         * Each entry carries both ends of the exchange, recipient fields here and sender fields
         * below, so a view can show either party from one entry.
         */
        private String message_to_id;
        private String message_to_name;
        private String message_to_profile_image;
        private String message_from_id;
        private String message_from_name;
        private String message_from_profile_image;
        private String message;
        /**
         * Kept as a String, not a boolean; nothing here parses it, so callers compare its text
         * themselves.
         */
        private String is_read;
        /**
         * Held as an unparsed String, so ordering or formatting entries by time is left to the
         * caller.
         */
        private String created_on;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMessage_to_id() {
            return message_to_id;
        }

        public void setMessage_to_id(String message_to_id) {
            this.message_to_id = message_to_id;
        }

        public String getMessage_to_name() {
            return message_to_name;
        }

        public void setMessage_to_name(String message_to_name) {
            this.message_to_name = message_to_name;
        }

        public String getMessage_to_profile_image() {
            return message_to_profile_image;
        }

        public void setMessage_to_profile_image(String message_to_profile_image) {
            this.message_to_profile_image = message_to_profile_image;
        }

        public String getMessage_from_id() {
            return message_from_id;
        }

        public void setMessage_from_id(String message_from_id) {
            this.message_from_id = message_from_id;
        }

        public String getMessage_from_name() {
            return message_from_name;
        }

        public void setMessage_from_name(String message_from_name) {
            this.message_from_name = message_from_name;
        }

        public String getMessage_from_profile_image() {
            return message_from_profile_image;
        }

        public void setMessage_from_profile_image(String message_from_profile_image) {
            this.message_from_profile_image = message_from_profile_image;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getIs_read() {
            return is_read;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public String getCreated_on() {
            return created_on;
        }

        public void setCreated_on(String created_on) {
            this.created_on = created_on;
        }
    }
}
