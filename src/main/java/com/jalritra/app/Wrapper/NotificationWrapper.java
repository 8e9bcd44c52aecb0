/*
 * A plain data holder for one notification entry. Every text field starts as an empty string
 * rather than null, so a getter on a fresh instance returns "" until a setter replaces it. Values
 * that read as flags, counts or ratings are kept as strings, so any parsing or comparison is left
 * to whoever reads them. Besides the strings it holds a list of ImageWrapper objects, created
 * empty by the constructor, and a boolean that starts false. Each getter and setter pair reads or
 * replaces one field with no checks, trimming or conversion.
 */
package com.jalritra.app.Wrapper;

import java.util.ArrayList;

public class NotificationWrapper {
    /**
     * Filled with an empty list by the constructor, so getImageWrappers returns a usable list on a
     * new instance unless setImageWrappers has since stored null.
     */
    ArrayList<ImageWrapper> imageWrappers;
    /**
     * Has no initializer, so it is false by the Java default until setShowMessageBtn(true) is
     * called.
     */
    boolean showMessageBtn;     //for cases when we need to show the message button.

    public NotificationWrapper() {
      this.imageWrappers = new ArrayList<>();
    }

    /**
     * The "" initializers on this and the string fields below mean an unset field reads as an
     * empty string, so a check for a missing value has to compare with "" rather than null; a
     * setter can still store null, because none of them check their argument.
     */
    String competition_status="";
    String created_on="";

    /**
     * Held as a string like the other flag-style fields, so the type does not limit it to two
     * values and each reader must decide which strings count as true.
     */
    String is_winner="";
    String message="";

    String notification_id="";
    /**
     * Counts such as this one and batch_count are strings, so a reader needs to parse them before
     * doing arithmetic and must handle the "" they start with.
     */
    String playoff_count="";
    String playoff_flag="";
    String profile_image="";

    /**
     * The field name is used as it stands; its getter and setter are the last pair but one at the
     * end of the class.
     */
    String is_ratting="";
    String title="";
    String user_address="";

    /**
     * Like the other fields, it is stored and returned exactly as given.
     */
    String auth_key = "";
    String user_name="";
    String user_rating="";
    String winnerprofile_address = "";
    String winnerprofile_image = "";  //winner's profile image
    String winnerprofile_rating = "";  //winner's rating
    String winneruser_name = "";
    String winner_id = "";
    String is_read = "";
    String batch_count = "";

    String type = "";
   
    String competition_auth = "";
  
    String is_show_for_rate = "";
    
    public String getCompetition_status() {
        return competition_status;
    }

    public void setCompetition_status(String competition_status) {
        this.competition_status = competition_status;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public String getIs_winner() {
        return is_winner;
    }

    public void setIs_winner(String is_winner) {
        this.is_winner = is_winner;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNotification_id() {
        return notification_id;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public String getPlayoff_count() {
        return playoff_count;
    }

    public void setPlayoff_count(String playoff_count) {
        this.playoff_count = playoff_count;
    }

    public String getPlayoff_flag() {
        return playoff_flag;
    }

    public void setPlayoff_flag(String playoff_flag) {
        this.playoff_flag = playoff_flag;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_rating() {
        return user_rating;
    }

    public void setUser_rating(String user_rating) {
        this.user_rating = user_rating;
    }

    public String getWinnerprofile_address() {
        return winnerprofile_address;
    }

    public void setWinnerprofile_address(String winnerprofile_address) {
        this.winnerprofile_address = winnerprofile_address;
    }

    public String getWinnerprofile_image() {
        return winnerprofile_image;
    }

    public void setWinnerprofile_image(String winnerprofile_image) {
        this.winnerprofile_image = winnerprofile_image;
    }

    public String getWinnerprofile_rating() {
        return winnerprofile_rating;
    }

    public void setWinnerprofile_rating(String winnerprofile_rating) {
        this.winnerprofile_rating = winnerprofile_rating;
    }

    public String getWinneruser_name() {
        return winneruser_name;
    }

    public void setWinneruser_name(String winneruser_name) {
        this.winneruser_name = winneruser_name;
    }

    public String getWinner_id() {
        return winner_id;
    }

    public void setWinner_id(String winner_id) {
        this.winner_id = winner_id;
    }

    public ArrayList<ImageWrapper> getImageWrappers() {
        return imageWrappers;
    }

    /**
     * Keeps the passed list itself, not a copy, so later changes through the caller's reference
     * show up here. Passing null replaces the constructor's empty list, and getImageWrappers then
     * returns null.
     */
    public void setImageWrappers(ArrayList<ImageWrapper> imageWrappers) {
        this.imageWrappers = imageWrappers;
    }

    public boolean isShowMessageBtn() {
        return showMessageBtn;
    }

    /**
     * This is the only way to change the flag after construction.
     */
    public void setShowMessageBtn(boolean showMessageBtn) {
        this.showMessageBtn = showMessageBtn;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getBatch_count() {
        return batch_count;
    }

    public void setBatch_count(String batch_count) {
        this.batch_count = batch_count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompetition_auth() {
        return competition_auth;
    }

    public void setCompetition_auth(String competition_auth) {
        this.competition_auth = competition_auth;
    }

    public String getIs_show_for_rate() {
        return is_show_for_rate;
    }

    public void setIs_show_for_rate(String is_show_for_rate) {
        this.is_show_for_rate = is_show_for_rate;
    }

    public String getIs_ratting() {
        return is_ratting;
    }

    public void setIs_ratting(String is_ratting) {
        this.is_ratting = is_ratting;
    }

    public String getAuth_key() {
        return auth_key;
    }

    public void setAuth_key(String auth_key) {
        this.auth_key = auth_key;
    }
}
