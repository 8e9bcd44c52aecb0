/*
 * Runs the launch checks that decide which screen follows the splash. onResume starts the chain: a
 * stored auth key triggers a block check first, and an allowed or missing key leads to parallel
 * app-data and consent requests. The app-data reply may show an update dialog and otherwise calls
 * proceedtonext. After a delay, proceedtonext revalidates the session (token check or social
 * re-login) or routes guests and skip users onward. Most requests use this activity as the
 * WebServiceCallBack, so OnSuccess handles their replies by the request-name strings used here,
 * and all of them share the entity field and the isOpenConsent flag.
 */
package com.jalritra.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.facebook.login.LoginManager;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.utils.RootCheck;
import com.jalritra.app.utils.Utils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AbsGenericActivity implements WebServiceCallBack {
    /**
     * Request code handed to the Google Play services error dialog in checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    WebServiceApi webServiceApi;
    String creaditValue;
    /**
     * Shared request body: each request builder overwrites it before posting. If building the JSON
     * or entity throws, it keeps whatever value an earlier builder left, or null.
     */
    StringEntity entity = null;
    /**
     * Set only by the consent reply when is_accept is "NO", and never reset here. Every routing
     * path reads it to decide whether UserConsentActivity is started on top of the next screen.
     */
    boolean isOpenConsent = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before setContentView adds content, so this line
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Log.d("LOCALE", "" + getResources().getConfiguration().locale.getLanguage());
        // The activity is both the context and the default callback, so replies to requests posted
        // with this as callback arrive in OnSuccess and OnFailure below.
        webServiceApi = new WebServiceApi(this,this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The whole launch chain restarts on every resume, so returning to this screen (for
        // example after opening the store link) repeats the block, app-data and consent checks.
        checkUserBlock();
    }

    /**
     * Revalidates a stored token for a "normal" login. It uses its own callback, so the reply
     * bypasses this activity's OnSuccess: success leads to MainActivity, failure logs the user out
     * and leads to LoginActivity.
     */
    private void codeValidateOAuth() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("oauthtoken", ApplicationUtils.getAuthToken());
            jsonObject.put("device_token", ApplicationUtils.getGCMId());
            jsonObject.put("device_type", ApplicationUtils.device_type);
            jsonObject.put("device_id", ApplicationUtils.android_id);
            jsonObject.put("app_language", ApplicationUtils.app_language);
            jsonObject.put("app_version", ApplicationUtils.version);
            jsonObject.put("device_version", ApplicationUtils.device_version);
            jsonObject.put("device_name", ApplicationUtils.device_name);
            jsonObject.put("is_debug", "1");
            // The entity is built from the same JSON that is logged and passed as the last
            // argument. If put or encoding throws, entity keeps its previous value.
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String response, String servicename) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The flag is read as a string and parsed, so both "1" and 1 work. A missing
                    // key, a non-numeric value or a malformed response all fall to the catch,
                    // which stores 0.
                    ApplicationUtils.setIsCompetitionCreator(Integer.parseInt(jsonObject.getString("is_competitioncreator")));
                } catch (Exception e) {
                    e.printStackTrace();
                    ApplicationUtils.setIsCompetitionCreator(0);
                }
                try {
                    // MainActivity is started first and UserConsentActivity second, so the consent
                    // screen sits above main and returning from it lands on main.
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    if (isOpenConsent) {
                        startActivity(new Intent(SplashActivity.this, UserConsentActivity.class));
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnFailure(String response) {
                // Any failure clears the logged-in flag, so the next launch takes the guest path
                // in proceedtonext.
                ApplicationUtils.setloginuser(false);
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                if (isOpenConsent) {
                    startActivity(new Intent(SplashActivity.this, UserConsentActivity.class));
                }
                finish();
            }

            @Override
            public void OnFailure(String response, String servicename) {

            }
        }, "validate_oauthtoken", "auth/validate_oauthtoken", entity, true, jsonObject.toString());
    }

    /**
     * Chooses the next screen 2000 ms after being called; isOpenConsent is read when the runnable
     * runs, not when it is posted. It is reached from the app-data reply: directly, after "remind
     * me later", or when that reply has status false or lacks a field.
     */
    public void proceedtonext() {

        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ApplicationUtils.Isloginuser()) {

                    // Only the login type "normal", matched case-insensitively, uses token
                    // validation. Any other stored type is treated as a social login and re-posted
                    // to the social login endpoint.
                    if (ApplicationUtils.getlogintype().equalsIgnoreCase("normal")) {
                        codeValidateOAuth();
                    } else {
                        JSONObject postData = new JSONObject();
                        try {
                            postData.put("profile_image", ApplicationUtils.getprofilepic());
                            postData.put("email", ApplicationUtils.getemailid());
                            postData.put("address", ApplicationUtils.getaddress());
                            // Location is not collected here, so 0.0 is sent for both coordinates.
                            postData.put("latitude", 0.0);
                            postData.put("longitude", 0.0);
                            postData.put("login_type", ApplicationUtils.getlogintype());
                            postData.put("social_login_id", ApplicationUtils.getsocialloginId());
                            postData.put("full_name", ApplicationUtils.getfullname());
                            postData.put("app_version", ApplicationUtils.version);
                            postData.put("device_version", ApplicationUtils.device_version);
                            postData.put("device_id", ApplicationUtils.android_id);
                            postData.put("device_type", ApplicationUtils.device_type);
                            postData.put("enviroment", ApplicationUtils.enviroment);
                            postData.put("app_language", ApplicationUtils.app_language);
                            postData.put("device_token", ApplicationUtils.getGCMId());
                            // Current GMT timestamp as a string, sent as "tm".
                            postData.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
                            entity = new StringEntity(postData.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        ApplicationUtils.getApiParameters(postData);

                        // The reply comes back to this activity's OnSuccess under
                        // "User_social_login", which stores the returned profile and routes to
                        // MainActivity.
                        webServiceApi.PostJSONMethodNew(SplashActivity.this,
                                "User_social_login", "User/social_login", entity, true, postData.toString());
                    }

                } else {

                    // Not logged in: skip users go straight to MainActivity and everyone else to
                    // LoginActivity, with the consent screen on top in either case when the flag
                    // is set.
                    if (ApplicationUtils.IsSkipuser()) {
                        switchActivity(SplashActivity.this, MainActivity.class);
                        if (isOpenConsent) {
                            startActivity(new Intent(SplashActivity.this, UserConsentActivity.class));
                        }
                        finish();
                    } else {
                        switchActivity(SplashActivity.this, LoginActivity.class);
                        if (isOpenConsent) {
                            startActivity(new Intent(SplashActivity.this, UserConsentActivity.class));
                        }
                        finish();
                    }

                }
            }
        }, 2000);

    }

    /*Get application Data to get Content of App*/

    public void getapplicationdata() {
        // Sends device and version details plus a rooted flag computed by RootCheck ("1" or "0").
        // The reply drives the update dialogs and the call to proceedtonext in OnSuccess.
        JSONObject postData = new JSONObject();
        try {
            postData.put("device_type", ApplicationUtils.device_type);
            postData.put("appversion", ApplicationUtils.version);
            postData.put("app_language", ApplicationUtils.app_language);
            postData.put("is_devicerooted", RootCheck.isDeviceRooted() ? "1" : "0");
            postData.put("device_name", ApplicationUtils.device_name);

            entity = new StringEntity(postData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(postData);
        ApplicationUtils.getInstance();
        ApplicationUtils.PrintLogInfo("call  api:", "User_get_appication_data");
        webServiceApi.PostJSONMethodNew(SplashActivity.this, "User_get_appication_data",
                "User/get_appication_data", entity, true, postData.toString());
    }


    /**
     * Returns true only when Google Play services reports SUCCESS. Otherwise it shows the
     * platform's resolution dialog, only when the error is user-resolvable, and returns false
     * either way.
     */
    public boolean checkPlayServices() {

        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }

            return false;
        }
        return true;
    }

    /**
     * Dispatches on servicename, matched case-insensitively against the request names posted in
     * this class. The first two checks are independent ifs; the last three form an if/else-if
     * chain. A JSONException escaping any branch ends in LoginActivity, with the consent screen on
     * top when the flag is set.
     */
    @Override
    public void OnSuccess(String response, String servicename) {
        try {
            if (servicename.equalsIgnoreCase("user/check_userblock_android")) {
                try {
                    JSONObject jobj_userblock = new JSONObject(response);
                    // Status true means the user is not blocked, so the same two requests as the
                    // no-auth-key path in checkUserBlock are started. Status false shows the
                    // server message in a dialog whose OK logs the user out.
                    if (jobj_userblock.getBoolean("status")) {
                        getapplicationdata();
                        getUserConsent();
                    } else {
                        // show message here
                        showAlertDialog(getResources().getString(R.string.app_name), jobj_userblock.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (servicename.equalsIgnoreCase("consent/check_is_consent_accept")) {
                try {
                    JSONObject jobj_consent = new JSONObject(response);
                    if (jobj_consent.getBoolean("status")) {
                        JSONObject jobj_consent_data = jobj_consent.getJSONObject("data");
                        // Only an explicit "NO", in any case, sets the flag; a status of false or
                        // any other value leaves it unchanged.
                        if (jobj_consent_data.getString("is_accept").equalsIgnoreCase("NO")) {
                            isOpenConsent=true;
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (servicename.equalsIgnoreCase("User_get_appication_data")) {
                // Parsed outside the inner try, so a non-JSON body reaches the outer JSONException
                // catch and routes to LoginActivity.
                JSONObject jobj = new JSONObject(response);
                try {
                    if (jobj.getBoolean("status")) {
                        try {
                            JSONObject jobj_data = jobj.getJSONObject("data");
                            ApplicationUtils.setsupportemailid(jobj_data.getString("contact_email"));
                            int update_required = jobj_data.getInt("update_required");
                            int mendatory = jobj_data.getInt("mendatory");
                            String message = jobj_data.getString("update_message");
                            final String app_url = jobj_data.getString("app_url");
                            // Stored both in the field and through ApplicationUtils before the
                            // dialogs are chosen.
                            creaditValue = jobj_data.getString("credit_value");

                            ApplicationUtils.setCreditValue(creaditValue);
                            ApplicationUtils.setCreateCompetitionImageUrl(jobj_data.getString("competition_image"));
                            // mendatory takes precedence over update_required. Example: mendatory
                            // 1 and update_required 1 gives the forced dialog only, whose single
                            // button opens app_url and never calls proceedtonext.
                            if (mendatory == 1) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle(getResources().getString(R.string.app_name));
                                builder.setMessage(message)
                                        .setCancelable(false).setPositiveButton(getResources().getString(R.string.update),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();

                                                Intent i = new Intent(Intent.ACTION_VIEW);
                                                i.setData(Uri.parse(app_url));
                                                startActivity(i);
                                            }
                                        });
                                AlertDialog alert_update = builder.create();
                                // Both cancel paths are disabled, so neither back nor an outside
                                // touch dismisses the forced update prompt.
                                alert_update.setCancelable(false);
                                alert_update.setCanceledOnTouchOutside(false);
                                alert_update.show();
                            } else if (update_required == 1) {

                                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle(getResources().getString(R.string.app_name));
                                builder.setMessage(message)
                                        .setCancelable(false)
                                        .setPositiveButton(getResources().getString(R.string.update),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int id) {
                                                        dialog.cancel();
                                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                                        i.setData(Uri.parse(app_url));
                                                        startActivity(i);
                                                    }
                                                })
                                        .setNegativeButton(getResources().getString(R.string.remind_me_later),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int id) {
                                                        dialog.cancel();
                                                        // "Remind me later" is the only button that
                                                        // continues the launch flow from the optional update
                                                        // dialog.
                                                        proceedtonext();
                                                    }
                                                });
                                AlertDialog alert = builder.create();
                                alert.show();
                            } else {
                                proceedtonext();
                            }

                        } catch (ArrayIndexOutOfBoundsException b) {

                            proceedtonext();
                        } catch (Exception p) {
                            proceedtonext();
                        }

                    } else {
                        // With status false, a fallback support address is stored and the launch
                        // continues.
                        ApplicationUtils.setsupportemailid("support@mail.example");
                        proceedtonext();
                    }
                } catch (Exception e) {
                    // Reached when status is not a boolean (getBoolean throws), for example the
                    // number 2, which shows the server message; OK then closes the splash. Other
                    // values show nothing, and if status cannot be read as an int, the
                    // JSONException reaches the outer catch and routes to LoginActivity.
                    if (jobj.getInt("status") == 2) {

                        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(getResources().getString(R.string.alert));
                        builder.setMessage(jobj.getString("message"))
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int id) {
                                                dialog.cancel();
                                                finish();
                                            }
                                        });

                        AlertDialog alert = builder.create();
                        alert.setCancelable(false);
                        alert.setCanceledOnTouchOutside(false);


                        alert.show();
                    }

                }

            } else if (servicename.equalsIgnoreCase("User_social_login")) {

                JSONObject jobj = new JSONObject(response);
                // Handles the reply to the social re-login posted from proceedtonext.
                if (jobj.getBoolean("status")) {
                    JSONObject jobj_data = jobj.getJSONObject("data");
                    ApplicationUtils.setAuthKey(jobj_data.getString("auth_key"));
                    ApplicationUtils.setemailid(jobj_data.getString("email"));
                    ApplicationUtils.setispaypalverify(jobj_data.getString("is_paypalverify"));
                    ApplicationUtils.setIsemailverified(jobj_data.getString("is_email_verify"));
                    ApplicationUtils.setaddress(jobj_data.getString("address"));
                    ApplicationUtils.setfullname(jobj_data.getString("full_name"));
                    ApplicationUtils.setprofilepic(jobj_data.getString("profile_img"));
                    ApplicationUtils.setrating(jobj_data.getString("rating"));
                    ApplicationUtils.setcredits(jobj_data.getString("credits"));

                    try {
                        // A missing or non-integer is_competitioncreator is ignored, so the
                        // previously stored value stays.
                        ApplicationUtils.setIsCompetitionCreator(jobj_data.getInt("is_competitioncreator"));
                    } catch (Exception e) {
                    }
                    ApplicationUtils.setloginuser(true);
                    switchActivity(SplashActivity.this, MainActivity.class);
                    if (isOpenConsent) {
                        startActivity(new Intent(SplashActivity.this, UserConsentActivity.class));
                    }
                    finish();
                } else {
                    // Failure uses ApplicationUtils.popDialog rather than this class's popDialog,
                    // so the OK behaviour there is whatever that helper does.
                    ApplicationUtils.popDialog(SplashActivity.this, getResources().getString(R.string.alert), jobj.getString("message"));
                }
            } else if (servicename.equalsIgnoreCase("User_user_login")) {
                // Same profile storage as the social branch, except that this branch never starts
                // the consent screen.
                JSONObject jobj = new JSONObject(response);
                if (jobj.getBoolean("status")) {
                    JSONObject jobj_data = jobj.getJSONObject("data");
                    ApplicationUtils.setAuthKey(jobj_data.getString("auth_key"));
                    ApplicationUtils.setemailid(jobj_data.getString("email"));
                    ApplicationUtils.setispaypalverify(jobj_data.getString("is_paypalverify"));
                    ApplicationUtils.setIsemailverified(jobj_data.getString("is_email_verify"));
                    ApplicationUtils.setaddress(jobj_data.getString("address"));
                    ApplicationUtils.setfullname(jobj_data.getString("full_name"));
                    ApplicationUtils.setprofilepic(jobj_data.getString("profile_img"));
                    ApplicationUtils.setrating(jobj_data.getString("rating"));
                    ApplicationUtils.setcredits(jobj_data.getString("credits"));
                    ApplicationUtils.setloginuser(true);
                    try {
                        ApplicationUtils.setIsCompetitionCreator(jobj_data.getInt("is_competitioncreator"));
                    } catch (Exception e) {

                    }

                    switchActivity(SplashActivity.this, MainActivity.class);
                    finish();
                } else {
                    // This class's popDialog, whose OK leads to LoginActivity.
                    popDialog(SplashActivity.this, getResources().getString(R.string.alert), jobj.getString("message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            switchActivity(SplashActivity.this, LoginActivity.class);
            if (isOpenConsent) {
                startActivity(new Intent(SplashActivity.this, UserConsentActivity.class));
            }
            finish();
        }

    }

    /**
     * Non-cancelable alert whose only button closes this activity and opens LoginActivity. The ""
     * prefixes turn a null title or message into the text "null" instead of passing null.
     */
    public void popDialog(Context context, String str_title, String str_msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("" + str_title);
        builder.setMessage("" + str_msg)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                dialog.cancel();
                                switchActivity(SplashActivity.this, LoginActivity.class);

                                finish();
                            }
                        });
        builder.show();
    }

    @Override
    public void OnFailure(String response) {
        // Handles failures of requests posted with this activity as callback. A "user not block"
        // message, in any case, goes to LoginActivity; any other message is shown through
        // popDialog. A non-JSON response or a missing message is only logged, and the splash stays
        // open.
        try {
            JSONObject jobj = new JSONObject(response);
            if (jobj.getString("message").equalsIgnoreCase("user not block")) {
                switchActivity(SplashActivity.this, LoginActivity.class);
                finish();
            } else {
                popDialog(SplashActivity.this, getResources().getString(R.string.alert), jobj.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnFailure(String res, String servicename) {

    }

    /**
     * Shown when the block check reports the user as blocked. The dialog cannot be cancelled, so
     * OK is the only way out, and OK posts a logout with the stored OAuth token.
     */
    public void showAlertDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this, R.style.startdialog);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        JSONObject postData = new JSONObject();
                        try {
                            postData.put("oauthtoken", ApplicationUtils.getAuthToken());
                            entity = new StringEntity(postData.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        String[] keys = new String[]{"auth_key", "islogin"};
                        String[] values = new String[]{ApplicationUtils.getAuthKey(), "0"};
                        ApplicationUtils.getApiParameters(postData);
                        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
                            @Override
                            public void OnSuccess(String response, String servicename) {
                                // Signs out of the SDK that matches the stored login type, before
                                // cleardata runs and the type is lost.
                                if (ApplicationUtils.getlogintype().equalsIgnoreCase("twitter")) {
                                    logoutTwitter();
                                }

                                if (ApplicationUtils.getlogintype().equalsIgnoreCase("facebook")) {
                                    LoginManager.getInstance().logOut();
                                }

                                // The push token is read before cleardata and saved again
                                // afterwards, so it survives the wipe of stored user data.
                                String gcmId = ApplicationUtils.getGCMId();
                                ApplicationUtils.cleardata();
                                ApplicationUtils.saveGCMId(gcmId);
                                finish();
                            }

                            @Override
                            public void OnFailure(String response) {
                                // On a failed logout the activity closes without clearing local
                                // data.
                                finish();
                            }

                            @Override
                            public void OnFailure(String response, String servicename) {

                            }
                        }, "auth/logout", "auth/logout", entity, true, postData.toString());
                    }
                });
        alertDialog.show();
    }


    /**
     * Does nothing unless the Twitter SDK reports an active session. Otherwise it clears WebView
     * cookies, then the active session, then logs out.
     */
    public void logoutTwitter() {
        final TwitterSession twitterSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
        if (twitterSession != null) {
            ClearCookies(SplashActivity.this);
            Twitter.getSessionManager().clearActiveSession();
            Twitter.logOut();
        }
    }

    /**
     * On API 22 and above, removeAllCookies runs asynchronously with a null callback and flush
     * persists the change. Older versions use CookieSyncManager around the removal calls, then
     * force a sync.
     */
    public static void ClearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= 22) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /*get user consent detail like consent is accpet or decline*/
    public void getUserConsent() {

        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(SplashActivity.this, getResources().getString(R.string.error_internet));
            return;
        }

        JSONObject postData = new JSONObject();
        try {
            postData.put("device_id", Settings.Secure.getString(SplashActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID));
            postData.put("language", Locale.getDefault().getLanguage());
            entity = new StringEntity(postData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(postData);
        webServiceApi.PostJSONMethodNew(this, "consent/check_is_consent_accept", "consent/check_is_consent_accept", entity, true, postData.toString());
    }

    /* check user block api */
    public void checkUserBlock() {
        // No stored auth key means nobody to check for a block, so the app-data and consent
        // requests start at once. Both reuse the shared entity field, each setting it just before
        // its own post.
        if (TextUtils.isEmpty(ApplicationUtils.getAuthKey())) {
            getapplicationdata();
            getUserConsent();
        } else {
            // The connectivity check guards only this branch. When offline, a message is shown and
            // no request is made, so the splash waits until the next resume.
            if (!Utils.cd.isConnectingToInternet()) {
                ApplicationUtils.ShowMassage(this, getResources().getString(R.string.error_internet));
                return;
            }
            JSONObject postDataCheckUserBlock = new JSONObject();
            try {
                postDataCheckUserBlock.put("auth_key", ApplicationUtils.getAuthKey());
                entity = new StringEntity(postDataCheckUserBlock.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            ApplicationUtils.getApiParameters(postDataCheckUserBlock);
            // The reply arrives in OnSuccess under "user/check_userblock_android", or in
            // OnFailure(String), where the message "user not block" sends the user to login.
            webServiceApi.PostJSONMethodNew(this, "user/check_userblock_android", "user/check_userblock_android", entity, true, postDataCheckUserBlock.toString());
        }
    }
}
