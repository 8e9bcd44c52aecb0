/*
 * Holds a user-facing message asking the user to correct the device clock.
 */
package com.jalritra.app.constants;

public class ApiConstants {

    public static final String TimeIncorrect = "Your device time is not accurate. Please set time to automatic or set the correct time.";
}
