/*
 * Drives the user's profile screen. On each resume it shows either a login prompt or the profile:
 * the profile is drawn first from values cached in ApplicationUtils, then refreshed from the
 * server. OnSuccess routes each reply by its request tag, stores the returned fields back into
 * ApplicationUtils and redraws from them. The screen also confirms and performs logout, runs
 * PayPal credit purchases and PayPal profile sharing, and opens other fragments through
 * MainActivity.addfragment. Request building shares the entity field and the webServiceApi created
 * in onActivityCreated. A purchase relies on creditsList and selectedposition staying set between
 * onBuyPressed and onActivityResult.
 */
package com.jalritra.app.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;
import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.GetCountry;
import com.jalritra.app.LoginActivity;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.Wrapper.Credits;
import com.jalritra.app.adapter.BuyCreditsAdapter;
import com.jalritra.app.dialog.ShowBannerDialog;
import com.jalritra.app.dialog.YesNoDialog;
import com.jalritra.app.dialog.YesNoListener;
import com.jalritra.app.interfaces.ClickListener;
import com.jalritra.app.models.ErrorModel;
import com.jalritra.app.new_work.fragment.MyChallangedFragmentNew;
import com.jalritra.app.ui.CircleImageView;
import com.jalritra.app.utils.Utils;
import com.google.gson.GsonBuilder;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalOAuthScopes;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements WebServiceCallBack so that requests posted with this as the callback come back to
 * OnSuccess and OnFailure here. Logout and updateProfile pass their own anonymous callbacks, so
 * their replies skip these methods.
 */
public class ProfileFragment extends Fragment implements WebServiceCallBack {
    /**
     * Tapping it calls openFb through the shared onClick handler.
     */
    @Bind(R.id.inviteFriendsBtn)
    RelativeLayout inviteFriendsBtn;
    @Bind(R.id.inviteFriendsText)
    TextView inviteFriendsText;

    /**
     * onResume hides this after setupData, and nothing in this class makes it visible again.
     */
    @Bind(R.id.buycredits)
    TextView buycredits;
    @Bind(R.id.layoutCreditBalance)
    RelativeLayout layoutCreditBalance;
    /**
     * Filled by setlayoutcontentvalue from ApplicationUtils.getcredits; onResume hides the layout
     * that contains it.
     */
    @Bind(R.id.creditValueTx)
    public TextView creditValueTx;
    /**
     * Shared request body. Each request builder overwrites it just before posting, so it holds the
     * most recent body; if building a new StringEntity throws, the field keeps its earlier value.
     */
    StringEntity entity;
    /**
     * Created in onActivityCreated and null before that, so requests can only be sent after the
     * activity is created.
     */
    WebServiceApi webServiceApi;

    @Bind(R.id.profile_pic)
    CircleImageView profilePic;
    @Bind(R.id.userNameTx)
    TextView userNameTx;
    @Bind(R.id.userlocation)
    TextView userlocation;
    @Bind(R.id.ratingsbar_main)
    RatingBar ratingsbarMain;
    @Bind(R.id.rules)
    TextView rules;

    @Bind(R.id.titledsd)
    TextView titledsd;
    @Bind(R.id.editbtn)
    ImageButton editbtn;
    /**
     * Exactly one of this and notloginlayout is made visible, depending on
     * ApplicationUtils.Isloginuser.
     */
    @Bind(R.id.afterloginlayout)
    LinearLayout afterloginlayout;
    @Bind(R.id.notloginlayout)
    RelativeLayout notloginlayout;
    @Bind(R.id.btnlogin)
    TextView btnlogin;
    @Bind(R.id.infobutton)
    ImageButton infobutton;
    @Bind(R.id.logoutbutton)
    TextView logoutbutton;

    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.ratinglayout)
    LinearLayout ratinglayout;
    @Bind(R.id.toplayout)
    RelativeLayout toplayout;

    @Bind(R.id.noOFFollowings)
    TextView noOFFollowings;
    @Bind(R.id.followingsText)
    TextView followingsText;
    @Bind(R.id.layoutFollowings)
    LinearLayout layoutFollowings;
    @Bind(R.id.layoutFollowers)
    LinearLayout layoutFollowers;
    @Bind(R.id.noOFFollowers)
    TextView noOFFollowers;
    @Bind(R.id.followersText)
    TextView followersText;
    @Bind(R.id.myCompBtn)
    TextView myCompBtn;
    @Bind(R.id.inboxBtn)
    RelativeLayout inboxBtn;
    @Bind(R.id.inboxText)
    TextView inboxText;
    @Bind(R.id.networkListBtn)
    RelativeLayout networkListBtn;
    @Bind(R.id.networkListText)
    TextView networkListText;

    @Bind(R.id.createCompBtn)
    TextView createCompBtn;
    @Bind(R.id.reviews)
    TextView reviews;
    @Bind(R.id.reviewLayout)
    RelativeLayout reviewLayout;
    /**
     * Shown and hidden together with createCompBtn by setlayoutcontentvalue, based on the
     * public-create permission.
     */
    @Bind(R.id.ratingdivider)
    View ratingdivider;

    /**
     * Set by InfoClicked; the rules case in onClick builds its own local InformationFragment
     * instead of using this field.
     */
    InformationFragment informationFragment;

    /**
     * Index of the credit package picked in the buy dialog. onActivityResult reads it back to
     * report the credit count or to name the currency after PayPal returns, so it must keep
     * matching creditsList.
     */
    int selectedposition = 0;

    /**
     * Wipes all WebView cookies. From API 22 it calls removeAllCookies with no callback, then
     * flush writes the change to storage. Older versions wrap the legacy removeAllCookie and
     * removeSessionCookie calls in a CookieSyncManager session and sync to persist them; the
     * context argument is used only on that path.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Without this call the host never invokes onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        // Fills every @Bind field and wires the @OnClick methods; onDestroyView unbinds them
        // again.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Asks for confirmation before logging out. The dialog uses the context field, which setupData
     * assigns on resume.
     */
    @OnClick(R.id.logoutbutton)
    public void LogoutClicked(View v) {
        YesNoDialog yesNoDialog = new YesNoDialog(context, getResources().getString(
                R.string.app_name), getResources().getString(R.string.logout_msg),
                new YesNoListener() {

                    @Override
                    public void OnYesSelect() {
                        JSONObject jsonObj = new JSONObject();
                        try {
                            // The logout body carries the OAuth token; the entity is built from
                            // the JSON at this point.
                            jsonObj.put("oauthtoken", ApplicationUtils.getAuthToken());
                            entity = new StringEntity(jsonObj.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        String[] key = {"auth_key", "islogin"};
                        String[] value = {ApplicationUtils.getAuthKey(), "0"};
                        // The entity was already built, so any fields getApiParameters adds to
                        // jsonObj reach only the string argument of PostJSONMethodNew, not the
                        // entity.
                        ApplicationUtils.getApiParameters(jsonObj);
                        // An anonymous callback is used so the logout reply never reaches this
                        // fragment's OnSuccess.
                        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
                            @Override
                            public void OnSuccess(String result, String tag) {
                                // The stored login type decides which SDK session is also closed;
                                // a normal login closes none.
                                if (ApplicationUtils.getlogintype().equalsIgnoreCase(
                                        "twitter")) {
                                    logoutTwitter();
                                }
                                if (ApplicationUtils.getlogintype().equalsIgnoreCase(
                                        "facebook")) {
                                    LoginManager.getInstance().logOut();
                                }
                                // The GCM id is read before cleardata and saved back afterwards,
                                // so the push registration survives the wipe of the stored user
                                // data.
                                String id = ApplicationUtils.getGCMId();
                                ApplicationUtils.cleardata();
                                ApplicationUtils.saveGCMId(id);
                                Intent intentmain = new Intent(getActivity(),
                                        LoginActivity.class);
                                // These flags clear the task so LoginActivity becomes its only
                                // activity, and finishing the host stops the profile from coming
                                // back on Back.
                                intentmain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intentmain);
                                getActivity().finish();
                            }

                            @Override
                            public void OnFailure(String result) {
                                // On this failure the user is still sent to LoginActivity, but
                                // stored data and SDK sessions are left as they were.
                                Intent intentmain = new Intent(getActivity(),
                                        LoginActivity.class);
                                intentmain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intentmain);
                                getActivity().finish();
                            }

                            // The tagged failure does nothing, so the user stays on the profile.
                            @Override
                            public void OnFailure(String result, String tag) {

                            }

                        }, "auth/logout", "auth/logout", entity, true, jsonObj.toString());
                    }

                    @Override
                    public void OnNoSelect() {
                    }
                });
        yesNoDialog.show();
    }

    @OnClick(R.id.infobutton)
    public void InfoClicked(View v) {
        // Uses the shared bundle field. The tag 0 sent here selects a different
        // InformationFragment page from the tag 3 that the rules button sends.
        bundle = new Bundle();
        bundle.putInt("tag", 0);
        informationFragment = new InformationFragment();
        informationFragment.setArguments(bundle);
        ((MainActivity) getActivity()).addfragment(informationFragment);
    }

    @OnClick(R.id.btnlogin)
    public void LoginNowClicked(View v) {
        // No flags are set, so this screen stays on the back stack beneath LoginActivity.
        Intent i = new Intent(getActivity(), LoginActivity.class);
        startActivity(i);
    }

    private static final String TAG = "paymentExample";

    /**
     * Non-cancelable alert whose OK button starts PayPal profile sharing. It passes
     * ApplicationUtils.config and the email and address scopes from getOauthScopes. The result is
     * requested through the given Activity with REQUEST_CODE_PAYPAL_LOGIN, so mContext must be an
     * Activity or the cast throws ClassCastException.
     */
    public void dialogpaypalnotadd(final Context mContext, String title,
                                   String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Concatenating with an empty string turns a null title or message into the text null
        // rather than throwing.
        builder.setTitle("" + title);
        builder.setMessage("" + message).setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        final int id) {
                        // The alert is closed before the PayPal screen is started.
                        dialog.cancel();

                        Intent intent = new Intent(mContext,
                                PayPalProfileSharingActivity.class);

                        intent.putExtra(
                                "com.paypal.android.sdk.paypalConfiguration",
                                ApplicationUtils.config);

                        intent.putExtra(
                                PayPalProfileSharingActivity.EXTRA_REQUESTED_SCOPES,
                                getOauthScopes());

                        ((Activity) mContext).startActivityForResult(intent,
                                REQUEST_CODE_PAYPAL_LOGIN);

                    }

                });

        builder.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps this instance across configuration changes, so fields such as creditsList and
        // selectedposition survive while PayPal runs.
        setRetainInstance(true);

        // Created here with this as the default callback; onActivityCreated runs before onResume,
        // so the api exists before setupData posts its first request.
        webServiceApi = new WebServiceApi(this, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the login state on every return, for example after LoginActivity, then hides
        // the credit views regardless of what setupData did.
        setupData();
        layoutCreditBalance.setVisibility(View.GONE);
        buycredits.setVisibility(View.GONE);
    }

    /**
     * Assigned from getActivity in setupData; dialogs, navigation and onBuyClick depend on it, so
     * it is null until the first resume.
     */
    Context context;

    /**
     * Styles the logout button for the stored login type, shows the matching layout and, for a
     * signed-in user, starts a server refresh. Type comparisons ignore case, so Facebook and
     * facebook both get the Facebook icon.
     */
    private void setupData() {
        if (!ApplicationUtils.Isloginuser()) {
            logoutbutton.setVisibility(View.GONE);
        }
        // Normal logins get no icon; Twitter and Facebook logins get their icon on the left. The
        // strings differ, so at most one branch applies.
        if (ApplicationUtils.getlogintype().equalsIgnoreCase("normal")) {
            logoutbutton.setText(R.string.logout);
            logoutbutton.setBackgroundResource(R.drawable.custom_logout_button);
            logoutbutton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        } else if (ApplicationUtils.getlogintype()
                .equalsIgnoreCase("twitter")) {
            logoutbutton.setText(R.string.logout);
            logoutbutton.setBackgroundResource(R.drawable.custom_logout_button);
            logoutbutton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_twitter, 0, 0, 0);
        }
        if (ApplicationUtils.getlogintype().equalsIgnoreCase("facebook")) {
            logoutbutton.setText(R.string.logout);
            logoutbutton.setBackgroundResource(R.drawable.custom_logout_button);
            logoutbutton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_facebook, 0, 0, 0);
        }
        context = getActivity();
        // The profile is drawn from cached values at once, then getuserfullinfo asks the server
        // for fresh data.
        if (ApplicationUtils.Isloginuser()) {
            notloginlayout.setVisibility(View.GONE);
            afterloginlayout.setVisibility(View.VISIBLE);
            setlayoutcontentvalue();
            getuserfullinfo();

        } else {
            notloginlayout.setVisibility(View.VISIBLE);
            afterloginlayout.setVisibility(View.GONE);
        }
        // This runs after setlayoutcontentvalue, so the competition-creator flag controls
        // createCompBtn until a full-info reply calls setlayoutcontentvalue again and reapplies
        // the public-create permission.
        if (ApplicationUtils.getIsCompetitionCreator() == 1) {
            createCompBtn.setVisibility(View.VISIBLE);
        } else {
            createCompBtn.setVisibility(View.GONE);
        }

    }

    /**
     * Public entry point for redrawing the login state from outside. The null checks cover calls
     * made while the views are unbound, before onCreateView or after onDestroyView. Unlike
     * setupData, it neither restyles the logout button nor refreshes the context field.
     */
    public void onrefresh() {
        if (notloginlayout != null && afterloginlayout != null) {
            if (ApplicationUtils.Isloginuser()) {
                notloginlayout.setVisibility(View.GONE);
                afterloginlayout.setVisibility(View.VISIBLE);
                setlayoutcontentvalue();
                getuserfullinfo();
            } else {
                notloginlayout.setVisibility(View.VISIBLE);
                afterloginlayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set by onBuyClick; getThingToBuy and onActivityResult index it by position, so it must be
     * filled before a purchase starts.
     */
    List<Credits> creditsList;
    BuyCreditsAdapter adapter;

    /**
     * Remembers the chosen position and launches PayPal's PaymentActivity through the fragment's
     * own startActivityForResult, so the result arrives in this fragment's onActivityResult with
     * REQUEST_CODE_PAYMENT.
     */
    public void onBuyPressed(int pos) {
        this.selectedposition = pos;
        PayPalPayment thingToBuy = getThingToBuy(PayPalPayment.PAYMENT_INTENT_SALE, pos);
        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", ApplicationUtils.config);
        intent.putExtra(PaymentActivity.EXTRA_PAYMENT, thingToBuy);
        startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    private PayPalPayment getThingToBuy(String paymentIntent, int pos) {
        // The price comes from credit_amount and the currency from paypal_currencycode of the same
        // entry; the label is built from the credit count, so a package of 50 credits reads
        // Credits 50.
        return new PayPalPayment(new BigDecimal(creditsList.get(pos).getCredit_amount()), creditsList.get(pos).getPaypal_currencycode(),
                "Credits " + creditsList.get(pos).getCredit(), paymentIntent);
    }

    /**
     * These two codes tell the purchase result apart from the profile-sharing result in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_PAYMENT = 1;
    private static final int REQUEST_CODE_PAYPAL_LOGIN = 1004;

    private PayPalOAuthScopes getOauthScopes() {
        // Requests only the email and address scopes; the set is wrapped in PayPalOAuthScopes as
        // the profile-sharing activity expects.
        HashSet<String> scopes = new HashSet<String>(Arrays.asList(PayPalOAuthScopes.PAYPAL_SCOPE_EMAIL,
                PayPalOAuthScopes.PAYPAL_SCOPE_ADDRESS));
        return new PayPalOAuthScopes(scopes);
    }

    /**
     * Handles both PayPal flows. A confirmed payment is posted to payment/payfor_creditvalue under
     * the tag addcredit. A granted authorization is posted to payment/add_payuserdetails under the
     * tag paypallogin. Both replies are handled by the same branch of OnSuccess.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing confirmation extra yields null, and then nothing is sent.
                PaymentConfirmation confirm = data
                        .getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
                if (confirm != null) {
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("auth_key", ApplicationUtils.getAuthKey());
                        // The confirmation is nested as a JSON object, whereas the authorization
                        // below is sent as a string.
                        jsonObj.put("responsecode", confirm.toJSONObject());
                        jsonObj.put("app_version", ApplicationUtils.version);
                        jsonObj.put("device_name", ApplicationUtils.device_name);
                        jsonObj.put("device_version",
                                ApplicationUtils.device_version);
                        // Sends the package's credit count, not the credit_amount used as the
                        // PayPal price, read through selectedposition set in onBuyPressed.
                        jsonObj.put("amount", creditsList.get(selectedposition).getCredit());

                        jsonObj.put("device_type", ApplicationUtils.device_type);
                        entity = new StringEntity(jsonObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    ApplicationUtils.getApiParameters(jsonObj);
                    webServiceApi.PostJSONMethodNew(this,
                            "addcredit", "payment/payfor_creditvalue", entity, true,
                            jsonObj.toString());

                }

            } else if (resultCode == Activity.RESULT_CANCELED) {

            } else if (resultCode == PaymentActivity.RESULT_EXTRAS_INVALID) {

                // PayPal reports invalid extras, for example an unsupported currency, and the
                // dialog names the selected package's currency code.
                ApplicationUtils.popDialog(context, context.getString(R.string.app_name), "Paypal not support "
                        + creditsList.get(selectedposition).getPaypal_currencycode());
            }
        } else if (requestCode == REQUEST_CODE_PAYPAL_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                PayPalAuthorization authorization = data
                        .getParcelableExtra(PayPalProfileSharingActivity.EXTRA_RESULT_AUTHORIZATION);
                if (authorization != null) {
                    JSONObject authorizationJson = authorization
                            .toJSONObject();
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("auth_key", ApplicationUtils.getAuthKey());
                        jsonObj.put("responsecode", authorizationJson.toString());
                        jsonObj.put("tm", ApplicationUtils.getInstance().getcurrentgmttimestamp() + "");
                        entity = new StringEntity(jsonObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    String[] key = {"auth_key", "responsecode"};
                    String[] value = {ApplicationUtils.getAuthKey(), authorizationJson.toString()};
                    ApplicationUtils.getApiParameters(jsonObj);
                    webServiceApi.PostJSONMethodNew(this, "paypallogin",
                            "payment/add_payuserdetails", entity, true, jsonObj.toString());
                }
            }

        }
    }

    @Override
    public void OnSuccess(String result, String tag) {
        // Review reply: an empty data array or a false status hides the review row, while three
        // entries show the underlined text Reviews : 3. The reviews null check skips replies that
        // arrive after the views are unbound.
        if (tag.equalsIgnoreCase("User_get_user_rating")) {
            if (reviews != null) {
                JSONObject json = null;
                try {
                    json = new JSONObject(result);
                    // Stored before the status is checked, so it holds the last parsed reply even
                    // when that reply failed.
                    reviewJson = json;
                    boolean status = json.getBoolean("status");
                    if (status) {

                        JSONArray jsonArray = json.getJSONArray("data");
                        if ((jsonArray.length() == 0)) {
                            reviewLayout.setVisibility(View.GONE);
                        } else {
                            reviews.setText(Html.fromHtml("<u>Reviews : " + jsonArray.length() + "</u>"));
                            reviewLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        reviewLayout.setVisibility(View.GONE);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (tag.equalsIgnoreCase("auth/logout")) {

        } else if (tag.equalsIgnoreCase("User_user_fullinfo")) {
            // On a true status, the device's country is resolved asynchronously before the server
            // data is used; a false status leaves the cached profile as drawn.
            try {
                JSONObject jsonObj = new JSONObject(result);
                final boolean status = jsonObj.getBoolean("status");
                if (status) {
                    ApplicationUtils.getInstance().getActualCountryName(getActivity(), new GetCountry() {
                        @Override
                        public void setCountry(String country) {
                            // The country callback may run after onDestroyView has nulled the
                            // bound views, so it returns early in that case.
                            if (noOFFollowers == null) {
                                return;
                            }
                            try {
                                JSONObject data = jsonObj.getJSONObject("data");

                                // Caches and draws the server data only when the device country
                                // equals the stored address, ignoring case, so India matches
                                // india. Otherwise updateProfile sends the detected country as the
                                // new address, and the screen is not redrawn from this reply.
                                if (country.equalsIgnoreCase(data.getString("address"))) {
                                    ApplicationUtils.setAuthKey(data.getString("auth_key"));
                                    ApplicationUtils.setemailid(data.getString("email"));
                                    noOFFollowers.setText(data.getString("follwer_count"));
                                    noOFFollowings.setText(data.getString("follwing_count"));
                                    // Has its own try so that a missing or non-integer creator
                                    // flag does not skip the remaining fields. A missing string
                                    // field below still throws JSONException and stops the
                                    // remaining assignments.
                                    try {
                                        ApplicationUtils.setIsCompetitionCreator(data.getInt("is_competitioncreator"));
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    ApplicationUtils.setispaypalverify(data.getString("is_paypalverify"));
                                    ApplicationUtils.setIsemailverified(data.getString("is_email_verify"));
                                    ApplicationUtils.setaddress(data.getString("address"));
                                    ApplicationUtils.setfullname(data.getString("full_name"));
                                    ApplicationUtils.setprofilepic(data.getString("profile_img"));
                                    ApplicationUtils.setrating(data.getString("rating"));
                                    ApplicationUtils.setcredits(data.getString("credits"));
                                    // Runs after all values are stored, because
                                    // setlayoutcontentvalue reads them back from ApplicationUtils.
                                    setlayoutcontentvalue();
                                    // Reviews are requested only after the fresh auth_key is
                                    // saved, since getReviews reads the key from ApplicationUtils.
                                    getReviews(ApplicationUtils.getAuthKey());
                                } else {
                                    updateProfile(country);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag.equalsIgnoreCase("paypallogin") ||
                tag.equalsIgnoreCase("addcredit")) {
            try {
                JSONObject jsonObj = new JSONObject(result);
                final boolean status = jsonObj.getBoolean("status");
                if (status) {
                    JSONObject data = jsonObj.getJSONObject("data");
                    ApplicationUtils.setAuthKey(data.getString("auth_key"));
                    ApplicationUtils.setemailid(data.getString("email"));
                    ApplicationUtils.setispaypalverify(data.getString("is_paypalverify"));
                    ApplicationUtils.setIsemailverified(data.getString("is_email_verify"));
                    ApplicationUtils.setaddress(data.getString("address"));
                    ApplicationUtils.setfullname(data.getString("full_name"));
                    ApplicationUtils.setprofilepic(data.getString("profile_img"));
                    ApplicationUtils.setrating(data.getString("rating"));
                    ApplicationUtils.setcredits(data.getString("credits"));

                    setlayoutcontentvalue();
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
                    alertDialogBuilder.setMessage(jsonObj.getString("message")).setCancelable(false)
                            .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog,
                                                    final int id) {
                                    dialog.cancel();
                                    if (tag.equalsIgnoreCase("paypallogin")) {
                                    }

                                }
                            });
                    alertDialogBuilder.show();

                } else {
                    ApplicationUtils.popDialog(context, getResources().getString(R.string.alert),
                            jsonObj.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void OnFailure(String result) {
        // The failure body is parsed with Gson into ErrorModel. Action is taken only when
        // show_message_to_user is yes or 1, ignoring case.
        ErrorModel errorModel = new GsonBuilder().create().fromJson(result, ErrorModel.class);
        if (errorModel.getShow_message_to_user().equalsIgnoreCase("yes") ||
                errorModel.getShow_message_to_user().equalsIgnoreCase("1")) {

            // Only the inaccurate-device-time message is shown: both sides are trimmed and
            // compared ignoring case. Every other message is silently dropped.
            if (errorModel.getMessage().trim().equalsIgnoreCase("Your device time is not accurate. Please set time to automatic or set the correct time.".trim())) {

                ApplicationUtils.popDialogNoCancel(getContext(), "Zentrivo", errorModel.getMessage(), "Settings", new ClickListener() {
                    @Override
                    public void onBtnClick() {
                        // Opens the system date settings so the user can fix the clock that the
                        // server rejected.
                        startActivity(new Intent(android.provider.Settings.ACTION_DATE_SETTINGS));
                    }
                });
            }
        }
    }

    @Override
    public void OnFailure(String result, String tag) {

    }

    /**
     * Shared by InfoClicked. The networkListBtn case in onClick declares a local bundle that
     * shadows this field for the rest of that switch.
     */
    Bundle bundle;
    JSONObject reviewJson;

    private void setlayoutcontentvalue() {
        // The picture is fixed to a dim_90 square before loading, so the view keeps that size
        // whatever the image is.
        profilePic.getLayoutParams().width = (int) getResources().getDimension(R.dimen.dim_90);
        profilePic.getLayoutParams().height = (int) getResources().getDimension(R.dimen.dim_90);
        // Picasso loads only when a URL is stored; it resizes into the same square, centerInside
        // keeps the aspect ratio, and the placeholder shows while loading.
        if (!ApplicationUtils.getprofilepic().equalsIgnoreCase("")) {
            Picasso.with(getActivity()).load(ApplicationUtils.getprofilepic())
                    .resize((int) getResources().getDimension(R.dimen.dim_90), (int) getResources().getDimension(R.dimen.dim_90)).centerInside()
                    .placeholder(R.drawable.ic_defualt_add_profile).into(profilePic);
        }
        userNameTx.setText(ApplicationUtils.getfullname());
        userlocation.setText(ApplicationUtils.getaddress());

        // The stored rating must parse as a float: the string 3.5 fills three and a half stars,
        // while non-numeric text throws NumberFormatException.
        ratingsbarMain.setRating(Float.parseFloat(ApplicationUtils.getrating()));
        // The bar is set to the intrinsic height of the full-star drawable so it is not stretched,
        // and requestLayout applies the new height.
        ratingsbarMain.getLayoutParams().height = getResources().getDrawable(R.drawable.rating_full).getIntrinsicHeight();
        ratingsbarMain.requestLayout();

        creditValueTx.setText(ApplicationUtils.getcredits());
        // The public-create permission controls the create button and its divider together.
        if (ApplicationUtils.getIsPublicCreatePermission() == 1) {
            createCompBtn.setVisibility(View.VISIBLE);
            ratingdivider.setVisibility(View.VISIBLE);
        } else {
            createCompBtn.setVisibility(View.GONE);
            ratingdivider.setVisibility(View.GONE);
        }
    }

    /**
     * Without a connection it shows a message and sends nothing. The auth_key in the body is read
     * from ApplicationUtils, and the reply comes back to OnSuccess under the tag
     * User_get_user_rating.
     */
    private void getReviews(final String authKey) {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObj.put("tm", ApplicationUtils.getInstance().getcurrentgmttimestamp() + "");
            entity = new StringEntity(jsonObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String[] key = {"auth_key"};
        String[] value = {authKey};
        ApplicationUtils.getApiParameters(jsonObj);
        webServiceApi.PostJSONMethodNew(this,
                "User_get_user_rating", "User/get_user_rating", entity, false,
                jsonObj.toString());
    }

    /**
     * One handler serves every listed view and dispatches on the view id. Most cases push a
     * fragment through MainActivity.addfragment, casting either the context field or getActivity
     * to MainActivity.
     */
    @OnClick({R.id.buycredits, R.id.createCompBtn, R.id.inviteFriendsBtn,
            R.id.inboxBtn, R.id.networkListBtn, R.id.editbtn, R.id.layoutFollowers,
            R.id.layoutFollowings, R.id.myCompBtn, R.id.rules, R.id.reviewLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inviteFriendsBtn:
                openFb();
                break;

            // The network list, followers and followings cases all open NetworkListFragment with
            // FROM_PROFILE set to true, so all three reach the same screen.
            case R.id.networkListBtn:
                NetworkListFragment networkListFragment = new NetworkListFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("FROM_PROFILE", true);
                networkListFragment.setArguments(bundle);
                ((MainActivity) context).addfragment(networkListFragment);
                break;

            case R.id.rules:

                bundle = new Bundle();
                bundle.putInt("tag", 3);
                InformationFragment informationFragment = new InformationFragment();
                informationFragment.setArguments(bundle);
                ((MainActivity) getActivity()).addfragment(informationFragment);

                break;

            case R.id.layoutFollowers:

                NetworkListFragment networkListFragmentNew = new NetworkListFragment();
                Bundle bundleNEw = new Bundle();
                bundleNEw.putBoolean("FROM_PROFILE", true);
                networkListFragmentNew.setArguments(bundleNEw);
                ((MainActivity) context).addfragment(networkListFragmentNew);
                break;

            case R.id.layoutFollowings:
                NetworkListFragment networkListFragmentNew1 = new NetworkListFragment();
                Bundle bundleNEw1 = new Bundle();
                bundleNEw1.putBoolean("FROM_PROFILE", true);
                networkListFragmentNew1.setArguments(bundleNEw1);
                ((MainActivity) context).addfragment(networkListFragmentNew1);
                break;

            // Goes through the static MainActivity.context and the string-keyed addfragment,
            // passing tab 2.
            case R.id.inboxBtn:
                Bundle bundles = new Bundle();
                bundles.putString("tab", "2");
                MainActivity.context.addfragment("tab_settings", bundles);
                break;

            case R.id.reviewLayout:
                Bundle bundle1 = new Bundle();
                bundle1.putString("auth_key", ApplicationUtils.getAuthKey());
                UserReviewsFragment userReviewsFragment = new UserReviewsFragment();
                userReviewsFragment.setArguments(bundle1);
                ((MainActivity) getActivity()).addfragment(userReviewsFragment);
                break;

            case R.id.buycredits:
                // Buying needs a verified PayPal account, meaning the stored flag equals YES
                // ignoring case; otherwise the user is offered PayPal profile sharing.
                if (ApplicationUtils.getispaypalverify().equalsIgnoreCase("YES")) {
                    onBuyClick();
                } else {
                    dialogpaypalnotadd(getActivity(), getResources().getString(R.string.app_name), getResources().getString(R.string.no_paypal_setup));
                }
                break;

            case R.id.myCompBtn:
                // With either the public or the private create permission the user sees their
                // competitions; otherwise the challenged list opens.
                if (ApplicationUtils.getIsPublicCreatePermission() == 1 || ApplicationUtils.getIsPrivateCreatePermission() == 1) {
                    Bundle bundleSend = new Bundle();
                    bundleSend.putBoolean("FROM_PROFILE", true);
                    MyCompititionFragmentNew myCompititionFragment = new MyCompititionFragmentNew();
                    myCompititionFragment.setArguments(bundleSend);
                    ((MainActivity) context).addfragment(myCompititionFragment);
                } else {
                    Bundle bundleSend = new Bundle();
                    bundleSend.putBoolean("FROM_PROFILE", true);
                    MyChallangedFragmentNew myChallangedFragment = new MyChallangedFragmentNew();
                    myChallangedFragment.setArguments(bundleSend);
                    ((MainActivity) context).addfragment(myChallangedFragment);
                }
                break;
            case R.id.editbtn:

                EditProfileFragment editProfileFragment = new EditProfileFragment();
                ((MainActivity) context).addfragment(editProfileFragment);
                break;
            case R.id.createCompBtn:

                CreateCompetitionFragment createcompetitionFragment = new CreateCompetitionFragment();
                Bundle bundleSend = new Bundle();
                // Passes the public_text string under the key_capital key, so the new competition
                // starts as public.
                bundleSend.putString(getString(R.string.key_capital), context.getString(R.string.public_text));
                createcompetitionFragment.setArguments(bundleSend);
                ((MainActivity) getActivity()).addfragment(createcompetitionFragment);

                break;
        }
    }

    /**
     * Public so it can also be called from outside. Without a connection it shows a message and
     * returns; otherwise the reply reaches OnSuccess under the tag User_user_fullinfo.
     */
    public void getuserfullinfo() {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObj.put("tm", ApplicationUtils.getInstance().getcurrentgmttimestamp() + "");
            entity = new StringEntity(jsonObj.toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        ApplicationUtils.getApiParameters(jsonObj);
        webServiceApi.PostJSONMethodNew(this,
                "User_user_fullinfo", "User/user_fullinfo", entity, true,
                jsonObj.toString());

    }

    /**
     * Inflates the shared main menu and forces the edit icon to show on this screen.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem settingItem = menu.findItem(R.id.edit_icon);
        settingItem.setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.edit_icon:
                // The edit icon is consumed without any action, so the tap never reaches the
                // host's handler.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the asynchronous callbacks above check for null because replies
        // can arrive after this.
        ButterKnife.unbind(this);
    }

    /**
     * Shows the credit package list in a dialog that closes on an outside touch or the close
     * button. Tapping a row dismisses the dialog and passes the row position to onBuyPressed,
     * which indexes creditsList directly, so the adapter's rows must follow the list's order.
     */
    public void onBuyClick() {
        final Dialog localDialog = new Dialog(context, R.style.Theme_Custom);
        localDialog.setContentView(R.layout.dialog_buy_credits);
        localDialog.show();
        localDialog.setCanceledOnTouchOutside(true);
        final ListView priceList = (ListView) localDialog.findViewById(R.id.priceList);
        priceList.setEnabled(true);
        ImageView btnClose = (ImageView) localDialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                localDialog.dismiss();
            }
        });
        // Assigned here so that onActivityResult later reads the same list the user picked from.
        creditsList = ApplicationUtils.getInstance().getCreditsList();
        adapter = new BuyCreditsAdapter(context, creditsList);
        priceList.setAdapter(adapter);
        priceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                localDialog.dismiss();
                onBuyPressed(position);

            }
        });

    }

    @OnClick(R.id.profile_pic)
    public void onClickProfilePic() {
        // Shows the stored profile picture URL in a larger dialog.
        new ShowBannerDialog(getActivity(), ApplicationUtils.getprofilepic()).show();
    }

    /**
     * Acts only when a Twitter session is active. It clears WebView cookies so a later web login
     * does not reuse the old account, then clears the session and logs out.
     */
    public void logoutTwitter() {
        TwitterSession session =
                TwitterCore.getInstance().getSessionManager().getActiveSession();

        if (session != null) {
            ClearCookies(getActivity());
            Twitter.getSessionManager().clearActiveSession();
            Twitter.logOut();
        }
    }

    /**
     * Sends the cached profile with the detected country as its address and zero coordinates. The
     * anonymous callback stores only the fields present in the reply and does not redraw, and
     * failures are ignored. Without a connection it shows an alert and sends nothing.
     */
    private void updateProfile(String countryName) {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.popDialog(context, getResources().getString(
                    R.string.alert), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("full_name", ApplicationUtils.getfullname());
            jsonObj.put("email", ApplicationUtils.getemailid());
            jsonObj.put("latitude", "0.0");
            jsonObj.put("longitude", "0.0");
            jsonObj.put("address", countryName);
            if (ApplicationUtils.getprofilepic().equalsIgnoreCase("")) {
                jsonObj.put("profile_image", ApplicationUtils.getprofilepic());
            }
            // Country code and time-zone offset come from ApplicationUtils and are sent alongside
            // the new address.
            jsonObj.put("country_code", ApplicationUtils.getInstance().getCountryCode(getActivity()));
            jsonObj.put("country_offset", ApplicationUtils.getInstance().getTimeZoneOFfset());
            jsonObj.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObj.put("tm", ApplicationUtils.getInstance().getcurrentgmttimestamp() + "");

            entity = new StringEntity(jsonObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObj);
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String result, String tag) {

                try {
                    JSONObject jsonObj = new JSONObject(result);
                    final boolean status = jsonObj.getBoolean("status");
                    if (status) {

                        JSONObject data = jsonObj.getJSONObject("data");
                        if (data.has("email")) {
                            ApplicationUtils.setemailid(data.getString("email"));
                        }
                        if (data.has("is_paypalverify")) {
                            ApplicationUtils.setispaypalverify(data.getString("is_paypalverify"));
                        }

                        if (data.has("profile_img")) {
                            ApplicationUtils.setprofilepic(data.getString("profile_img"));
                        }
                        if (data.has("address")) {
                            ApplicationUtils.setaddress(data.getString("address"));
                        }
                        if (data.has("full_name")) {
                            ApplicationUtils.setfullname(data.getString("full_name"));
                        }
                        if (data.has("credits")) {
                            ApplicationUtils.setcredits(data.getString("credits"));
                        }
                        if (data.has("rating")) {
                            ApplicationUtils.setrating(data.getString("rating"));
                        }
                        if (data.has("address")) {
                            ApplicationUtils.setaddress(data.getString("address"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void OnFailure(String result) {

            }

            @Override
            public void OnFailure(String result, String tag) {

            }

        }, "User_update_userdetail",
                "User/update_userdetail", entity, true,
                jsonObj.toString());
    }

    /**
     * Opens a Facebook game-request dialog to invite friends; success, cancel and error are all
     * ignored, so nothing on this screen changes afterwards.
     */
    private void openFb() {
        final GameRequestContent content = new GameRequestContent.Builder()
                .setMessage("http://zentrivo.example/")
                .setTitle("Invitation Request")
                .build();
        GameRequestDialog requestDialog = new GameRequestDialog(getActivity());
        requestDialog.registerCallback(CallbackManager.Factory.create(),
                new FacebookCallback<GameRequestDialog.Result>() {
                    @Override
                    public void onSuccess(GameRequestDialog.Result result) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                    }
                });
        requestDialog.show(content);
    }
}
