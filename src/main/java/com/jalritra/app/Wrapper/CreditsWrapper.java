/*
 * Wraps a list of Credits entries with the usual boolean flag and three message strings, and
 * starts that list empty instead of null.
 */
package com.jalritra.app.Wrapper;

import java.util.ArrayList;
import java.util.List;

public class CreditsWrapper {

    private boolean status;
    private String developer_message;
    private String message;
    private String show_message_to_user;
    /**
     * Starts as an empty ArrayList, so getData() returns an empty list rather than null until
     * setData replaces it.
     */
    private List<Credits> data = new ArrayList<>();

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

    public List<Credits> getData() {
        return data;
    }

    /**
     * Replaces the initial list with the caller's reference, uncopied. Passing null here is
     * accepted, and after that getData() returns null.
     */
    public void setData(List<Credits> data) {
        this.data = data;
    }
}
