/*
 * Serializable holder for one competition: its owner's profile and location, country filters,
 * pricing and reserve, schedule and playoff settings, status, winner details, share link and a
 * list of ImageWrapper entries. Every value except the list is a String, including numbers,
 * coordinates and dates, so callers parse them as needed. Because the list is serialized with the
 * object, each ImageWrapper element must also be serializable, or writing fails with
 * NotSerializableException.
 */
package com.jalritra.app.Wrapper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * With no serialVersionUID declared, the JVM computes one from the class structure, so adding or
 * removing a field makes earlier serialized instances unreadable.
 */
public class CompititionWrapper implements Serializable {

    /**
     * Starts as an empty list, so getImageWrappers returns null only after setImageWrappers is
     * given null; the getter returns this same list, so adding to it changes this object.
     */
    ArrayList<ImageWrapper> imageWrappers = new ArrayList<>();

    /**
     * Every string field defaults to "" rather than null, so string methods work on unset fields
     * without a null check.
     */
    String auth_key = "";
    String user_name = "";
    String address = "";
    /**
     * Coordinates are kept as text; Double.parseDouble throws NumberFormatException on the empty
     * default.
     */
    String latitude = "";
    String longitude = "";
    String rating = "";
    String profile_image = "";
    /**
     * Each country field holds one plain string; no splitting into a list happens here.
     */
    String include_country = "";
    String exclude_country = "";
    String competition_auth = "";

    String message = "";
    /**
     * Playoff flag, count and end date are independent strings, and nothing here keeps them
     * consistent with each other.
     */
    String playoff_flag = "";
    String playoff_count = "";
    String playoffdate_end = "";
    String description = "";
    /**
     * Prices are strings, so comparing them as text puts "100" before "20"; parse them before any
     * numeric comparison.
     */
    String bid_price = "";
    String status = "";
    String competition_img = "";
    String title = "";
    String price = "";
    /**
     * Dates are stored unparsed, and this class does no ordering check between start_date and
     * end_date.
     */
    String start_date = "";
    String end_date = "";
    String min_reserve_price = "";
    String revenue_generated = "";
    /**
     * The winner fields parallel the owner fields above (id, name, image, coordinates, address,
     * rating) and stay empty until set.
     */
    String winuser_id = "";
    String winuser_fullname = "";
    String winuser_profile = "";
    String winuser_lat = "";
    String winuser_lng = "";
    String winuser_addr = "";
    String winuser_rating = "";
    String share_link = "";

    public ArrayList<ImageWrapper> getImageWrappers() {
        return imageWrappers;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to it show through
     * this object.
     */
    public void setImageWrappers(ArrayList<ImageWrapper> imageWrappers) {
        this.imageWrappers = imageWrappers;
    }


    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getPlayoff_flag() {
        return playoff_flag;
    }

    public void setPlayoff_flag(String playoff_flag) {
        this.playoff_flag = playoff_flag;
    }

    public String getPlayoff_count() {
        return playoff_count;
    }

    public void setPlayoff_count(String playoff_count) {
        this.playoff_count = playoff_count;
    }

    public String getPlayoffdate_end() {
        return playoffdate_end;
    }

    public void setPlayoffdate_end(String playoffdate_end) {
        this.playoffdate_end = playoffdate_end;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBid_price() {
        return bid_price;
    }

    public void setBid_price(String bid_price) {
        this.bid_price = bid_price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCompetition_img() {
        return competition_img;
    }

    public void setCompetition_img(String competition_img) {
        this.competition_img = competition_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getMin_reserve_price() {
        return min_reserve_price;
    }

    public void setMin_reserve_price(String min_reserve_price) {
        this.min_reserve_price = min_reserve_price;
    }

    public String getRevenue_generated() {
        return revenue_generated;
    }

    public void setRevenue_generated(String revenue_generated) {
        this.revenue_generated = revenue_generated;
    }

    public String getWinuser_id() {
        return winuser_id;
    }

    public void setWinuser_id(String winuser_id) {
        this.winuser_id = winuser_id;
    }

    public String getWinuser_fullname() {
        return winuser_fullname;
    }

    public void setWinuser_fullname(String winuser_fullname) {
        this.winuser_fullname = winuser_fullname;
    }

    public String getWinuser_profile() {
        return winuser_profile;
    }

    public void setWinuser_profile(String winuser_profile) {
        this.winuser_profile = winuser_profile;
    }

    public String getWinuser_lat() {
        return winuser_lat;
    }

    public void setWinuser_lat(String winuser_lat) {
        this.winuser_lat = winuser_lat;
    }

    public String getWinuser_lng() {
        return winuser_lng;
    }

    public void setWinuser_lng(String winuser_lng) {
        this.winuser_lng = winuser_lng;
    }

    public String getWinuser_addr() {
        return winuser_addr;
    }

    public void setWinuser_addr(String winuser_addr) {
        this.winuser_addr = winuser_addr;
    }

    public String getWinuser_rating() {
        return winuser_rating;
    }

    public void setWinuser_rating(String winuser_rating) {
        this.winuser_rating = winuser_rating;
    }

    public String getAuth_key() {
        return auth_key;
    }

    public void setAuth_key(String auth_key) {
        this.auth_key = auth_key;
    }

    public String getInclude_country() {
        return include_country;
    }

    public void setInclude_country(String include_country) {
        this.include_country = include_country;
    }

    public String getExclude_country() {
        return exclude_country;
    }

    public void setExclude_country(String exclude_country) {
        this.exclude_country = exclude_country;
    }

    public String getCompetition_auth() {
        return competition_auth;
    }

    /**
     * Separate from auth_key; the two are set independently, and nothing here links them.
     */
    public void setCompetition_auth(String competition_auth) {
        this.competition_auth = competition_auth;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }
}
