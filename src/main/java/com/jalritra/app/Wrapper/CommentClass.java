/*
 * Holds one comment: author key, name, message id, text, timestamp and profile image, all as
 * strings. The constructor sets every field at once, and the setters change them one at a time.
 */
package com.jalritra.app.Wrapper;

public class CommentClass {

    /**
     * These empty-string initializers are overwritten by the only constructor, so a null argument
     * leaves that field null.
     */
    String auth_key = "", name = "",message_id="",  message = "", date_time = "", profile_iamge = "";

    public String getAuth_key() {
        return auth_key;
    }

    public void setAuth_key(String auth_key) {
        this.auth_key = auth_key;
    }

    /**
     * Argument order follows the field order; message_id comes before message, and swapping those
     * two arguments still compiles.
     */
    public CommentClass(String auth_key, String name, String message_id, String message, String date_time, String profile_iamge) {
        this.auth_key = auth_key;
        this.name = name;
        this.message_id = message_id;
        this.message = message;
        this.date_time = date_time;
        this.profile_iamge = profile_iamge;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getProfile_iamge() {
        return profile_iamge;
    }

    public void setProfile_iamge(String profile_iamge) {
        this.profile_iamge = profile_iamge;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }
}
