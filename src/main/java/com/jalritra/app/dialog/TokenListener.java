/*
 * Callback that TokenDialog invokes once the entered code matches.
 */
package com.jalritra.app.dialog;

public interface TokenListener {
    void OnTokenVerified();

}
