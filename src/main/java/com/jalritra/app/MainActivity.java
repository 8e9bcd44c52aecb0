/*
 * Hosts the app's five tabs. Each tab is backed by one fragment instance, created once in onCreate
 * and attached lazily by tag into that tab's container, and extra screens are pushed over the
 * current tab's container through addfragment or loadfragment. onCreate builds the tabs, picks the
 * starting tab from the launch intent and starts the credit-price and user-info requests. onResume
 * validates the OAuth token, and a successful validation then fetches the unread notification
 * count. Requests posted with this activity as callback come back through OnSuccess, which
 * dispatches on the api name string to update ApplicationUtils state, show a dialog or set the
 * notification badge. currenttabId, currenttablayout and currentFrag are shared state: tab changes
 * set them, and fragment pushes and back navigation read them.
 */
package com.jalritra.app;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.Wrapper.CreditsWrapper;
import com.jalritra.app.fragment.JalritraDetailFragment;
import com.jalritra.app.fragment.JalritraFragment;
import com.jalritra.app.fragment.MyCompititionFragmentNew;
import com.jalritra.app.fragment.NetworkListFragment;
import com.jalritra.app.fragment.NotificationsFragment;
import com.jalritra.app.fragment.PracticeGameFragment;
import com.jalritra.app.fragment.ProfileFragment;
import com.jalritra.app.new_work.fragment.MyChallangedFragmentNew;
import com.jalritra.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.paypal.android.sdk.payments.PayPalService;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import cz.msebera.android.httpclient.entity.StringEntity;

import io.fabric.sdk.android.Fabric;

import java.io.UnsupportedEncodingException;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements WebServiceCallBack so that requests posted with this as callback land in OnSuccess
 * and OnFailure, and implements the tab and back-stack listener interfaces.
 */
public class MainActivity extends AppCompatActivity implements WebServiceCallBack,TabHost.OnTabChangeListener,FragmentManager.OnBackStackChangedListener {

    private static final String TAG = "FragmentTabs";
    public static final String TAB_JALRITRA = "tab_jalritra";
    public static final String TAB_NETWORKLIST = "tab_networklist";
    public static final String TAB_PRACTICE_GAME = "tab_practice_game";
    public static final String TAB_SETTINGS = "tab_settings";
    public static final String TAB_PROFILE = "tab_profile";
    /**
     * Static reference to the most recently created instance, assigned in onCreate and not cleared
     * anywhere in this class.
     */
    public static MainActivity context;
    public TabHost mTabHost;
    /**
     * Index of the selected tab, 0 to 4, following the order in which setupTabs adds the tabs.
     */
    public int mCurrentTab;
    /**
     * Tag of the selected tab; addfragment and loadfragment give pushed screens this same tag.
     */
    String currenttabId = TAB_JALRITRA;
    /**
     * Container id of the selected tab; pushed fragments go into it and the back handler looks up
     * the visible fragment by it.
     */
    int currenttablayout = R.id.tab_1;
    boolean isOpenUserConsent=false;

    NotificationsFragment notificationsFragment;
    TextView chatcounts;
    RelativeLayout chatcountslayout;
    JalritraFragment jalritraFragment;
    PracticeGameFragment practiceGameFragment;
    ProfileFragment profileFragment;
    MyCompititionFragmentNew myCompititionFragment;
    WebServiceApi webServiceApi;
    /**
     * Fragment last shown by a tab change or a push; the broadcast receiver checks it to decide
     * whether to refresh notifications.
     */
    Fragment currentFrag;
    MyChallangedFragmentNew challangedFragment;
    /**
     * Shared request body, overwritten by each request builder just before it posts.
     */
    StringEntity entity = null;
    /**
     * Registered in onResume for the local "custom-event-name" broadcast and unregistered in
     * onPause, so it only reacts while the activity is in the foreground.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setBadgeForUnreadMessages();
            // The notifications list is reloaded only when that tab's fragment is the one
            // currently shown; the badge is updated in every case.
            if (currentFrag instanceof NotificationsFragment) {
                notificationsFragment.onResume();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);
        // Assigned before anything else so code reached through the static field sees this
        // instance.
        MainActivity.context = MainActivity.this;

        TwitterAuthConfig authConfig =  new TwitterAuthConfig("YOUR_TWITTER_KEY", "YOUR_TWITTER_SECRET");
        // Initializes Fabric with the Twitter kit, using the auth config built on the line above.
        Fabric.with(this, new Twitter(authConfig));
        FacebookSdk.sdkInitialize(this);
        mTabHost = (TabHost) findViewById(android.R.id.tabhost);
        // Each tab fragment is created once here and reused across tab switches, so its state
        // survives leaving and re-entering the tab.
        jalritraFragment = new JalritraFragment();
        practiceGameFragment = new PracticeGameFragment();
        notificationsFragment = new NotificationsFragment();
        profileFragment = new ProfileFragment();
        myCompititionFragment = new MyCompititionFragmentNew();
        challangedFragment = new MyChallangedFragmentNew();

        setupTabs();

        // getTabWidget is only usable once setupTabs has run TabHost.setup.
        mTabHost.getTabWidget().setDividerDrawable(null);
        // The listener is set after the tabs are added, so the automatic selection of the first
        // tab during addTab does not reach onTabChanged.
        mTabHost.setOnTabChangedListener(this);

        Intent intent = new Intent(this, PayPalService.class);
        // PayPal is configured from ApplicationUtils.config passed as an extra; onDestroy stops
        // this same service.
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", ApplicationUtils.config);
        startService(intent);

        // Asks for storage write access with request code 1 when it has not been granted yet.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}
                    , 1);
        }

        getSupportFragmentManager().addOnBackStackChangedListener(this);
        webServiceApi = new WebServiceApi(this, this);
        FragmentManager fm=getSupportFragmentManager();
        /** set Notifications TAB ***/
        boolean isNotification=false;
        if(getIntent().hasExtra("fromnotification"))
        {
            // Read only when the extra is present; otherwise the flag stays false and tab 0 opens.
            isNotification= getIntent().getBooleanExtra("fromnotification",false);
        }
        if(isNotification)
        {
            // Index 3 is the notifications tab, whose tag is TAB_SETTINGS.
            mCurrentTab = 3;
            mTabHost.setCurrentTab(mCurrentTab);
            // The fragment is attached only if no fragment with that tag is found, so an existing
            // instance is not added a second time.
            if (fm.findFragmentByTag(TAB_SETTINGS) == null) {
                fm.beginTransaction().replace(R.id.tab_4, notificationsFragment, TAB_SETTINGS).commit();
            }
        }
        else {
            mCurrentTab = 0;
            // Tab 0 is already current after setupTabs, so TabHost does not call onTabChanged
            // here. The Jalritra fragment therefore has to be attached explicitly below.
            mTabHost.setCurrentTab(mCurrentTab);
            if (fm.findFragmentByTag(TAB_JALRITRA) == null) {
                fm.beginTransaction().replace(R.id.tab_1, jalritraFragment, TAB_JALRITRA).commit();
            }
        }
        // Both requests return at once without a network call when there is no connection.
        getCredits();
        getuserfullinfo();
        // A shared competition link that started the app opens as it does for a running one.
        onNewIntent(getIntent());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Dispatches on the api name passed as the first string to PostJSONMethodNew, compared
     * case-insensitively; requests posted with their own anonymous callback never reach this
     * method.
     */
    @Override
    public void OnSuccess(String result, String apiName) {
        if (apiName.equalsIgnoreCase("User_user_fullinfo")) {
            JSONObject obj = null;
            try {
                obj = new JSONObject(result);
                if (obj.getBoolean("status")) {
                    // Shows the daily credit message once per server timestamp. For example, with
                    // "A" stored, a reply carrying "B" and daily_credit 5 stores "B" and shows the
                    // dialog, and a later reply still carrying "B" does nothing. If daily_credit
                    // is 0 the timestamp is not stored, so the same timestamp is checked again
                    // next time.
                    if(!ApplicationUtils.getdailycredits().equalsIgnoreCase(obj.getJSONObject("data").getString("daily_credit_gmt_timestamp"))){
                        if(obj.getJSONObject("data").getInt("daily_credit")>0) {
                            ApplicationUtils.setdailycredits(obj.getJSONObject("data").getString("daily_credit_gmt_timestamp"));
                            popDialog(obj.getJSONObject("data").getString("daily_message"));
                        }
                    }
                }
            } catch (JSONException e) {
                // A missing key or non-JSON reply throws JSONException, which skips the rest of
                // the branch and is only logged.
                e.printStackTrace();
            }


        } else if (apiName.equalsIgnoreCase("Country_get_credit_pricelist")) {
            Gson gson = new GsonBuilder().create();
            // Parses the price list with Gson and stores it in ApplicationUtils only when the
            // reply's status is true.
            CreditsWrapper data = gson.fromJson(result, CreditsWrapper.class);
            if (data.isStatus()) {
                ApplicationUtils.getInstance().setCreditsList(data.getData());
            }
        } else if (apiName.equalsIgnoreCase("User_update_userdetail")) {
            JSONObject obj = null;
            try {
                obj = new JSONObject(result);
                if (obj.getBoolean("status")) {
                    // After the server accepts the update sent by updateProfile, the current
                    // country code is saved locally.
                    ApplicationUtils.setcountrycode(ApplicationUtils.getInstance().getCountryCode(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (apiName.equalsIgnoreCase("Notificatoin_get_total_unread_notificationcount")) {
            JSONObject obj = null;
            try {
                obj = new JSONObject(result);
                // Badge_Count is saved in ApplicationUtils, applied to the launcher icon and then
                // shown on the notifications tab.
                int badgeCount=obj.getJSONObject("data").getInt("Badge_Count");
                ApplicationUtils.setBadgecount(badgeCount);
                ShortcutBadger.applyCount(this, badgeCount);
                setBadgeForUnreadMessages();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (apiName.equalsIgnoreCase("validate_oauthtoken")) {
            JSONObject obj = null;
            try {
                obj = new JSONObject(result);
                // A false status opens the login screen; this activity stays on the back stack.
                if(!obj.getBoolean("status"))
                {
                    Intent i = new Intent(this, LoginActivity.class);
                    startActivity(i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Failures for requests posted with this callback are ignored.
     */
    @Override
    public void OnFailure(String errormessage) {

    }

    /**
     * Failures reported with an api name are ignored as well.
     */
    @Override
    public void OnFailure(String errormessage, String apiName) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Intents delivered to an existing instance, and onCreate's launch intent. A tapped push
        // notification (fromnotification) opens the notifications tab here, as in onCreate.
        // setIntent is never called, so getIntent() still returns the launch intent.
        if (intent.getBooleanExtra("fromnotification", false)) {
            // Selecting index 3 runs onTabChanged, which attaches or refreshes the notifications
            // fragment.
            mTabHost.setCurrentTab(3);
        }
        String action = intent.getAction();
        if (action != null) {
            String dataString = intent.getDataString();
            if (Intent.ACTION_VIEW.equals(action) && dataString != null) {
                // Keeps the text after the last '='. For "...?id=abc" it yields "abc"; with no '='
                // lastIndexOf gives -1, so substring(0) keeps the whole string.
                String deepLinkPath = dataString.substring(dataString.lastIndexOf("=") + 1);
                if (ApplicationUtils.Isloginuser()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("competition_auth", deepLinkPath);
                    final JalritraDetailFragment jalritraDetailFragment = new JalritraDetailFragment();
                    jalritraDetailFragment.setArguments(bundle);
                    // The detail screen is added one second later. addfragment reads
                    // currenttablayout when it runs, so the screen goes into whichever tab is
                    // selected at that moment.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addfragment(jalritraDetailFragment);
                        }
                    }, 1000);
                } else {
                    // A user who is not logged in is sent to login, and this activity is closed.
                    Intent i = new Intent(this, LoginActivity.class);
                    startActivity(i);
                    finish();
                }
            }
        }
    }

    /**
     * Called after a successful token validation; its reply is handled in OnSuccess, which updates
     * the badge.
     */
    public void gettotalunreadcount() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("auth_key", ApplicationUtils.getAuthKey());
            obj.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            // entity holds the JSON as it is at this point, before getApiParameters runs, while
            // the last argument of the post is serialized after that call.
            entity = new StringEntity(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(obj);
        webServiceApi.PostJSONMethodNew(this, "Notificatoin_get_total_unread_notificationcount", "Notification/get_total_unread_notificationcount", entity, false, obj.toString());
    }

    public void getuserfullinfo() {
        // Returns without a request when isConnectingToInternet is false.
        if (!Utils.cd.isConnectingToInternet()) {
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("auth_key", ApplicationUtils.getAuthKey());
            obj.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(obj);
        // The reply is handled in OnSuccess, which may show the daily credit dialog.
        webServiceApi.PostJSONMethodNew(this, "User_user_fullinfo", "User/user_fullinfo", entity, false, obj.toString());
    }

    /**
     * Fetches the credit price list for the device's country; the reply is stored by OnSuccess.
     */
    private void getCredits() {
        if (!Utils.cd.isConnectingToInternet()) {
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("country_code", ApplicationUtils.getInstance().getCountryCode(this));
            obj.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(obj);
        webServiceApi.PostJSONMethodNew(this, "Country_get_credit_pricelist", "Country/get_credit_pricelist", entity, false, obj.toString());
    }

    /**
     * Posts the stored name and email with the device's country name, code and time-zone offset;
     * on success OnSuccess saves the country code.
     */
    private void updateProfile() {
        if (!Utils.cd.isConnectingToInternet()) {
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("full_name", ApplicationUtils.getfullname());
            obj.put("email", ApplicationUtils.getemailid());
            obj.put("latitude", "0.0");
            obj.put("longitude", "0.0");
            obj.put("address", ApplicationUtils.getInstance().getCountryName(this));
            obj.put("country_code", ApplicationUtils.getInstance().getCountryCode(this));
            obj.put("country_offset", ApplicationUtils.getInstance().getTimeZoneOFfset());
            obj.put("auth_key", ApplicationUtils.getAuthKey());
            obj.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(obj);
        webServiceApi.PostJSONMethodNew(this, "User_update_userdetail", "User/update_userdetail", entity, false, obj.toString());
    }

    @Override
    public void onBackStackChanged() {

    }
    /**
     * The order of addTab fixes the tab indices 0 to 4 that mCurrentTab and setCurrentTab(3) rely
     * on.
     */
    private void setupTabs() {
        // TabHost.setup must come before addTab.
        mTabHost.setup(); // you must call this before adding your tabs!
        mTabHost.addTab(newTab(TAB_JALRITRA, R.drawable.tab_1_selector, R.id.tab_1));
        mTabHost.addTab(newTab(TAB_NETWORKLIST, R.drawable.tab_2_selector, R.id.tab_2));
        mTabHost.addTab(newTab(TAB_PRACTICE_GAME, R.drawable.tab_3_selector, R.id.tab_3));
        mTabHost.addTab(newTab(TAB_SETTINGS, R.drawable.tab_4_selector, R.id.tab_4));
        mTabHost.addTab(newTab(TAB_PROFILE, R.drawable.tab_5_selector, R.id.tab_5));
    }

    /**
     * Builds a tab whose indicator is inflated without being attached and whose content is the
     * given container id.
     */
    private TabHost.TabSpec newTab(String tag, int drawableId, int contentId) {
        View indicator = LayoutInflater.from(this).inflate(R.layout.tab,
                (ViewGroup) findViewById(android.R.id.tabs), false);
        ((ImageView) indicator.findViewById(R.id.imgBtn)).setImageResource(drawableId);
        TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tag);
        // Only the notifications tab keeps references to its badge views;
        // setBadgeForUnreadMessages dereferences them, so it must run after setupTabs.
        if(tag.equalsIgnoreCase(TAB_SETTINGS)){
            chatcountslayout=(RelativeLayout) indicator.findViewById(R.id.chatcountslayout);
            chatcounts=(TextView) indicator.findViewById(R.id.chatcounts);
        }
        tabSpec.setIndicator(indicator);
        // The content id is the same container that onTabChanged puts the tab's fragment into.
        tabSpec.setContent(contentId);

        return tabSpec;
    }

    @Override
    public void onTabChanged(String tabId) {
        try {
            // Auto refresh stops on every tab change and restarts only when the Jalritra tab is
            // selected.
            jalritraFragment.stopAutoRefresh();
            FragmentManager fm = getSupportFragmentManager();
            // A back stack count is never negative, so popBackStack runs on every tab change and
            // removes the top pushed screen.
            if (fm.getBackStackEntryCount() >= 0) {
                fm.popBackStack();
            }

            currenttabId = tabId;
            if (TAB_JALRITRA.equals(tabId)) {

                // The fragment is attached on the first visit only; on later visits it is already
                // present under this tag.
                if (fm.findFragmentByTag(tabId) == null) {
                    fm.beginTransaction().replace(R.id.tab_1, jalritraFragment, tabId).commit();
                }
                currentFrag = jalritraFragment;
                currenttablayout = R.id.tab_1;
                mCurrentTab = 0;

                jalritraFragment.startAutoRefresh();
            } else if (TAB_NETWORKLIST.equals(tabId)) {
                // The permission flags pick the fragment; for example, public 0 and private 1
                // gives the competition list, and 0 and 0 gives the challenged list. Both are
                // attached under the same tag.
                if (ApplicationUtils.getIsPublicCreatePermission() == 1 || ApplicationUtils.getIsPrivateCreatePermission() == 1) {
                    if (fm.findFragmentByTag(tabId) == null) {
                        fm.beginTransaction().replace(R.id.tab_2, myCompititionFragment, tabId).commit();
                    } else {
                        myCompititionFragment.onReFresh();
                    }
                    currentFrag = myCompititionFragment;
                } else {
                    if (fm.findFragmentByTag(tabId) == null) {
                        fm.beginTransaction().replace(R.id.tab_2, challangedFragment, tabId).commit();
                    } else {
                        challangedFragment.onReFresh();
                    }
                    currentFrag = challangedFragment;
                }
                currenttablayout = R.id.tab_2;
                mCurrentTab = 1;

            } else if (TAB_PRACTICE_GAME.equals(tabId)) {
                if (fm.findFragmentByTag(tabId) == null) {
                    fm.beginTransaction().replace(R.id.tab_3, practiceGameFragment, tabId).commit();
                }
                currentFrag = practiceGameFragment;

                currenttablayout = R.id.tab_3;
                mCurrentTab = 2;
            } else if (TAB_SETTINGS.equals(tabId)) {
                if (fm.findFragmentByTag(tabId) == null) {
                    fm.beginTransaction().replace(R.id.tab_4, notificationsFragment, tabId).commit();
                } else {
                    // Revisiting the tab calls onResume directly so that the list reloads.
                    notificationsFragment.onResume();
                }
                currentFrag = notificationsFragment;

                currenttablayout = R.id.tab_4;
                mCurrentTab = 3;
            } else if (TAB_PROFILE.equals(tabId)) {
                if (fm.findFragmentByTag(tabId) == null) {
                    fm.beginTransaction().replace(R.id.tab_5, profileFragment, tabId).commit();
                } else {
                    profileFragment.onrefresh();
                }
                currenttablayout = R.id.tab_5;
                currentFrag = profileFragment;
                mCurrentTab = 4;
            }
        } catch (Exception e) {
            // Any exception is only logged, and the state assignments after the failing step are
            // skipped.
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ApplicationUtils holds this activity as the current context while it is resumed; onPause
        // clears it.
        ApplicationUtils.getInstance().setCurrentactcontext(MainActivity.this);
        setBadgeForUnreadMessages();
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("custom-event-name"));
        checkTimeModefied();
        // Validation and the last-online update are both asynchronous; validation success goes on
        // to fetch the unread count.
        hitValidateOAuthTokenApi();
        hitUpdateLastOnline();

    }

    /**
     * Reports the user as online, only when a connection exists and a user is logged in; its
     * replies go to an empty callback.
     */
    public void hitUpdateLastOnline(){
        if (!Utils.cd.isConnectingToInternet() ||!ApplicationUtils.Isloginuser()) {
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("auth_key", ApplicationUtils.getAuthKey());
            entity = new StringEntity(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        ApplicationUtils.getApiParameters(obj);
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String result, String apiName) {

            }

            @Override
            public void OnFailure(String errormessage) {

            }

            @Override
            public void OnFailure(String errormessage, String apiName) {

            }
        }, "user/update_last_online", "user/update_last_online", entity, true, obj.toString());
    }

    /**
     * Validates the stored OAuth token along with the device details; only this request's callback
     * handles the outcome, not OnSuccess.
     */
    public void hitValidateOAuthTokenApi() {
        if (!Utils.cd.isConnectingToInternet() ||!ApplicationUtils.Isloginuser()) {
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("oauthtoken", ApplicationUtils.getAuthToken());
            obj.put("device_token",ApplicationUtils.getGCMId());
            obj.put("device_type", ApplicationUtils.device_type);
            obj.put("device_id", ApplicationUtils.android_id);
            obj.put("app_language", ApplicationUtils.app_language);
            obj.put("app_version", ApplicationUtils.version);
            obj.put("device_version", ApplicationUtils.device_version);
            obj.put("device_name", ApplicationUtils.device_name);
            obj.put("is_debug", "1");
            entity = new StringEntity(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(obj);
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String result, String apiName) {
               // A successful reply, whatever its content, triggers the unread count request.
               gettotalunreadcount();

            }

            @Override
            public void OnFailure(String errormessage) {
                // A single-argument failure clears the logged-in flag, opens login and closes this
                // activity.
                ApplicationUtils.setloginuser(false);
                Intent i = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(i);
                finish();
            }

            @Override
            public void OnFailure(String errormessage, String apiName) {

            }
        }, "validate_oauthtoken", "auth/validate_oauthtoken", entity, true, obj.toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters the receiver registered in onResume, keeping the two calls balanced.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        ApplicationUtils.getInstance().setCurrentactcontext(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to each fragment attached to the support fragment
        // manager.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Adds the fragment on top of the current tab's container, keeping the one underneath, and
     * records it on the back stack so that back removes it.
     */
    public void addfragment(Fragment fragment) {
        currentFrag = fragment;
        getSupportFragmentManager().beginTransaction().add(currenttablayout, fragment, currenttabId).addToBackStack(null).commit();
    }

    /**
     * Like addfragment but replaces the container's content; going back restores the replaced
     * fragment.
     */
    public void loadfragment(Fragment fragment) {
        currentFrag = fragment;
        getSupportFragmentManager().beginTransaction().replace(currenttablayout, fragment, currenttabId).addToBackStack(null).commit();
    }

    /**
     * Sets the bundle as arguments on the fragment that backs the tab, then selects the tab.
     * onTabChanged runs only if the tab differs from the current one.
     */
    public void addfragment(String tabId, Bundle bundle) {
        currenttabId = tabId;
        if (TAB_JALRITRA.equals(tabId)) {
            jalritraFragment.setArguments(bundle);
        } else if (TAB_NETWORKLIST.equals(tabId)) {
            if (ApplicationUtils.getIsPublicCreatePermission() == 1 || ApplicationUtils.getIsPrivateCreatePermission() == 1) {
                myCompititionFragment.setArguments(bundle);
            } else {
                challangedFragment.setArguments(bundle);
            }
        } else if (TAB_PRACTICE_GAME.equals(tabId)) {
            practiceGameFragment.setArguments(bundle);
        } else if (TAB_SETTINGS.equals(tabId)) {
            notificationsFragment.setArguments(bundle);
        } else if (TAB_PROFILE.equals(tabId)) {
            profileFragment.setArguments(bundle);
        }
        // Selecting by tag uses the tag strings given in setupTabs.
        mTabHost.setCurrentTabByTag(tabId);
    }

    /**
     * Removing a pushed screen goes through the same path as a back press, including the delayed
     * refresh.
     */
    public void removefragment() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The default handling pops the back stack, or finishes the activity when the stack is
        // empty.
        super.onBackPressed();

        // refresh the fragment that is visible again once the back stack has settled
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Looks up the fragment now shown in the selected tab's container 500 ms after the
                // pop and calls the refresh method of its type.
                Fragment fragment = getSupportFragmentManager().findFragmentById(currenttablayout);
                if (fragment != null) {
                    if (fragment instanceof JalritraFragment) {
                        ((JalritraFragment) fragment).onResume();
                    } else if (fragment instanceof ProfileFragment) {
                        ((ProfileFragment) fragment).onrefresh();
                    } else if (fragment instanceof MyCompititionFragmentNew) {
                        ((MyCompititionFragmentNew) fragment).onReFresh();
                    } else if (fragment instanceof JalritraDetailFragment) {
                        ((JalritraDetailFragment) fragment).onRefresh();
                    } else if (fragment instanceof NotificationsFragment) {
                        ((NotificationsFragment) fragment).onResume();
                    } else if (fragment instanceof NetworkListFragment) {
                        ((NetworkListFragment) fragment).onResume();
                    }
                }
            }
        }, 500);
    }

    @Override
    public void onDestroy() {
        // Stops the PayPal service started in onCreate before the activity is torn down.
        stopService(new Intent(this, PayPalService.class));
        super.onDestroy();
    }

    /**
     * Shows a message titled with the app name; it cannot be cancelled, so only the OK button
     * closes it.
     */
    public void popDialog(String msg) {
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setTitle(getResources().getString(R.string.app_name));
        ab.setMessage(msg).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        ab.show();
    }

    public void setBadgeForUnreadMessages() {
        int count = ApplicationUtils.getBadgecount();
        // A count of 0 hides the badge; any other count shows it, for example 7 as "7".
        if (count == 0) {
            chatcountslayout.setVisibility(View.GONE);
        } else {
            chatcountslayout.setVisibility(View.VISIBLE);
            chatcounts.setText("" + count);
        }
    }

    private void checkTimeModefied(){
    }
}
