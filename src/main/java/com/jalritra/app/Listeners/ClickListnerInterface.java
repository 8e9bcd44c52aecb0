package com.jalritra.app.Listeners;

/**
 * Passes the competition type chosen in SelectCompTypeDialog.
 */
public interface ClickListnerInterface {
    void click(String type);
}
