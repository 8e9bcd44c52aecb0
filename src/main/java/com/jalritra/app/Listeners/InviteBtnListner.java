package com.jalritra.app.Listeners;

/**
 * Click on the invite button of a row in the add-user dialog; tag tells which list it came from.
 */
public interface InviteBtnListner {
    void onItemClick(int position, String tag);
}
