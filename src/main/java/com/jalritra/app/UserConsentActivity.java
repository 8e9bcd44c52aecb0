/*
 * Shows a consent page and records the user's acceptance with the server. onCreate binds the views
 * and asks the server whether consent was accepted; a reply with status true supplies a URL that
 * the web view loads. Ticking the checkbox wires the accept button to addUserConsent, which posts
 * device details, and an add reply with status true finishes the activity, the one place this code
 * closes it. Both requests go through the shared WebServiceApi and come back to OnSuccess, which
 * tells them apart by tag.
 */
package com.jalritra.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.utils.Utils;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class UserConsentActivity extends AppCompatActivity implements WebServiceCallBack {

    @Bind(R.id.toplayout)
    RelativeLayout toplayout;
    @Bind(R.id.consentWebView)
    WebView consentWebView;
    @Bind(R.id.consentCheckBox)
    CheckBox consentCheckBox;
    @Bind(R.id.acceptBtn)
    LinearLayout acceptBtn;
    WebServiceApi webServiceApi;
    StringEntity entity;
    @Bind(R.id.bottomLay)
    LinearLayout bottomLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_consent);
        ButterKnife.bind(this);
        // This activity is both the context and the WebServiceCallBack that receives the
        // responses.
        webServiceApi = new WebServiceApi(this, this);
        getUserConsent();
        consentCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking attaches the click listener and unchecking clears it, so taps on the
                // button call addUserConsent only while the box is ticked.
                if (isChecked) {

                    acceptBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_green_btn));
                    acceptBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addUserConsent();
                        }
                    });
                } else {
                    acceptBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_green_btn));
                    acceptBtn.setOnClickListener(null);
                }
            }
        });

        ApplicationUtils.changeStatusBarColor(this);
    }

    public void getUserConsent() {
        // Without a connection a message is shown and no request is sent.
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(this, getResources().getString(R.string.error_internet));
            return;
        }

        JSONObject user = new JSONObject();
        try {
            // ANDROID_ID and the default locale's language code, e.g. "en", identify the device
            // and its language to the server.
            user.put("device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            user.put("language", Locale.getDefault().getLanguage());
            entity = new StringEntity(user.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // entity was built before this call, so it holds only the fields put above, while the last
        // argument is serialised afterwards and reflects any change getApiParameters makes to
        // user.
        ApplicationUtils.getApiParameters(user);
        // The tag and the path are the same string, and OnSuccess matches on that tag.
        webServiceApi.PostJSONMethodNew(this, "consent/check_is_consent_accept", "consent/check_is_consent_accept", entity, true, user.toString());
    }

    public void addUserConsent() {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(this, getResources().getString(R.string.error_internet));
            return;
        }

        JSONObject user = new JSONObject();
        try {
            // versionCode stays 0 if the package lookup fails, and the request is still sent.
            int versionCode = 0;
            try {
                PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                versionCode = pinfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            user.put("device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            user.put("language", Locale.getDefault().getLanguage());
            user.put("device_type", "android");
            user.put("app_version", versionCode);
            user.put("device_version", Build.VERSION.RELEASE);
            user.put("device_name", Build.MODEL);
            entity = new StringEntity(user.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        ApplicationUtils.getApiParameters(user);
        webServiceApi.PostJSONMethodNew(this, "consent/add_user_consent", "consent/add_user_consent", entity, true, user.toString());
    }

    @Override
    public void OnSuccess(String response, String tag) {
        ApplicationUtils.DialogStop();
        // Any tag other than the check tag is handled as the add-consent reply.
        if (tag.equalsIgnoreCase("consent/check_is_consent_accept")) {

            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getBoolean("status")) {
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    // JavaScript is enabled before the URL from data.url is loaded; a reply with
                    // status false loads nothing.
                    consentWebView.getSettings().setJavaScriptEnabled(true);
                    consentWebView.loadUrl(dataObj.getString("url"));
                    consentWebView.setWebViewClient(new WebViewController());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getBoolean("status")) {
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnFailure(String reason) {

    }

    @Override
    public void OnFailure(String error, String tag) {

    }

    // Back is ignored on this screen.
    @Override
    public void onBackPressed() {

    }

    /**
     * Returning true after loading the URL in the same view keeps followed links inside
     * consentWebView instead of handing them to another app.
     */
    public class WebViewController extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
