package com.jalritra.app.utils;

/**
 * Holds the app-wide connection check, set up by ApplicationUtils when the app starts.
 */
public class Utils {
    public static ConnectionDetector cd;
}
