/*
 * Every request here builds a JSON body, stamps tm with the GMT timestamp, adds the device fields
 * and posts through WebServiceApi with a tag that OnSuccess branches on. A social login first
 * makes sure an e-mail address is present, asking through EmailIdDialog and calling socialLogin
 * again with the answer. After a successful login the member's fields are saved through
 * ApplicationUtils; the login type decides whether the encrypted password or the social type and
 * id are kept, and the main screen then opens in a new task. Facebook results arrive only because
 * onActivityResult passes them to the callbackManager created in btnfacebooksignin.
 */
package com.jalritra.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.dialog.EmailIdDialog;
import com.jalritra.app.dialog.ForgotPasswordDialog;
import com.jalritra.app.dialog.UpdateEmailListener;
import com.jalritra.app.utils.Utils;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login screen: e-mail and password (User/user_login), Facebook or Twitter (User/social_login,
 * asking for the e-mail address, which neither network hands over here), a forgotten password
 * (User/forgot_password), sign-up, or going on as a guest. A login stores the member as the
 * splash screen's re-login reads it back and opens the main screen.
 */
public class LoginActivity extends AbsGenericActivity implements WebServiceCallBack {

    TextView skipbtn;
    ImageView logo;
    EditText emailEt;
    EditText passwordEt;
    LinearLayout textlayout;
    TextView loginBtn;
    TextView forgotpassword;
    TextView ortext;
    TextView loginwith;
    TextView fblogin;
    TextView twitterlogin;
    TextView signupbtn;
    LinearLayout loginLnr;

    WebServiceApi webServiceApi;
    StringEntity entity = null;
    String errormsg = "";
    String encryptedPassword = "";
    String loginType = "";
    String socialLoginId = "";
    CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before super.onCreate adds any content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // This activity is both the context and the callback for every response.
        webServiceApi = new WebServiceApi(this, this);
    }

    public void ClickOnSkip(View view) {
        // Marks the user as a guest; the main screen opens and this screen closes, so back does
        // not come here again.
        ApplicationUtils.setSkipuser(true);
        switchActivity(LoginActivity.this, MainActivity.class);
        finish();
    }

    public void ClickonSignupbtn() {
        // The login screen stays in the back stack under sign-up.
        switchActivity(LoginActivity.this, SignUpActivity.class);
    }

    public void ClickonLoginbtn() {
        // verifyinput leaves the reason in errormsg, which the alert then shows.
        if (!verifyinput()) {
            ApplicationUtils.popDialog(this, getResources().getString(R.string.alert), errormsg);
        } else {
            loginuser();
        }
    }

    /**
     * The same rules as sign-up for the e-mail and password, stopping at the first that fails.
     */
    private Boolean verifyinput() {
        // Checks run in order (empty e-mail, invalid e-mail, empty password), so "name@" with no
        // password reports the invalid address, not the missing password.
        if (emailEt.getText().toString().equalsIgnoreCase("")) {
            errormsg = getResources().getString(R.string.error_please_enter_email);
            return false;
        } else if (!ApplicationUtils.isEmailValid(emailEt.getText().toString())) {
            errormsg = getResources().getString(R.string.error_please_enter_email_invalid);
            return false;
        } else if (passwordEt.getText().toString().equalsIgnoreCase("")) {
            errormsg = getResources().getString(R.string.error_please_enter_password);
            return false;
        }
        return true;
    }

    public void loginuser() {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(this, getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject postData = new JSONObject();
        try {
            // The password is sent and kept in the encrypted form sign-up registers.
            encryptedPassword = com.jalritra.app.WebTasks.SecurityManager.getInstance().encryptPassword(passwordEt.getText().toString());
            // The address is trimmed, and all six device fields are put here, so getApiParameters
            // later finds them all present and changes none of them.
            postData.put("email", emailEt.getText().toString().trim());
            postData.put("password", encryptedPassword);
            postData.put("app_version", ApplicationUtils.version);
            postData.put("device_version", ApplicationUtils.device_version);
            postData.put("device_id", ApplicationUtils.android_id);
            postData.put("device_type", ApplicationUtils.device_type);
            postData.put("device_name", ApplicationUtils.device_name);
            postData.put("enviroment", ApplicationUtils.enviroment);
            postData.put("app_language", ApplicationUtils.app_language);
            // The saved push token, or "" when none has been stored.
            postData.put("device_token", ApplicationUtils.getGCMId());
            postData.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(postData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(postData);
        // The tag "User_user_login" sends the reply to the login branch of OnSuccess and makes it
        // keep the password.
        webServiceApi.PostJSONMethodNew(this, "User_user_login", "User/user_login", entity, true, postData.toString());
    }

    public void onClickForgotPassword() {
        // The dialog opens with whatever address is typed, and forgotPassword runs only when the
        // member confirms one.
        new ForgotPasswordDialog(this, emailEt.getText().toString(), new UpdateEmailListener() {
            @Override
            public void OnEmailConfirm(String email) {
                forgotPassword(email);
            }
        }).show();
    }

    private void forgotPassword(String email) {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(this, getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject postData = new JSONObject();
        try {
            postData.put("email", email.trim());
            postData.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(postData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(postData);
        webServiceApi.PostJSONMethodNew(this, "User_forgot_password", "User/forgot_password", entity, true, postData.toString());
    }

    /**
     * Facebook's own login; its result comes back through onActivityResult. Facebook's user id and
     * the SDK's profile name sign the member in; the e-mail address is asked for.
     */
    public void btnfacebooksignin() {
        // Each press initializes the SDK and makes a new CallbackManager, which replaces the one
        // onActivityResult passes results to.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                Profile profile = Profile.getCurrentProfile();
                // When the SDK already holds a profile, the login goes on at once with that name.
                if (profile != null) {
                    socialLogin("facebook", loginResult.getAccessToken().getUserId(), profile.getName(), "", "");
                    return;
                }
                // A first login: the SDK fetches the profile after this, and the name comes with it.
                new ProfileTracker() {
                    @Override
                    protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                        // Tracking stops at the first change, so socialLogin runs once for each
                        // login.
                        stopTracking();
                        socialLogin("facebook", loginResult.getAccessToken().getUserId(), currentProfile.getName(), "", "");
                    }
                };
            }

            // Cancelling leaves the screen as it was, with no message.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                ApplicationUtils.popDialog(LoginActivity.this, getResources().getString(R.string.alert), error.getMessage());
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    /**
     * Twitter gives no e-mail address, so the member is asked for it.
     */
    public void btntwittersignin() {
        new TwitterAuthClient().authorize(this, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                // Twitter's numeric user id becomes the social id as a string, and the screen name
                // stands in for the full name.
                socialLogin("twitter", String.valueOf(result.data.getUserId()), result.data.getUserName(), "", "");
            }

            @Override
            public void failure(TwitterException exception) {
                ApplicationUtils.popDialog(LoginActivity.this, getResources().getString(R.string.alert), exception.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before any Facebook login has started there is no manager and nothing to pass on.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The same request the splash screen repeats at each start for a social login.
     */
    public void socialLogin(final String loginType, final String socialLoginId, final String fullName, String email, final String profileImage) {
        // A null or empty address opens EmailIdDialog; its answer calls this method again and
        // passes the check, so the request goes out only with an address.
        if (email == null || email.equals("")) {
            new EmailIdDialog(this, "", new UpdateEmailListener() {
                @Override
                public void OnEmailConfirm(String email) {
                    socialLogin(loginType, socialLoginId, fullName, email, profileImage);
                }
            }).show();
            return;
        }
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(this, getResources().getString(R.string.error_internet));
            return;
        }
        // Kept in fields because OnSuccess saves them into the session once the server accepts the
        // login.
        this.loginType = loginType;
        this.socialLoginId = socialLoginId;
        JSONObject postData = new JSONObject();
        try {
            postData.put("profile_image", profileImage);
            postData.put("email", email.trim());
            // Address, country code and offset come from the device and its time zone, and the
            // coordinates are always sent as 0.0.
            postData.put("address", ApplicationUtils.getInstance().getCountryName(this));
            postData.put("latitude", 0.0);
            postData.put("longitude", 0.0);
            postData.put("country_code", ApplicationUtils.getInstance().getCountryCode(this));
            postData.put("country_offset", ApplicationUtils.getInstance().getTimeZoneOFfset());
            postData.put("login_type", loginType);
            postData.put("social_login_id", socialLoginId);
            postData.put("full_name", fullName);
            postData.put("app_version", ApplicationUtils.version);
            postData.put("device_version", ApplicationUtils.device_version);
            postData.put("device_id", ApplicationUtils.android_id);
            postData.put("device_type", ApplicationUtils.device_type);
            postData.put("enviroment", ApplicationUtils.enviroment);
            postData.put("app_language", ApplicationUtils.app_language);
            postData.put("device_token", ApplicationUtils.getGCMId());
            postData.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(postData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(postData);
        webServiceApi.PostJSONMethodNew(this, "User_social_login", "User/social_login", entity, true, postData.toString());
    }

    @Override
    public void OnSuccess(String response, String servicename) {
        try {
            JSONObject jobj = new JSONObject(response);
            // Both login kinds send back the same data object and store the same session fields
            // from it.
            if (servicename.equalsIgnoreCase("User_user_login") || servicename.equalsIgnoreCase("User_social_login")) {
                if (jobj.getBoolean("status")) {
                    JSONObject jobj_data = jobj.getJSONObject("data");
                    ApplicationUtils.setAuthKey(jobj_data.getString("auth_key"));
                    ApplicationUtils.setAuthToken(jobj_data.getString("oauthtoken"));
                    ApplicationUtils.setemailid(jobj_data.getString("email"));
                    ApplicationUtils.setispaypalverify(jobj_data.getString("is_paypalverify"));
                    ApplicationUtils.setIsemailverified(jobj_data.getString("is_email_verify"));
                    ApplicationUtils.setaddress(jobj_data.getString("address"));
                    ApplicationUtils.setfullname(jobj_data.getString("full_name"));
                    ApplicationUtils.setprofilepic(jobj_data.getString("profile_img"));
                    ApplicationUtils.setrating(jobj_data.getString("rating"));
                    ApplicationUtils.setcredits(jobj_data.getString("credits"));
                    // is_competitioncreator is optional: if it is missing or not an int, the value
                    // stored before stays.
                    try {
                        ApplicationUtils.setIsCompetitionCreator(jobj_data.getInt("is_competitioncreator"));
                    } catch (Exception e) {
                    }
                    // Each login type keeps what is needed to log in again in the same way: the
                    // encrypted password for a normal login, or the social type and id.
                    if (servicename.equalsIgnoreCase("User_user_login")) {
                        ApplicationUtils.setlogintype("normal");
                        ApplicationUtils.setpassword(encryptedPassword);
                    } else {
                        ApplicationUtils.setlogintype(loginType);
                        ApplicationUtils.setsocialloginId(socialLoginId);
                    }
                    // is_login is set to true only after every other field has been saved.
                    ApplicationUtils.setloginuser(true);
                    // A fresh task: a guest's MainActivity (singleTask) would otherwise be reused as it was.
                    startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                } else {
                    // On a false status the server's message is shown and the screen stays open.
                    ApplicationUtils.popDialog(this, getResources().getString(R.string.alert), jobj.getString("message"));
                }
            } else if (servicename.equalsIgnoreCase("User_forgot_password")) {
                // The server's message is shown whatever the status value is.
                ApplicationUtils.popDialog(this, getResources().getString(R.string.app_name), jobj.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a JSON body with "message"; any other body is only printed.
     */
    @Override
    public void OnFailure(String response) {
        try {
            ApplicationUtils.popDialog(this, getResources().getString(R.string.alert), new JSONObject(response).getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so a failure reported through this tagged variant shows nothing.
     */
    @Override
    public void OnFailure(String response, String servicename) {

    }
}
