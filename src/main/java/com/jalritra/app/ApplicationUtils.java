/*
 * Application subclass that stores itself in a static field in onCreate, so the many static
 * helpers can reach SharedPreferences and string resources without being handed a Context; they
 * therefore assume the application has already been created. Session values are string, int or
 * boolean entries in one private preference file, written with apply() and read back as "", 0 or
 * false when absent. getApiParameters copies the device and version values captured at start-up
 * into outgoing JSON, keeping any a caller already set. The date helpers build a fresh
 * SimpleDateFormat per call with an explicit zone, and the label helpers map the server's codes to
 * string resources.
 */
package com.jalritra.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.jalritra.app.WebTasks.SecurityManager;
import com.jalritra.app.Wrapper.Credits;
import com.jalritra.app.interfaces.ClickListener;
import com.jalritra.app.utils.ConnectionDetector;
import com.jalritra.app.utils.Utils;
import com.paypal.android.sdk.payments.PayPalConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The application object and the helpers every screen calls: the signed-in member's session
 * (kept in SharedPreferences, so it survives a restart, and wiped by cleardata), the device fields
 * sent with each request, dialogs, and the date, label and country helpers.
 * Dates from the server are GMT, "yyyy-MM-dd HH:mm:ss".
 */
public class ApplicationUtils extends Application {

    /**
     * TAG is shared by printLog and showLog; PREFS names the single preference file that every
     * session accessor and cleardata use.
     */
    private static final String TAG = "Jalritra";
    private static final String PREFS = "jalritra_session";
    /**
     * Pattern used by convertGMTintoCurrentTimeZone, formatDatetime and getTimeinMilliSec;
     * compareDates takes its pattern from the caller instead.
     */
    private static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";

    /**
     * Fixed device values that getApiParameters and the login requests copy into each body; model
     * and release are read from Build once, when the class loads.
     */
    public static final String device_type = "android";
    public static final String device_name = Build.MODEL;
    public static final String device_version = Build.VERSION.RELEASE;
    /** PayPal runs without network: the app takes no payment by itself. */
    public static final String enviroment = PayPalConfiguration.ENVIRONMENT_NO_NETWORK;
    public static final PayPalConfiguration config = new PayPalConfiguration().environment(enviroment);
    /**
     * Both stay empty until onCreate fills them, and version also stays empty if the package info
     * cannot be read.
     */
    public static String version = "";
    public static String android_id = "";
    /**
     * Read once at class load, whereas getLocale reads the current default language on every call.
     */
    public static String app_language = Locale.getDefault().getLanguage();

    /**
     * Result of compareDates, naming the later side: the given date is first and the current time
     * is second.
     */
    public enum DateComp {FIRST_IS_MAX, SECOND_IS_MAX, EQUAL}

    /**
     * Set in onCreate and null before it; prefs() and the label helpers dereference it, so they
     * can only run after the application exists.
     */
    private static ApplicationUtils instance;
    /**
     * At most one progress dialog is tracked at a time; DialogStart replaces it and DialogStop
     * clears it.
     */
    private static ProgressDialog progressDialog;
    private static boolean newcompetitioncreated;

    /**
     * Kept on the application object so screens can share it; the getter hands out this list
     * itself, so changes made by a caller are seen by every other caller.
     */
    private List<Credits> creditsList = new ArrayList<>();
    private Context currentactcontext;

    public static ApplicationUtils getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before anything else here, because every static session helper goes through
        // instance; Utils.cd is created next so that screens find the connection check ready.
        instance = this;
        Utils.cd = new ConnectionDetector(this);
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the device fields every request carries (those the caller did not set itself) and
     * returns the same object.
     */
    public static JSONObject getApiParameters(JSONObject json) {
        // Example: a body that already holds device_id keeps that value and gains the other five
        // keys; a JSONException is only printed, so the object can come back partly filled.
        try {
            putIfAbsent(json, "device_type", device_type);
            putIfAbsent(json, "device_id", android_id);
            putIfAbsent(json, "app_version", version);
            putIfAbsent(json, "app_language", app_language);
            putIfAbsent(json, "device_version", device_version);
            putIfAbsent(json, "device_name", device_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private static void putIfAbsent(JSONObject json, String key, String value) throws JSONException {
        // has() also counts a key mapped to JSONObject.NULL, so such a key keeps its null rather
        // than getting the device value.
        if (!json.has(key)) {
            json.put(key, value);
        }
    }

    // ---------------------------------------------------------------- session

    private static SharedPreferences prefs() {
        // MODE_PRIVATE keeps the file readable by this app alone; every accessor reopens it by
        // name rather than caching it.
        return instance.getSharedPreferences(PREFS, MODE_PRIVATE);
    }

    private static String get(String key) {
        // A missing key reads as "", so callers cannot tell a value never stored from one stored
        // empty.
        return prefs().getString(key, "");
    }

    private static void put(String key, String value) {
        // apply() writes to disk in the background, but a get right afterwards already sees the
        // new value through the in-memory copy.
        prefs().edit().putString(key, value).apply();
    }

    private static int getInt(String key) {
        // A missing int reads as 0.
        return prefs().getInt(key, 0);
    }

    private static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /** Wipes everything stored for the member (the push token too). */
    public static void cleardata() {
        // Since all session values share one file, this also resets is_login and is_skip to false
        // and badge_count to 0.
        prefs().edit().clear().apply();
    }

    public static String getAuthKey() {
        return get("auth_key");
    }

    public static void setAuthKey(String authKey) {
        put("auth_key", authKey);
    }

    /**
     * Instance-method alias of the static getter for callers that hold the application object;
     * getOAuthToken below plays the same role for getAuthToken.
     */
    public String getAuth_key() {
        return getAuthKey();
    }

    public static String getAuthToken() {
        return get("oauthtoken");
    }

    public static void setAuthToken(String token) {
        put("oauthtoken", token);
    }

    public static String getOAuthToken() {
        return getAuthToken();
    }

    public static String getlogintype() {
        return get("login_type");
    }

    public static void setlogintype(String loginType) {
        put("login_type", loginType);
    }

    public static String getsocialloginId() {
        return get("social_login_id");
    }

    public static void setsocialloginId(String socialLoginId) {
        put("social_login_id", socialLoginId);
    }

    public static boolean Isloginuser() {
        // False until setloginuser(true) runs, which the login screen does only after the server
        // accepts a login.
        return prefs().getBoolean("is_login", false);
    }

    public static void setloginuser(boolean login) {
        prefs().edit().putBoolean("is_login", login).apply();
    }

    public static boolean IsSkipuser() {
        return prefs().getBoolean("is_skip", false);
    }

    public static void setSkipuser(boolean skip) {
        prefs().edit().putBoolean("is_skip", skip).apply();
    }

    public static String getemailid() {
        return get("email");
    }

    public static void setemailid(String email) {
        put("email", email);
    }

    public static String getfullname() {
        return get("full_name");
    }

    public static void setfullname(String fullName) {
        put("full_name", fullName);
    }

    public static String getaddress() {
        return get("address");
    }

    public static void setaddress(String address) {
        put("address", address);
    }

    public static String getprofilepic() {
        return get("profile_img");
    }

    public static void setprofilepic(String profilePic) {
        put("profile_img", profilePic);
    }

    public static String getrating() {
        return get("rating");
    }

    public static void setrating(String rating) {
        put("rating", rating);
    }

    public static String getcredits() {
        return get("credits");
    }

    public static void setcredits(String credits) {
        put("credits", credits);
    }

    public static String getdailycredits() {
        return get("daily_credit");
    }

    public static void setdailycredits(String dailyCredits) {
        put("daily_credit", dailyCredits);
    }

    public static String getispaypalverify() {
        return get("is_paypalverify");
    }

    public static void setispaypalverify(String paypalVerify) {
        put("is_paypalverify", paypalVerify);
    }

    public static void setIsemailverified(String emailVerified) {
        put("is_email_verify", emailVerified);
    }

    public static String getpassword() {
        return get("password");
    }

    public static void setpassword(String password) {
        put("password", password);
    }

    public static int getIsCompetitionCreator() {
        // Holds the server's is_competitioncreator value as an int, 0 when it was never stored;
        // both permission getters below return this same value.
        return getInt("is_competitioncreator");
    }

    public static void setIsCompetitionCreator(int creator) {
        putInt("is_competitioncreator", creator);
    }

    /** Creating public competitions is open to competition creators (is_competitioncreator). */
    public static int getIsPublicCreatePermission() {
        return getIsCompetitionCreator();
    }

    /** Challenging a member (private competitions) is open to competition creators too. */
    public static int getIsPrivateCreatePermission() {
        return getIsCompetitionCreator();
    }

    public static String getsupportemailid() {
        return get("contact_email");
    }

    public static void setsupportemailid(String email) {
        put("contact_email", email);
    }

    public static String getCreditValue() {
        return get("credit_value");
    }

    public static void setCreditValue(String creditValue) {
        put("credit_value", creditValue);
    }

    public static String getCreateCompetitionImageUrl() {
        return get("competition_image");
    }

    public static void setCreateCompetitionImageUrl(String url) {
        put("competition_image", url);
    }

    public static int getBadgecount() {
        return getInt("badge_count");
    }

    public static void setBadgecount(int count) {
        putInt("badge_count", count);
    }

    public static String getGCMId() {
        // The push token is kept under device_token, and the login requests send it from here.
        return get("device_token");
    }

    public static void saveGCMId(String token) {
        put("device_token", token);
    }

    public static void setcountrycode(String countryCode) {
        put("country_code", countryCode);
    }

    public static String getEmailToken() {
        return get("email_token");
    }

    public static void setEmailToken(String token) {
        put("email_token", token);
    }

    public static void setNewcompetitioncreated(boolean created) {
        newcompetitioncreated = created;
    }

    public List<Credits> getCreditsList() {
        return creditsList;
    }

    public void setCreditsList(List<Credits> creditsList) {
        this.creditsList = creditsList;
    }

    /** The activity in the foreground, or null. */
    public void setCurrentactcontext(Context context) {
        currentactcontext = context;
    }

    // ---------------------------------------------------------------- dialogs and messages

    /** An alert with one OK button that only closes it. */
    public static void popDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** An alert under the app's name whose OK button runs the given listener. */
    public static void popDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        // Not cancelable, so the back key does not close it; the listener runs when OK is pressed
        // and the dialog then closes.
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }

    /** An alert that cannot be dismissed except by its one button, which runs the listener. */
    public static void popDialogNoCancel(Context context, String title, String message, String button, final ClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        listener.onBtnClick();
                    }
                })
                .create();
        // setCancelable(false) blocks only the back key, so outside touches are turned off
        // separately on the created dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /** An alert whose OK button closes the screen that showed it. */
    public static void popDialogwithfinish(final Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Activity) context).finish();
                    }
                })
                .show();
    }

    public static void ShowMassage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the one shared progress dialog; DialogStop closes it. */
    public static void DialogStart(Context context) {
        // Closing any previous dialog first keeps a second DialogStart from leaving an earlier one
        // on screen with no reference to it.
        DialogStop();
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void DialogStop() {
        // The isShowing check skips a dialog that is already gone; the field is cleared either
        // way, so calling DialogStop again does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    // ---------------------------------------------------------------- dates

    private static Date parse(String date, String pattern, TimeZone timeZone) throws ParseException {
        // A new formatter per call, because SimpleDateFormat keeps mutable parsing state;
        // Locale.ENGLISH keeps month names and digits the same in every device language.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(timeZone);
        return format.parse(date);
    }

    private static String format(Date date, String pattern, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /** A GMT server date in the device's time zone, same pattern; unparseable input comes back as is. */
    public static String convertGMTintoCurrentTimeZone(String gmtDate) {
        // Example: with the device at GMT+05:30, a server time of 10:00:00 comes back as 15:30:00
        // on the same day.
        return getDate(SERVER_DATE, SERVER_DATE, gmtDate, true, true);
    }

    /**
     * Re-formats a date. isGmt: the input is GMT (else local); toLocal: the output is in the
     * device's time zone (else GMT). Unparseable input comes back as is.
     */
    public static String getDate(String fromPattern, String toPattern, String date, boolean isGmt, boolean toLocal) {
        TimeZone gmt = TimeZone.getTimeZone("GMT");
        try {
            // Parsing applies the source zone and formatting the target zone, so isGmt false with
            // toLocal true only changes the pattern, in local time.
            Date parsed = parse(date, fromPattern, isGmt ? gmt : TimeZone.getDefault());
            return format(parsed, toPattern, toLocal ? TimeZone.getDefault() : gmt);
        } catch (ParseException e) {
            return date;
        }
    }

    /** A GMT server date for display in the device's time zone. */
    public static String formatDatetime(String gmtDate) {
        // The output has the day, an English month abbreviation and a 12-hour clock with AM or PM;
        // 14:05:00 GMT on a device at GMT+01:00 shows as 03:05 PM.
        return getDate(SERVER_DATE, "dd MMM yyyy, hh:mm a", gmtDate, true, true);
    }

    /** A GMT server date told relative to now ("5 minutes ago", "yesterday"). */
    public static String formatDatetimewithcurrentdate(String gmtDate) {
        long time = getTimeinMilliSec(gmtDate);
        // Here 0 means the date could not be parsed, so an unreadable date is returned as given
        // instead of being described relative to the epoch.
        if (time == 0) {
            return gmtDate;
        }
        // With minute resolution, differences under a minute are not given in seconds.
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** Milliseconds of a GMT server date, 0 when it cannot be read. */
    public static long getTimeinMilliSec(String gmtDate) {
        try {
            return parse(gmtDate, SERVER_DATE, TimeZone.getTimeZone("GMT")).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long gettimestamp(String gmtDate) {
        // Same value as getTimeinMilliSec, including 0 for an unreadable date.
        return getTimeinMilliSec(gmtDate);
    }

    /**
     * Compares a GMT date (in the given pattern) with now: SECOND_IS_MAX when it has passed,
     * FIRST_IS_MAX when it is still ahead; null when it cannot be read.
     */
    public static DateComp compareDates(String gmtDate, String pattern) {
        try {
            // The date is read as GMT whatever the pattern and compared with the device clock; a
            // date one hour ahead gives FIRST_IS_MAX, and EQUAL needs an exact millisecond match.
            long date = parse(gmtDate, pattern, TimeZone.getTimeZone("GMT")).getTime();
            long now = System.currentTimeMillis();
            return date > now ? DateComp.FIRST_IS_MAX : date < now ? DateComp.SECOND_IS_MAX : DateComp.EQUAL;
        } catch (ParseException e) {
            return null;
        }
    }

    public long getcurrentgmttimestamp() {
        // Delegates to SecurityManager; this value fills the tm field of the chat and login
        // requests.
        return SecurityManager.getInstance().getcurrentgmttimestamp();
    }

    /** The device's offset from GMT now, as "+05:30". */
    public String getTimeZoneOFfset() {
        // getOffset includes any daylight saving in force now. Example: 19800000 ms is 330
        // minutes, giving "+05:30"; -210 minutes gives "-03:30", because the sign is chosen first
        // and the hours and minutes come from the absolute value.
        int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        return String.format(Locale.ENGLISH, "%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    // ---------------------------------------------------------------- labels

    /** Label of a competition type as the server names it (open, head_to_head, multiplayers). */
    public static String getCompetitionType(String type) {
        // Calling equalsIgnoreCase on the literal makes a null type safe to pass in, and a null or
        // unknown type gives "".
        if ("open".equalsIgnoreCase(type)) {
            return instance.getString(R.string.open_competition);
        } else if ("head_to_head".equalsIgnoreCase(type)) {
            return instance.getString(R.string.head_to_head);
        } else if ("multiplayers".equalsIgnoreCase(type)) {
            return instance.getString(R.string.multiplayer);
        }
        return "";
    }

    /** Label of the winnings of a competition type, as the competition cells name them. */
    public static String getCompetitionWinning(String type) {
        if ("open".equalsIgnoreCase(type)) {
            return instance.getString(R.string.current_winnings);
        } else if ("head_to_head".equalsIgnoreCase(type)) {
            return instance.getString(R.string.winnings);
        } else if ("multiplayers".equalsIgnoreCase(type)) {
            return instance.getString(R.string.potential_winnings);
        }
        return "";
    }

    /** Label of a competition status; an unknown status is shown as the server sent it. */
    public static String getCompetitionStatus(String status) {
        if ("created".equalsIgnoreCase(status)) {
            return instance.getString(R.string.status_created);
        } else if ("running".equalsIgnoreCase(status)) {
            return instance.getString(R.string.status_running);
        } else if ("playoff".equalsIgnoreCase(status)) {
            return instance.getString(R.string.status_playoff);
        } else if ("completed".equalsIgnoreCase(status)) {
            return instance.getString(R.string.status_completed);
        } else if ("notcompleted".equalsIgnoreCase(status) || "notcomplete".equalsIgnoreCase(status)) {
            return instance.getString(R.string.status_notcompleted);
        }
        return status;
    }

    // ---------------------------------------------------------------- text

    /** Comment text as the server stores it (URL-encoded UTF-8); getdecodeString reverses it. */
    public static String getEncodedString(String text) {
        try {
            // URLEncoder turns spaces into "+", and URLDecoder turns them back, so encoding and
            // then decoding returns the same text; for example "hi there!" becomes "hi+there%21".
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public static String getdecodeString(String encoded) {
        try {
            return URLDecoder.decode(encoded, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return encoded;
        }
    }

    public static boolean isEmailValid(String email) {
        // The empty check runs first, so null and "" are rejected before the pattern is tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String getLocale() {
        return Locale.getDefault().getLanguage();
    }

    // ---------------------------------------------------------------- country

    /** The device's country as an ISO code (network, then SIM, then locale). */
    public String getCountryCode(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // TelephonyManager can be null on a device without telephony; each step checks for that
        // before using it and falls through to the next source.
        String code = telephony == null ? "" : telephony.getNetworkCountryIso();
        if (TextUtils.isEmpty(code) && telephony != null) {
            code = telephony.getSimCountryIso();
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        // Uppercased because the telephony codes are lowercase ISO codes, while Locale already
        // gives an uppercase one.
        return code.toUpperCase(Locale.ENGLISH);
    }

    /** The device's country in English, as the server keeps it in a member's address. */
    public String getCountryName(Context context) {
        // Example: code "IN" gives "India"; an empty code gives an empty name.
        return new Locale("", getCountryCode(context)).getDisplayCountry(Locale.ENGLISH);
    }

    public void getActualCountryName(Context context, GetCountry getCountry) {
        // Calls back at once, on the caller's thread, with getCountryName's result.
        getCountry.setCountry(getCountryName(context));
    }

    // ---------------------------------------------------------------- views

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With nothing focused the decor view still gives a window token, so the keyboard can
            // be hidden from any state.
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void changeStatusBarColor(Activity activity) {
        // setStatusBarColor exists from API 21, so older versions keep their default bar; the flag
        // is needed for the window to draw the colour.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        }
    }

    /** A short press effect on a tapped view. */
    public void produceAnimation(View view) {
        // Shrinks to 90% around the view's centre for 100 ms, then one repeat in REVERSE mode
        // brings it back, 200 ms in all.
        ScaleAnimation animation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    // ---------------------------------------------------------------- logging

    public static void printLog(String message) {
        // printLog and showLog both log at debug level under TAG; PrintLogInfo takes its own tag
        // and logs at info level.
        Log.d(TAG, message);
    }

    public static void showLog(String message) {
        Log.d(TAG, message);
    }

    public static void PrintLogInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
