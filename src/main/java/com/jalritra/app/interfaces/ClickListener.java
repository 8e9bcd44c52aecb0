/*
 * Declares a single callback with no arguments and no return value, which an implementer supplies
 * and a caller invokes.
 */
package com.jalritra.app.interfaces;

public interface ClickListener {
    void onBtnClick();
}
