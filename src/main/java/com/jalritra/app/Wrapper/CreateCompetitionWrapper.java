/*
 * Holds the outcome of creating a competition: a boolean flag, three message strings and a single
 * data object carrying a competition auth string and an int credit count. Every accessor reads or
 * writes one field directly, with no checks.
 */
package com.jalritra.app.Wrapper;

public class CreateCompetitionWrapper {

    private boolean status;
    private String developer_message;
    private String message;
    private String show_message_to_user;
    /**
     * A single object rather than a list, and null until setData is called.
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

    public static class DataBean {

        private String competition_auth;
        /**
         * Primitive int, so an unset value reads as 0, the same as an explicit zero.
         */
        private int credits;

        public String getCompetition_auth() {
            return competition_auth;
        }

        public void setCompetition_auth(String competition_auth) {
            this.competition_auth = competition_auth;
        }

        public int getCredits() {
            return credits;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }
    }
}
