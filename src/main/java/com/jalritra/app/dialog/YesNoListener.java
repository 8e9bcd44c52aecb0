/*
 * Choice callbacks that YesNoDialog calls for its OK and cancel buttons.
 */
package com.jalritra.app.dialog;

public interface YesNoListener {
    void OnYesSelect();
    void OnNoSelect();
}
