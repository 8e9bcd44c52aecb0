/*
 * Mutable holder for one chat message: sender and recipient ids, names and profile images, the
 * text, the creation time and the competition key. Fields are package-private, so classes in this
 * package can read them directly as well as through the accessors. competition_auth starts as an
 * empty string and id as "0", while every other field stays null until it is set.
 */
package com.jalritra.app.Wrapper;

public class ChatDataWrapper {

    /**
     * The empty-string default means this field is null only if null is set explicitly.
     */
    String competition_auth = "";

    public String getCompetition_auth() {
        return competition_auth;
    }

    public void setCompetition_auth(String competition_auth) {
        this.competition_auth = competition_auth;
    }

    /**
     * Starts at "0" rather than null, so code that reads an unset id gets a string that parses as
     * an integer.
     */
    String id="0";
    String message_to_id;
    String message_to_name;
    String message_to_profile_image;
    String message_from_id;
    String message_from_name;
    String message_from_profile_image;
    String message;
    /**
     * Stored as the raw string given to setCreated_on; no date parsing or format check happens
     * here.
     */
    String created_on;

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

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }
}
