/*
 * Holds one review as shown in the list: the reviewer's name and picture, the comment, the date
 * and the rating, each filled through its setter.
 */
package com.jalritra.app.Wrapper;

/**
 * One review of a user, filled by UserReviewsFragment from User/get_user_rating.
 */
public class ReviewWrapper {

    private String comment;
    private String date;
    private String fullName;
    private String profileImage;
    /**
     * Rating and date are stored as text exactly as set; nothing here parses or checks them.
     */
    private String rating;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
