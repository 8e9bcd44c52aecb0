/*
 * Receives the new email from UpdateEmailDialog after the current password is confirmed.
 */
package com.jalritra.app.dialog;

public interface UpdateEmailListener {
    void OnEmailConfirm(String email);
}
