/*
 * Reports whether the active network is connected; the instance method and the static one run the
 * same check.
 */
package com.jalritra.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class ConnectionDetector {
    private final Context context;

    public ConnectionDetector(Context context) {
        // Keeps the application context, so holding a detector does not keep a screen alive.
        this.context = context.getApplicationContext();
    }

    public boolean isConnectingToInternet() {
        return isConnectingToInternet(context);
    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as offline.
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
