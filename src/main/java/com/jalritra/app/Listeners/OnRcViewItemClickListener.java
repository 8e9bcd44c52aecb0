package com.jalritra.app.Listeners;

/**
 * Click on a row of a user list, by position.
 */
public interface OnRcViewItemClickListener {
    void onItemClick(int position);
}
