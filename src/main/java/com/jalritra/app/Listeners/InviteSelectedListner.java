package com.jalritra.app.Listeners;

import com.jalritra.app.Wrapper.AddUsersWrapper;

import java.util.ArrayList;

/**
 * Hands the users picked in the add-user dialog back to the create-competition screen.
 */
public interface InviteSelectedListner {
    void onItemClick(ArrayList<AddUsersWrapper.DataBean> selectedList);
}
