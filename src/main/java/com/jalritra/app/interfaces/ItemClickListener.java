/*
 * Declares a single callback that receives an int position; nothing here limits that position to
 * any range.
 */
package com.jalritra.app.interfaces;

public interface ItemClickListener {
    void onIntemClick(int position);
}
