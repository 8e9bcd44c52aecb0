/*
 * Holds four string fields for a server response's status and messages through plain getters and
 * setters. No defaults are set, so each field is null until it is assigned.
 */
package com.jalritra.app.Wrapper;

public class BasicResponse {

    /**
     * Kept as a String rather than a number or boolean, so callers compare it as text.
     */
    private String status;
    private String developer_message;
    private String message;
    private String show_message_to_user;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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
}
