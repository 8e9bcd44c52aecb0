/*
 * Carries a boolean status, three message strings and one OtherdataBean with timing values. Every
 * accessor reads or writes its field with no checks, so an unset field returns null, false or 0.
 */
package com.jalritra.app.models;

public class ErrorModel {

    private boolean status;
    private String developer_message;
    private String message;
    private String show_message_to_user;
    /**
     * Null until setOtherdata runs. Reading its timing fields through getOtherdata() needs a null
     * check first.
     */
    private OtherdataBean otherdata;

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

    public OtherdataBean getOtherdata() {
        return otherdata;
    }

    public void setOtherdata(OtherdataBean otherdata) {
        this.otherdata = otherdata;
    }

    /**
     * Holds app_time as a String but web_time and difference as ints. difference is stored as set
     * and is not computed from the other two here, so it can disagree with them.
     */
    public static class OtherdataBean {

        private String app_time;
        private int web_time;
        private int difference;

        public String getApp_time() {
            return app_time;
        }

        public void setApp_time(String app_time) {
            this.app_time = app_time;
        }

        public int getWeb_time() {
            return web_time;
        }

        public void setWeb_time(int web_time) {
            this.web_time = web_time;
        }

        public int getDifference() {
            return difference;
        }

        public void setDifference(int difference) {
            this.difference = difference;
        }
    }
}
