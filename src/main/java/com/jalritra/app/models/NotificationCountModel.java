/*
 * Holds a response that carries three counters: an envelope with a success flag and three message
 * strings wraps a DataBean of int counts. Each accessor stores or returns its field exactly as
 * given.
 */
package com.jalritra.app.models;

/**
 * Unlike the two competition models, neither this class nor its DataBean implements Serializable.
 * Passing an instance to ObjectOutputStream therefore throws NotSerializableException.
 */
public class NotificationCountModel {

    private boolean status;
    private String developer_message;
    private String message;
    private String show_message_to_user;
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

    public static class DataBean {

        /**
         * All three counts are primitive ints that default to 0, so an unset count reads the same
         * as a reported zero. Nothing here keeps them non-negative or relates Badge_Count to the
         * other two.
         */
        private int notification_count;
        private int Badge_Count;
        private int message_count;

        public int getBadge_Count() {
            return Badge_Count;
        }

        public void setBadge_Count(int Badge_Count) {
            this.Badge_Count = Badge_Count;
        }

        public int getNotification_count() {
            return notification_count;
        }

        public void setNotification_count(int notification_count) {
            this.notification_count = notification_count;
        }

        public int getMessage_count() {
            return message_count;
        }

        public void setMessage_count(int message_count) {
            this.message_count = message_count;
        }
    }
}
