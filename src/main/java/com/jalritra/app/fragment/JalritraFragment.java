/*
 * Shows a paged, two-column grid of competitions fetched from the server. While the fragment is
 * resumed it polls the server again every 30 seconds. Logged-in users can open a competition, view
 * its leaderboard, or join it to start the game activity. Credits are bought through PayPal. When
 * a competition request fails and nothing is loaded, the same RecyclerView is switched to a list
 * of suggested users with follow and unfollow. Requests share the `entity` body field and the
 * `isApiRunning` guard. Replies either fill the shared `compititionWrapperslist` through inline
 * callbacks, or return to this fragment's `OnSuccess`/`OnFailure`, which branch on the API tag.
 */
package com.jalritra.app.fragment;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.applinks.AppLinkData;
import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.Listeners.OnItemClicked;
import com.jalritra.app.Listeners.OnRcViewItemClickListener;
import com.jalritra.app.LoginActivity;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.Receiver.OnetimeAlarmReceiver;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.Wrapper.CompititionWrapper;
import com.jalritra.app.Wrapper.Credits;
import com.jalritra.app.Wrapper.SuggestionWrapper;
import com.jalritra.app.adapter.BuyCreditsAdapter;
import com.jalritra.app.adapter.JalritraGridAdapter;
import com.jalritra.app.adapter.SuggetionListAdapter;
import com.jalritra.app.dialog.CreditDialog;
import com.jalritra.app.dialog.YesNoDialog;
import com.jalritra.app.dialog.YesNoListener;
import com.jalritra.app.models.GetAllCompititionsModel;
import com.jalritra.app.utils.EndlessRecyclerViewScrollListener;
import com.jalritra.app.utils.RootCheck;
import com.jalritra.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalOAuthScopes;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the grid adapter's item listener and as its own web-service callback. That callback
 * receives only the requests posted with `this` and tells them apart by tag string. It also
 * handles swipe-to-refresh and the keyboard search action. Both `onRefresh` overloads reload page
 * 1, but only the directional one rebuilds the grid adapter first.
 */
public class JalritraFragment extends Fragment implements OnItemClicked, WebServiceCallBack,
    SwipyRefreshLayout.OnRefreshListener, TextView.OnEditorActionListener {
    /**
     * ButterKnife binds these views in `onCreateView` and `onDestroyView` unbinds them, which
     * resets them to null. Callbacks check `topContainer` or `swipyrefreshlayout` for null so that
     * a reply arriving after the view is gone returns without touching views.
     */
    @Bind(R.id.version)
    TextView version;
    @Bind(R.id.ruelsBtn)
    TextView ruelsBtn;
    @Bind(R.id.ruleTxt)
    TextView ruleTxt;
    @Bind(R.id.toplayout)
    RelativeLayout toplayout;
    @Bind(R.id.createCompBtn)
    TextView createCompBtn;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Grid adapter made by `setCompetitionAdapter` over `compititionWrapperslist`. The inline
     * success callbacks notify this instance. The shared `OnSuccess` builds a new local adapter
     * instead.
     */
    JalritraGridAdapter adapter;
    /**
     * Set to 0 by the search action. The requests read `pageNumberComp`, or their own parameter of
     * the same name, which hides this field.
     */
    int page_number = 0;
    WebServiceApi webServiceApi;
    /**
     * Shared request body. Each request method overwrites it just before posting, so it holds the
     * body of the most recently built request.
     */
    StringEntity entity;
    SwipyRefreshLayout swipyrefreshlayout;
    /**
     * The hosting activity, stored in `onActivityCreated`. Dialogs and the login prompts use it,
     * so they need that method to have run first.
     */
    Context context;
    /**
     * Set true whenever a competitions reply arrives and false when the suggested-users request
     * starts.
     */
    boolean competitionsAvailable = true;
    /**
     * When true, `getcompitition` posts to the keyvalue endpoint with `this` as callback, so the
     * reply is handled in `OnSuccess`. Only the search editor action sets it, and nothing here
     * sets it back to false.
     */
    Boolean searchmodeactive = false;
    @Bind(R.id.topContainer)
    RelativeLayout topContainer;
    /**
     * The same list instance is handed to every `JalritraGridAdapter` and is never reassigned. All
     * updates clear or append in place and then notify, so the adapter always sees the current
     * data.
     */
    ArrayList<GetAllCompititionsModel.DataBean> compititionWrapperslist = new ArrayList<>();
    /**
     * Backing list of `SuggetionListAdapter`, filled one page at a time by `getAllUsersApi`.
     */
    List<SuggestionWrapper.DataBean> suggestionList = new ArrayList<>();
    /**
     * Both counters start at 1. The endless-scroll listeners increment them before each request,
     * and the reset paths set them back to 1.
     */
    int pageNumberSugg = 1;
    int pageNumberComp = 1;
    SuggetionListAdapter suggetionListAdapter;
    private GridLayoutManager lLayout;
    /**
     * Created in `onCreateView` but only started by `startAutoRefresh`. `onStop` cancels it
     * through `stopAutoRefresh`.
     */
    private CountDownTimer countDownTimer;
    /**
     * Tick interval of 30000 ms inside a run of `remDuration` (100000 ms). Each run gives a tick
     * at its start and about every 30 s after, then `onFinish` starts a new run.
     */
    long timeToRehit = 30 * 1000;
    /**
     * Set true just before a competitions request is posted and false in its callbacks. The timer
     * skips a tick while it is true, so poll requests do not overlap.
     */
    boolean isApiRunning = false;
    long remDuration = 100000; // milliseconds


    /**
     * Looked up by id rather than bound. It shows the "no competitions", server-message and
     * offline texts for both the grid and the suggestions list.
     */
    TextView nosuggestiontxt;

    @Bind(R.id.buycreditsbtn)
    TextView buycreditsbtn;
    /**
     * Request code matched in `onActivityResult` for the PayPal payment started by `onBuyPressed`.
     */
    private static final int REQUEST_CODE_PAYMENT = 1004 ;
    /**
     * Request code used for the alarm `PendingIntent` in `setAlarm`.
     */
    int REQUEST_CODE=12321;
    /**
     * The competition being joined. It is stored before or at join success so it can be sent as
     * the "wrapper" extra to the game activity.
     */
    GetAllCompititionsModel.DataBean compititionWrapper = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Creates the timer here but does not start it. `onResume` starts polling through
        // `startAutoRefresh`, after `onActivityCreated` has created `webServiceApi`.
        View view = inflater.inflate(R.layout.fragment_jalritra, container, false);
        ButterKnife.bind(this, view);
        swipyrefreshlayout = (SwipyRefreshLayout) view.findViewById(R.id.swipyrefreshlayout);
        nosuggestiontxt = (TextView) view.findViewById(R.id.nosuggestiontxt);
        facebookAddClick();
        // Each tick polls with `getUpdatedcompitition(false)` unless a competitions request is
        // still in flight.
        countDownTimer = new CountDownTimer(remDuration, timeToRehit) {
            @Override
            public void onTick(long l) {
                // Skipping while a request is running keeps a slow reply from being overtaken by a
                // poll of the same list.
                if (!isApiRunning) {
                    getUpdatedcompitition(false);
                }
            }

            @Override
            public void onFinish() {
                // Restarting in `onFinish` keeps polling going with no end until `stopAutoRefresh`
                // cancels the timer.
                this.cancel();
                this.start();
            }
        };
        return view;
    }

    /**
     * Asks the Facebook SDK for deferred app-link data. If the app was installed through such a
     * link, its target URI is opened with an `ACTION_VIEW` intent. Because it runs from
     * `onCreateView`, the fetch repeats every time the view is recreated.
     */
    private void facebookAddClick() {
        // check if the app was opened using App Links,
        // was opened with a particular uri
        // and opened via ad from facebook
        // and handle it
        AppLinkData.fetchDeferredAppLinkData(getActivity(),
            new AppLinkData.CompletionHandler() {
                @Override
                public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                    // A null result means there is no deferred link, and nothing is started.
                    if (appLinkData != null) {
                        Uri uri = appLinkData.getTargetUri();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(appLinkData.getTargetUri());
                        JalritraFragment.this.startActivity(intent);

                    }
                }
            });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Cancels polling when the fragment leaves the screen. `onResume` restarts it with a full
     * reload.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopAutoRefresh();

    }

    /**
     * No-argument refresh. It stops the spinner and reloads `pageNumberComp`. `getcompitition`
     * clears the list only when that page is 1; otherwise the reply is appended.
     */
    public void onRefresh() {
        try {
            swipyrefreshlayout.setRefreshing(false);
            getcompitition(true, false, pageNumberComp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every resume resets both lists and the page counters, reloads page 1, and restarts the
     * timer.
     */
    @Override
    public void onResume() {
        super.onResume();
        startAutoRefresh();
    }

    /**
     * Sets up the refresh listener, `context` and `webServiceApi`. The request methods return
     * early while `webServiceApi` is still null. `setRetainInstance(true)` keeps this instance and
     * its fields across activity recreation.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setRetainInstance(true);
        swipyrefreshlayout.setOnRefreshListener(this);
        context = getActivity();
        Float radius = getResources().getDimension(R.dimen.dim_10);
        webServiceApi = new WebServiceApi(this, getActivity());
        version.setText("v " + ApplicationUtils.version);

        // A public-create permission of 1 shows the create button. A guest, whose auth key is
        // empty, has it hidden again below. The last line hides `buycreditsbtn` in every case, so
        // only `createCompBtn` depends on these checks.
        if (ApplicationUtils.getIsPublicCreatePermission() == 1) {
            createCompBtn.setVisibility(View.VISIBLE);
            buycreditsbtn.setVisibility(View.VISIBLE);
        } else {
            createCompBtn.setVisibility(View.GONE);
        }

        //hide buy switch for guest user
        if (ApplicationUtils.getAuthKey().equalsIgnoreCase("")) {
            buycreditsbtn.setVisibility(View.INVISIBLE);
            createCompBtn.setVisibility(View.GONE);
        }
        buycreditsbtn.setVisibility(View.GONE);
    }

    /**
     * Handles two flows. `REQUEST_CODE_PAYMENT` is the credit purchase started from this fragment.
     * `REQUEST_CODE_PAYPAL_LOGIN` is PayPal account linking. Both send their result to the server
     * with a tag that the shared `OnSuccess` handles.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // If the result is from paypal
        Log.d("PAYPAL", "Inside OnAcitivtyResult");
        // The payment branch reads `creditsList.get(selectedposition)`, so `onBuyClick` and
        // `onBuyPressed` must have set both before `PaymentActivity` was launched.
        if (requestCode == REQUEST_CODE_PAYMENT) {

            // If the result is OK i.e. user has not canceled the payment
            if (resultCode == Activity.RESULT_OK) {
                // Getting the payment confirmation
                PaymentConfirmation confirm = intent.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);

                // if confirmation is not null
                if (confirm != null) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
                        // The confirmation goes in as a nested `JSONObject`, together with the
                        // credit count of the chosen package. Example: package 2 with credit "50"
                        // sends amount "50".
                        jsonObject.put("responsecode", confirm.toJSONObject());
                        jsonObject.put("app_version", ApplicationUtils.version);
                        jsonObject.put("device_name", ApplicationUtils.device_name);
                        jsonObject.put("device_version", ApplicationUtils.device_version);
                        jsonObject.put("amount", creditsList.get(selectedposition).getCredit());
                        jsonObject.put("device_type", ApplicationUtils.device_type);
                        entity = new StringEntity(jsonObject.toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // This runs after `entity` was built, so anything it adds to `jsonObject`
                    // reaches only the `jsonObject.toString()` argument below, not `entity`.
                    ApplicationUtils.getApiParameters(jsonObject);

                    // Tag "addcredit" sends the reply to `OnSuccess`, which stores the returned
                    // profile and credits and shows the server message.
                    webServiceApi.PostJSONMethodNew(JalritraFragment.this, "addcredit", "payment/payfor_creditvalue", entity, true, jsonObject.toString());
                }
            }
            // If the result is canceled by user
            else if (resultCode == Activity.RESULT_CANCELED) {

            }
            // If paypal result is invalid
            else if (resultCode == PaymentActivity.RESULT_EXTRAS_INVALID) {

                // `RESULT_EXTRAS_INVALID` names the chosen package's currency code in the popup,
                // for example "Paypal not support USD".
                ApplicationUtils.popDialog(context, context.getString(R.string.app_name), "Paypal not support " + creditsList.get(selectedposition).getPaypal_currencycode());
            }
        }

        // Result of linking a PayPal account. It is started from `dialogpaypalnotadd` through the
        // activity, so it arrives here only if that activity passes it on.
        if (requestCode == REQUEST_CODE_PAYPAL_LOGIN) {
            Log.d("PAYPAL", "Inside OnResult ResuestCode Paypal");
            if (resultCode == Activity.RESULT_OK) {
                Log.d("PAYPAL", "PAYPAL REQ CODE = OK");
                PayPalAuthorization auth =
                    intent.getParcelableExtra(PayPalProfileSharingActivity.EXTRA_RESULT_AUTHORIZATION);

                if (auth != null) {
                    JSONObject responsecodeJson = auth.toJSONObject();

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
                        // Unlike the payment branch, the authorization goes in as its string form,
                        // with a GMT timestamp under "tm".
                        jsonObject.put("responsecode", responsecodeJson.toString());
                        jsonObject.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
                        entity = new StringEntity(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    ApplicationUtils.getApiParameters(jsonObject);
                    webServiceApi.PostJSONMethodNew(JalritraFragment.this, "paypallogin", "payment/add_payuserdetails", entity, true, jsonObject.toString());


                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d("PAYPAL", "PAYPAL REQ CODE = RESULT CANCELED");

            } else if (resultCode == PaymentActivity.RESULT_EXTRAS_INVALID) {
                Log.d("PAYPAL", "PAYPAL REQ CODE = EXTRAS INVALID");
                // Invalid paypal configuration has been passed
            }
        }
    }

    /**
     * Poll refresh. It sends the auth keys of every loaded competition and replaces the whole list
     * with the server's answer. It does nothing if `webServiceApi` is not ready or the device is
     * offline, so a timer tick while offline is silent.
     */
    public void getUpdatedcompitition(Boolean showloader) {
        if (webServiceApi == null) {
            return;
        }

        if (!Utils.cd.isConnectingToInternet()) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_auth", ApplicationUtils.getAuthKey());
            String compititions_auth = "";

            // Joins the keys with commas. Example: three items with auths A, B, C give "A,B,C". An
            // empty list sends "".
            for (int i = 0; i < compititionWrapperslist.size(); i++) {
                if (i == 0)
                    compititions_auth = compititionWrapperslist.get(i).getCompetition_auth();
                else
                    compititions_auth = compititions_auth + "," + compititionWrapperslist.get(i).getCompetition_auth();
            }

            jsonObject.put("competition_auth", compititions_auth);
            entity = new StringEntity(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);

        // Marked before posting. Every callback below clears the flag first, even when the view is
        // gone.
        isApiRunning = true;
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String result, String APITAG) {
                isApiRunning = false;
                if (topContainer == null) {
                    return;
                }
                competitionsAvailable = true;
                topContainer.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                swipyrefreshlayout.setVisibility(View.VISIBLE);
                swipyrefreshlayout.setRefreshing(false);
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.getBoolean("status")) {
                        Gson gson = new GsonBuilder()
                            .create();
                        GetAllCompititionsModel competitions = gson.fromJson(result, GetAllCompititionsModel.class);
                        // Clearing and refilling the same list, rather than appending, means a
                        // poll never duplicates items already shown.
                        compititionWrapperslist.clear();
                        compititionWrapperslist.addAll(competitions.getData());
                        competitionsAvailable = true;
                        adapter.notifyDataSetChanged();


                        final JSONArray data = json.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            data.getJSONObject(i);
                        }
                        ApplicationUtils.setNewcompetitioncreated(false);

                        // An empty answer hides the grid and shows the "no competitions yet" text
                        // instead.
                        if (compititionWrapperslist.size() == 0) {
                            swipyrefreshlayout.setVisibility(View.GONE);
                            nosuggestiontxt.setVisibility(View.VISIBLE);
                            nosuggestiontxt.setText(getResources().getString(R.string.no_competitions_yet));
                        } else {
                            swipyrefreshlayout.setVisibility(View.VISIBLE);
                            nosuggestiontxt.setVisibility(View.GONE);
                        }
                    } else {
                        if (compititionWrapperslist.size() == 0)
                            swipyrefreshlayout.setVisibility(View.GONE);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnFailure(String error) {
                isApiRunning = false;
                if (topContainer == null) {
                    return;
                }
                if (compititionWrapperslist.size() == 0) {
                    topContainer.setVisibility(View.VISIBLE);
                    pageNumberSugg = 1;
                    suggestionList.clear();
                    setupRecycleView();
                    getAllUsersApi(true, false, pageNumberSugg);
                }
            }

            // This two-argument failure overload handles the failure the same way as the
            // one-argument overload above.
            @Override
            public void OnFailure(String error, String APITAG) {
                isApiRunning = false;
                if (topContainer == null) {
                    return;
                }
                if (compititionWrapperslist.size() == 0) {
                    topContainer.setVisibility(View.VISIBLE);
                    pageNumberSugg = 1;
                    suggestionList.clear();
                    setupRecycleView();
                    getAllUsersApi(true, false, pageNumberSugg);
                }
            }
        }, "Competition_refresh_competitionby_keyvalue", "competitions/refresh_competitions", entity, !showloader, jsonObject.toString());
    }


    /**
     * Loads one page of competitions. Page 1 empties the list first, and later pages are appended.
     * Example: pull-to-refresh passes 1 and the list restarts; scrolling passes 2, 3, … and each
     * reply extends the grid. `clearlist` only decides the loader flag passed on, as `!clearlist`.
     */
    public void getcompitition(Boolean showDialog, Boolean clearlist, int page_number) {
        if (page_number == 1 && compititionWrapperslist != null) {
            compititionWrapperslist.clear();
        }

        if (webServiceApi == null) {
            return;
        }


        // Offline: shows the error and hides the grid. With page 1, the list has already been
        // cleared above.
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            swipyrefreshlayout.setVisibility(View.GONE);
            return;
        }

        // Search mode reads the auth key from the `ApplicationUtils` instance and posts with
        // `this`, so the reply goes through the shared `OnSuccess` branch for
        // "Competition_get_competitionby_keyvalue".
        if (searchmodeactive) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page_number", page_number);
                jsonObject.put("auth_key", "" + ApplicationUtils.getInstance().getAuth_key());
                entity = new StringEntity(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            ApplicationUtils.getApiParameters(jsonObject);

            isApiRunning = true;
            webServiceApi.PostJSONMethodNew(this, "Competition_get_competitionby_keyvalue", "Competition/get_competitionby_keyvalue", entity, !clearlist, jsonObject.toString());

        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page_number", page_number);
                jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
                entity = new StringEntity(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            ApplicationUtils.getApiParameters(jsonObject);

            isApiRunning = true;
            // The normal mode handles its own reply inline and appends the page. Page 1 was
            // already cleared above.
            webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
                @Override
                public void OnSuccess(String result, String APITAG) {
                    isApiRunning = false;
                    if (topContainer == null) {
                        return;
                    }
                    competitionsAvailable = true;
                    topContainer.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                    swipyrefreshlayout.setVisibility(View.VISIBLE);
                    swipyrefreshlayout.setRefreshing(false);
                    try {
                        final JSONObject json = new JSONObject(result);
                        if (json.getBoolean("status")) {
                            Gson gson = new GsonBuilder()
                                .create();
                            GetAllCompititionsModel competitions = gson.fromJson(result, GetAllCompititionsModel.class);
                            compititionWrapperslist.addAll(competitions.getData());
                            competitionsAvailable = true;
                            adapter.notifyDataSetChanged();
                            final JSONArray data = json.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                data.getJSONObject(i);
                            }
                            ApplicationUtils.setNewcompetitioncreated(false);

                            if (compititionWrapperslist.size() == 0) {
                                swipyrefreshlayout.setVisibility(View.GONE);
                                nosuggestiontxt.setVisibility(View.VISIBLE);
                                nosuggestiontxt.setText(getResources().getString(R.string.no_competitions_yet));
                            } else {
                                swipyrefreshlayout.setVisibility(View.VISIBLE);
                                nosuggestiontxt.setVisibility(View.GONE);
                            }
                        } else {
                            if (compititionWrapperslist.size() == 0)
                                swipyrefreshlayout.setVisibility(View.GONE);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void OnFailure(String error) {
                    isApiRunning = false;
                    if (topContainer == null) {
                        return;
                    }
                    if (compititionWrapperslist.size() == 0) {
                        topContainer.setVisibility(View.VISIBLE);
                        pageNumberSugg = 1;
                        suggestionList.clear();
                        setupRecycleView();
                        getAllUsersApi(true, false, pageNumberSugg);
                    }
                }

                @Override
                public void OnFailure(String error, String APITAG) {
                    isApiRunning = false;
                    if (topContainer == null) {
                        return;
                    }
                    if (compititionWrapperslist.size() == 0) {
                        topContainer.setVisibility(View.VISIBLE);
                        pageNumberSugg = 1;
                        suggestionList.clear();
                        setupRecycleView();
                        getAllUsersApi(true, false, pageNumberSugg);
                    }
                }
            }, "Competition_get_all_competition", "competitions/get_all_competition", entity, !clearlist, jsonObject.toString());
        }
    }

    /**
     * The endless-scroll listener pre-increments `pageNumberComp`, so after page 1 the first
     * load-more asks for page 2. Clearing listeners also removes the suggestions pager that
     * `setupRecycleView` may have attached.
     */
    private void setCompetitionAdapter() {
        // Two-column grid. Each call creates a new adapter and replaces the endless-scroll listener.
        final GridLayoutManager lLayout = new GridLayoutManager(getActivity(), 2);
        adapter = new JalritraGridAdapter(getActivity(), compititionWrapperslist, this);
        recyclerview.setLayoutManager(lLayout);
        recyclerview.setAdapter(adapter);

        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(lLayout) {
            @Override
            public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {
                getcompitition(false, false, ++pageNumberComp);
            }
        };
        recyclerview.clearOnScrollListeners();
        recyclerview.addOnScrollListener(scrollListener);

    }

    /**
     * Sets a one-shot `RTC_WAKEUP` broadcast to `OnetimeAlarmReceiver` at `time`, in epoch
     * milliseconds. The data URI and action hold the competition auth, so intents for different
     * competitions are not equal even though they share `REQUEST_CODE`. Cancelling first replaces
     * an earlier alarm for the same competition.
     */
    private void setAlarm(CompititionWrapper compititionWrapper, long time) {
        Intent receiverIntent = new Intent(getActivity(), OnetimeAlarmReceiver.class);
        receiverIntent.putExtra("wrapper", compititionWrapper);
        receiverIntent.setData(Uri.parse("custom://" + compititionWrapper.getCompetition_auth()));
        receiverIntent.setAction(String.valueOf(compititionWrapper.getCompetition_auth()));

        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), REQUEST_CODE, receiverIntent, 0);
        AlarmManager am = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
        am.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }

    /**
     * After unbinding, the ButterKnife-bound views are null. The null checks in the callbacks
     * depend on this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Called before leaving for another screen and from `onStop`. It resets the competition page
     * to 1 but leaves `isApiRunning` alone, so a request already in flight still updates the list.
     */
    public void stopAutoRefresh() {
        pageNumberComp = 1;
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Clears `isApiRunning` so a callback that never came cannot block polling. With views bound,
     * it resets state, rebuilds the grid adapter and posts page 1. The list is then cleared again
     * before that reply can arrive, so the reply fills an empty list. That request sets
     * `isApiRunning`, so the timer's first tick, which comes right after `start()`, skips polling.
     */
    public void startAutoRefresh() {
        isApiRunning = false;
        if (topContainer != null) {
            pageNumberSugg = 1;
            pageNumberComp = 1;
            compititionWrapperslist.clear();
            suggestionList.clear();
            setCompetitionAdapter();
            getcompitition(false, false, pageNumberComp);
        }
        if (compititionWrapperslist != null)
            compititionWrapperslist.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        countDownTimer.start();
    }

    /**
     * Pull-to-refresh does the same reset as `startAutoRefresh`, but passes `clearlist` true, so
     * the loader flag sent is false. The success callback stops the spinner.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        pageNumberSugg = 1;
        pageNumberComp = 1;
        compititionWrapperslist.clear();
        suggestionList.clear();
        setCompetitionAdapter();
        getcompitition(true, true, pageNumberComp);
    }

    /**
     * Only the search IME action is consumed. It switches to search mode for the rest of this
     * fragment's life and reloads `pageNumberComp`. Other actions return false and are handled
     * normally.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            ApplicationUtils.hideSoftKeyboard(getActivity());
            searchmodeactive = true;
            page_number = 0;
            getcompitition(true, false, pageNumberComp);
            return true;
        }
        return false;
    }

    /**
     * Logged-in users get `CreateCompetitionFragment` with `type` under the `key_capital` string.
     * Guests get a dialog that can open `LoginActivity`.
     */
    public void onClickCreateCompetition(String type) {
        if (ApplicationUtils.Isloginuser()) {
            CreateCompetitionFragment createcomp = new CreateCompetitionFragment();
            Bundle args = new Bundle();
            args.putString(getString(R.string.key_capital), type);
            createcomp.setArguments(args);
            ((MainActivity) getActivity()).addfragment(createcomp);
        } else {
            new YesNoDialog(context, context.getString(R.string.app_name),
                context.getString(R.string.login_to_access), new YesNoListener() {
                @Override
                public void OnYesSelect() {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }

                @Override
                public void OnNoSelect() {
                }
            }).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Stops polling first, so no refresh runs while the create screen is on top.
     */
    @OnClick(R.id.createCompBtn)
    public void createCOmpition() {
        stopAutoRefresh();
        onClickCreateCompetition(context.getString(R.string.public_text));
    }

    /**
     * Request code for PayPal profile sharing, matched in `onActivityResult`.
     */
    private static final int REQUEST_CODE_PAYPAL_LOGIN = 1014;

    /**
     * Asks PayPal for the email and address scopes.
     */
    private PayPalOAuthScopes getOauthScopes() {
        /**
         *  Scopes for Paypal login
         */
        Set<String> scopes = new HashSet<String>(
            Arrays.asList(PayPalOAuthScopes.PAYPAL_SCOPE_EMAIL, PayPalOAuthScopes.PAYPAL_SCOPE_ADDRESS));
        return new PayPalOAuthScopes(scopes);
    }


    //  a dialog asking the user to connect a PayPal account
    public void dialogpaypalnotadd(final Context mContext, String title, String text) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        Log.d("PAYPAL", "inside dialogpaypalnotadd");
        builder.setTitle("" + title);
        builder.setMessage("" + text)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    final DialogInterface dialog,
                                    final int id) {
                                dialog.cancel();
                                Intent intent = new Intent(
                                        mContext,
                                        PayPalProfileSharingActivity.class);
                                intent.putExtra(
                                        PayPalService.EXTRA_PAYPAL_CONFIGURATION,
                                        ApplicationUtils.config);
                                intent.putExtra(
                                        PayPalProfileSharingActivity.EXTRA_REQUESTED_SCOPES,
                                        getOauthScopes());
                                ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_PAYPAL_LOGIN);
                            }
                        });

        builder.show();
    }

    /**
     * Join flow. It stops polling and checks login and the position's range. It refuses when less
     * than a minute remains, then joins an open competition, or a closed one that has never been
     * played. Any exception is only printed, for example a non-numeric credits string failing
     * `Integer.parseInt`.
     */
    @Override
    public void OnChallengeClick(final View v, final int position) {
        stopAutoRefresh();
        ApplicationUtils.getispaypalverify().equalsIgnoreCase("YES");

        try {
            ApplicationUtils.getInstance().produceAnimation(v);
            if (ApplicationUtils.Isloginuser()) {
                if (compititionWrapperslist == null || compititionWrapperslist.size() <= position) {
                    return;
                }
                long endTime = ApplicationUtils.gettimestamp(compititionWrapperslist.get(position).getEnd_date());
                long currentTime = System.currentTimeMillis();
                // Both values are epoch milliseconds. Example: 45000 ms left is under 60000, so
                // the timeout dialog shows and reloads; 120000 ms left goes on to join.
                if ((endTime - currentTime) < 60 * 1000) {
                    popDialogThenReload(context, context.getString(R.string.app_name), context.getString(R.string.compititions_timeout));

                    return;
                }
                int no = Integer.parseInt(ApplicationUtils.getcredits());
                //play game
                CreditDialog.PlayGameCallback playGame = new MyGamePlayback(position);

                // Open competitions go through `playOpenCompetition`. Other types join only when
                // `play_count` is "0", otherwise the tap does nothing.
                if (compititionWrapperslist.get(position).getCompetition_type().equalsIgnoreCase("open")) {
                    playOpenCompetition(compititionWrapperslist.get(position).getCompetition_auth(), position);
                } else {
                    if (compititionWrapperslist.get(position).getPlay_count().equals("0"))
                        playGame.playgame();
                }

            } else {
                new YesNoDialog(context, context.getString(R.string.app_name),
                    context.getString(R.string.login_to_access), new YesNoListener() {
                    @Override
                    public void OnYesSelect() {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }

                    @Override
                    public void OnNoSelect() {
                    }
                }).show();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Any item interaction pauses polling.
     */
    @Override
    public void onAnyItemClickEvent() {
        stopAutoRefresh();
    }

    /**
     * Logged-in users open the detail screen for the competition's auth. An out-of-range position
     * returns, and other exceptions are swallowed.
     */
    @Override
    public void OnClick(int position) {
        stopAutoRefresh();
        try {
            if (ApplicationUtils.Isloginuser()) {
                if (compititionWrapperslist == null || compititionWrapperslist.size() <= position) {
                    return;
                }
                Bundle params = new Bundle();
                params.putString("competition_auth", compititionWrapperslist.get(position).getCompetition_auth());
                JalritraDetailFragment detailfragment = new JalritraDetailFragment();
                detailfragment.setArguments(params);
                ((MainActivity) getActivity()).addfragment(detailfragment);
            } else {
                new YesNoDialog(context, context.getString(R.string.app_name),
                    context.getString(R.string.login_to_access), new YesNoListener() {
                    @Override
                    public void OnYesSelect() {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }

                    @Override
                    public void OnNoSelect() {
                    }
                }).show();
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * A competition whose status is "created" opens the detail screen. Any other status opens
     * `LeaderboardFragment` for the same auth.
     */
    @Override
    public void OnLeaderBoardClick(int position) {
        stopAutoRefresh();
        try {
            if (ApplicationUtils.Isloginuser()) {
                if (compititionWrapperslist.get(position).getStatus().equalsIgnoreCase("created")) {
                    if (compititionWrapperslist == null || compititionWrapperslist.size() <= position) {
                        return;
                    }
                    Bundle params = new Bundle();
                    params.putString("competition_auth", compititionWrapperslist.get(position).getCompetition_auth());
                    JalritraDetailFragment detailfragment = new JalritraDetailFragment();
                    detailfragment.setArguments(params);
                    ((MainActivity) getActivity()).addfragment(detailfragment);
                } else {
                    Bundle params = new Bundle();
                    params.putString("competition_auth", compititionWrapperslist.get(position).getCompetition_auth());
                    LeaderboardFragment lfragment = new LeaderboardFragment();
                    lfragment.setArguments(params);
                    ((MainActivity) context).addfragment(lfragment);
                }
            } else {
                new YesNoDialog(context, context.getString(R.string.app_name),
                    context.getString(R.string.login_to_access), new YesNoListener() {
                    @Override
                    public void OnYesSelect() {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }

                    @Override
                    public void OnNoSelect() {
                    }
                }).show();
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Shared reply handler for requests posted with `this`. Here that means the search-mode
     * competition load, `getAllCompeitions`, payment and PayPal linking, and follow/unfollow. It
     * stops the loader dialog first and returns if the view is gone. It then branches on `APITAG`,
     * ignoring case.
     */
    @Override
    public void OnSuccess(String result, final String APITAG) {
        ApplicationUtils.DialogStop();
        if (swipyrefreshlayout == null) {
            return;
        }
        if (APITAG.equalsIgnoreCase("Competition_get_all_competition") ||
            APITAG.equalsIgnoreCase("Competition_get_competitionby_keyvalue")) {
            isApiRunning = false;
            competitionsAvailable = true;
            topContainer.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            swipyrefreshlayout.setVisibility(View.VISIBLE);
            swipyrefreshlayout.setRefreshing(false);
            try {
                JSONObject json = new JSONObject(result);
                if (json.getBoolean("status")) {
                    Gson gson = new GsonBuilder()
                        .create();
                    GetAllCompititionsModel competitions = gson.fromJson(result, GetAllCompititionsModel.class);
                    // Appends the page. On a non-empty list, a new grid adapter and layout manager
                    // are attached for every reply.
                    compititionWrapperslist.addAll(competitions.getData());

                    final JSONArray data = json.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        data.getJSONObject(i);
                    }
                    ApplicationUtils.setNewcompetitioncreated(false);

                    if (compititionWrapperslist.size() == 0) {
                        swipyrefreshlayout.setVisibility(View.GONE);
                        nosuggestiontxt.setVisibility(View.VISIBLE);
                        nosuggestiontxt.setText(getResources().getString(R.string.no_competitions_yet));
                    } else {
                        JalritraGridAdapter adapter = new JalritraGridAdapter(getActivity(), compititionWrapperslist, this);

                        GridLayoutManager llm = new GridLayoutManager(getActivity(), 2);
                        recyclerview.setLayoutManager(llm);
                        recyclerview.setAdapter(adapter);
                        swipyrefreshlayout.setVisibility(View.VISIBLE);
                        nosuggestiontxt.setVisibility(View.GONE);
                    }
                } else {
                    if (compititionWrapperslist.size() == 0) {
                        swipyrefreshlayout.setVisibility(View.GONE);
                        nosuggestiontxt.setVisibility(View.VISIBLE);
                        nosuggestiontxt.setText(json.getString("message"));
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (APITAG.equalsIgnoreCase("join_challenge") || APITAG.equalsIgnoreCase("join_playoff")) {

        } else if (APITAG.equalsIgnoreCase("paypallogin") || APITAG.equalsIgnoreCase("addcredit")) {

            try {
                JSONObject json = new JSONObject(result);
                if (json.getBoolean("status")) {
                    JSONObject data = json.getJSONObject("data");
                    ApplicationUtils.setAuthKey(data.getString("auth_key"));
                    ApplicationUtils.setemailid(data.getString("email"));
                    ApplicationUtils.setispaypalverify(data.getString("is_paypalverify"));
                    ApplicationUtils.setIsemailverified(data.getString("is_email_verify"));
                    ApplicationUtils.setaddress(data.getString("address"));
                    ApplicationUtils.setfullname(data.getString("full_name"));
                    ApplicationUtils.setprofilepic(data.getString("profile_img"));
                    ApplicationUtils.setrating(data.getString("rating"));
                    ApplicationUtils.setcredits(data.getString("credits"));

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(json.getString("message"))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                if (APITAG.equalsIgnoreCase("paypallogin")) {

                                }
                            }

                        });


                    builder.show();

                } else {
                    ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), json.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (APITAG.equalsIgnoreCase("get_all_users")) {

        } else if (APITAG.equalsIgnoreCase("add_to_following")) {
            try {
                JSONObject json = new JSONObject(result);
                if (json.getBoolean("status")) {
                    JSONArray data = json.getJSONArray("data");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (APITAG.equalsIgnoreCase("unfollow_user")) {
            try {
                JSONObject json = new JSONObject(result);
                if (json.getBoolean("status")) {
                    JSONArray data = json.getJSONArray("data");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * One-argument failure: clears the running flag and the spinner. The two-argument overload
     * below clears only the flag.
     */
    @Override
    public void OnFailure(String error) {
        isApiRunning = false;
        swipyrefreshlayout.setRefreshing(false);
    }

    @Override
    public void OnFailure(String error, String APITAG) {
        isApiRunning = false;
    }

    /**
     * Binds a list position to the credit dialog's play callback. `playgame` reads the competition
     * at that position when it runs and posts `join_challenge`, except for competitions whose
     * status is "playoff".
     */
    class MyGamePlayback implements CreditDialog.PlayGameCallback {
        int position;

        MyGamePlayback(int position) {
            this.position = position;
        }

        @Override
        public void playgame() {
            JSONObject jsonObject = new JSONObject();
            try {
                compititionWrapper = compititionWrapperslist.get(position);
                jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
                jsonObject.put("competition_auth", compititionWrapper.getCompetition_auth());
                jsonObject.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
                // playoff competitions are not joined from here
                if (!compititionWrapperslist.get(position).getStatus().equalsIgnoreCase("playoff")) {
                    // Sends "1" or "0" according to `RootCheck` together with the device name.
                    if (RootCheck.isDeviceRooted()) {
                        jsonObject.put("is_devicerooted", "1");
                    } else {
                        jsonObject.put("is_devicerooted", "0");
                    }
                    jsonObject.put("device_name", ApplicationUtils.device_name);

                    entity = new StringEntity(jsonObject.toString());
                    ApplicationUtils.getApiParameters(jsonObject);
                    WebServiceCallBack joinCallback = new WebServiceCallBack() {
                        @Override
                        public void OnSuccess(String result, String APITAG) {
                            JSONObject json = null;
                            try {
                                json = new JSONObject(result);
                                // Reply status codes: 1 stores the new credits and launches
                                // `AppActivity` with `challenge_auth`, `gametype` "1" and the
                                // wrapper. 2 and 4 show a message and reload. 3 shows a message
                                // with a Buy Now choice. 0 shows a plain alert. Any other value
                                // does nothing.
                                int status = json.getInt("status");
                                if (status == 1) {
                                    //open new activity
                                    ApplicationUtils.setcredits(json.getJSONObject("data").getString("credits"));
                                    startActivity(new Intent(getActivity(), AppActivity.class).putExtra("challenge_auth", json.getJSONObject("data").getString("challenge_auth")).putExtra("gametype", "1").putExtra("wrapper", compititionWrapper));
                                } else if (status == 2) {
                                    popDialogThenReload(getActivity(), getResources().getString(R.string.app_name), json.getString("message"));
                                } else if (status == 4) {
                                    popDialogThenReload(getActivity(), getResources().getString(R.string.alert), json.getString("message"));
                                } else if (status == 3) {
                                    popDialog(getActivity(), getResources().getString(R.string.alert), json.getString("message"));
                                } else if (status == 0) {
                                    ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), json.getString("message"));
                                }
                            } catch (JSONException e) {
                                // If the body parsed but a later field was missing, its "message"
                                // is shown. If it did not parse, `json` is null and nothing is
                                // shown.
                                e.printStackTrace();
                                try {
                                    if (json != null) {
                                        ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), json.getString("message"));
                                    }
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void OnFailure(String error) {
                            // The error text is read as JSON with a "message". Text that is not
                            // JSON is only printed.
                            try {
                                JSONObject json = new JSONObject(error);

                                popDialog(getActivity(), getResources().getString(R.string.alert), json.getString("message"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void OnFailure(String error, String APITAG) {
                            try {
                                JSONObject json = new JSONObject(APITAG);

                                popDialog(getActivity(), getResources().getString(R.string.alert), json.getString("message"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    };
                    webServiceApi.PostJSONMethodNew(joinCallback, "join_challenge", "User/join_challenge", entity, true, jsonObject.toString());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.noCompitionsCont)
    public void onClickNoCompititions() {
    }

    /**
     * OK cancels the dialog and reloads `pageNumberComp`. The join paths call `stopAutoRefresh`
     * first, which sets it to 1, so the reload normally clears and fetches page 1. Polling stays
     * off until `startAutoRefresh` runs again.
     */
    public void popDialogThenReload(Context context, String title, String text) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("" + title);
        builder.setMessage("" + text)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        final int id) {
                        dialog.cancel();
                        getcompitition(true, false, pageNumberComp);
                    }
                });
        builder.show();
    }


    /**
     * Uses the `context` field, not the parameter. "Ok" only closes the dialog, while the second
     * button, "Buy Now", opens the credit packages.
     */
    public void popDialog(Context context, String title, String text) {
        new YesNoDialog(JalritraFragment.this.context, title, text, "Ok",
            "Buy Now", new YesNoListener() {

            @Override
            public void OnYesSelect() {
            }

            @Override
            public void OnNoSelect() {
                onBuyClick();
            }
        }).show();
    }

    /**
     * Set by `onBuyClick` and read with `selectedposition` by `getThingToBuy` and
     * `onActivityResult`. It is null until the buy dialog has been opened once.
     */
    List<Credits> creditsList;

    /**
     * Shows a full-width dialog of credit packages. An empty list shows nothing. Tapping a package
     * closes the dialog and starts the PayPal payment for that index.
     */
    public void onBuyClick() {
        creditsList = ApplicationUtils.getInstance().getCreditsList();
        if (creditsList.size() > 0) {
            final Dialog localDialog = new Dialog(context, R.style.Theme_Custom);
            localDialog.setContentView(R.layout.dialog_buy_credits);
            localDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            localDialog.show();
            localDialog.setCanceledOnTouchOutside(true);
            ListView lv = (ListView) localDialog.findViewById(R.id.priceList);
            lv.setEnabled(true);
            ImageView btnClose = (ImageView) localDialog.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(new View.OnClickListener()

            {
                @Override
                public void onClick(View v) {

                    localDialog.dismiss();
                }
            });

            BuyCreditsAdapter creditsAdapter = new BuyCreditsAdapter(context, creditsList);
            lv.setAdapter(creditsAdapter);

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener()

            {
                @Override
                public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

                    localDialog.dismiss();
                    onBuyPressed(position);
                }
            });
        }
    }

    /**
     * Index into `creditsList` saved at purchase, so `onActivityResult` can report which package
     * was paid for.
     */
    int selectedposition = 0;

    /**
     * Example: `credit_amount` "4.99", currency "USD", credit "50" give a payment of 4.99 USD
     * described "Credits 50". A non-numeric amount makes `BigDecimal` throw
     * `NumberFormatException`.
     */
    private PayPalPayment getThingToBuy(String paymentIntent, int i) {
        System.out.println("credit amount:" + creditsList.get(i).getCredit_amount());
        System.out.println("credit currency:" + creditsList.get(i).getPaypal_currencycode());
        System.out.println("credit :" + creditsList.get(i).getCredit());
        return new PayPalPayment(new BigDecimal(creditsList.get(i).getCredit_amount()), creditsList.get(i).getPaypal_currencycode(),
            "Credits " + creditsList.get(i).getCredit(), paymentIntent);
    }

    /**
     * Started from the fragment, so the result comes back to this fragment's `onActivityResult`
     * with `REQUEST_CODE_PAYMENT`.
     */
    public void onBuyPressed(int position) {
        selectedposition = position;
        PayPalPayment thingToBuy = getThingToBuy(PayPalPayment.PAYMENT_INTENT_SALE, position);

        Intent intent = new Intent(getActivity(), PaymentActivity.class);

        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, ApplicationUtils.config);

        intent.putExtra(PaymentActivity.EXTRA_PAYMENT, thingToBuy);

        startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    /**
     * With PayPal verification "YES" the packages are shown. Otherwise the user is asked to link a
     * PayPal account first.
     */
    @OnClick(R.id.buycreditsbtn)
    public void onViewClicked() {
        //display credits & buy credits
        if (ApplicationUtils.getispaypalverify().equalsIgnoreCase("YES")) {
            onBuyClick();
        } else {
            dialogpaypalnotadd(getActivity(), getResources().getString(R.string.app_name), getResources().getString(R.string.no_paypal_setup));
        }
    }

    /**
     * Opens `InformationFragment` with tag 3.
     */
    @OnClick(R.id.ruleTxt)
    public void onViewHowItworksClicked() {
        Bundle params = new Bundle();
        params.putInt("tag", 3);

        InformationFragment informationFragment = new InformationFragment();
        informationFragment.setArguments(params);
        ((MainActivity) getActivity()).addfragment(informationFragment);
    }

    /**
     * Turns the shared RecyclerView into a vertical list of suggested users. The first listener
     * toggles follow state. The second opens `UserProfileFragment` with the user's details. Its
     * endless-scroll listener replaces the grid's.
     */
    private void setupRecycleView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setHasFixedSize(true);
        suggetionListAdapter = new SuggetionListAdapter(getContext(), suggestionList, new OnRcViewItemClickListener() {
            @Override
            public void onItemClick(int position) {

                if (ApplicationUtils.Isloginuser()) {

                    // The flag is flipped and the list redrawn before the request, so the button
                    // changes at once, whatever the server answers.
                    if (!suggestionList.get(position).isFollow()) {
                        suggestionList.get(position).setFollow(true);
                        suggetionListAdapter.notifyDataSetChanged();
                        AddToFollowingApi(suggestionList.get(position).getAuth_key(), ApplicationUtils.getfullname());
                    } else {
                        suggestionList.get(position).setFollow(false);
                        suggetionListAdapter.notifyDataSetChanged();
                        unFollowUserApi(suggestionList.get(position).getAuth_key(), ApplicationUtils.getfullname());
                    }
                } else {
                    new YesNoDialog(context, context.getString(R.string.app_name),
                            context.getString(R.string.login_to_access), new YesNoListener() {
                        @Override
                        public void OnYesSelect() {
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }

                        @Override
                        public void OnNoSelect() {
                        }
                    }).show();
                }
            }
        }, new OnRcViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SuggestionWrapper.DataBean wrapper = suggestionList.get(position);

                Bundle params = new Bundle();
                params.putString("auth_key", wrapper.getAuth_key());
                params.putString("user_name", wrapper.getFull_name());
                params.putString("rating", wrapper.getRating());
                params.putString("profPic", wrapper.getProfile_img());
                params.putString("address", wrapper.getAddress());
                params.putString("followersCount", "" + wrapper.getFollwer_count());
                params.putString("followingCount", "" + wrapper.getFollwing_count());
                params.putBoolean("isfollow", wrapper.isFollow());
                UserProfileFragment userProfileFragment = new UserProfileFragment();
                userProfileFragment.setArguments(params);
                ((MainActivity) context).loadfragment(userProfileFragment);

            }
        }, JalritraFragment.this);
        recyclerview.setAdapter(suggetionListAdapter);


        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            // `pageNumberSugg` is pre-incremented, so after page 1 from the failure handler the
            // first load-more asks for page 2.
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                getAllUsersApi(true, false, ++pageNumberSugg);
            }
        };
        // Replaces the scroll listener of the RecyclerView
        recyclerview.clearOnScrollListeners();
        recyclerview.addOnScrollListener(scrollListener);

    }

    /**
     * Requests one page of suggested users, with an empty auth key for guests and an empty
     * keyvalue. It returns if the service or the views are not ready. Offline it shows the error
     * in place of the list. Failures are ignored.
     */
    public void getAllUsersApi(Boolean showloader, Boolean clearlist, int page_number) {
        competitionsAvailable = false;
        if (webServiceApi == null || swipyrefreshlayout == null) {
            return;
        }

        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            swipyrefreshlayout.setVisibility(View.GONE);
            nosuggestiontxt.setVisibility(View.VISIBLE);
            nosuggestiontxt.setText(getResources().getString(R.string.error_internet));
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            if (ApplicationUtils.Isloginuser()) {
                jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            } else {
                jsonObject.put("auth_key", "");
            }
            jsonObject.put("page_number", page_number);
            jsonObject.put("keyvalue", "");
            entity = new StringEntity(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);


        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String result, String APITAG) {

                try {
                    JSONObject json = new JSONObject(result);
                    if (json.getBoolean("status")) {
                        JSONArray data = json.getJSONArray("data");
                        swipyrefreshlayout.setRefreshing(false);


                        Gson gson = new GsonBuilder()
                            .create();
                        SuggestionWrapper suggestions = gson.fromJson(result, SuggestionWrapper.class);
                        // Appends the page. The loop then covers the whole list, so every item's
                        // follow flag is set again from its stored `is_following`: "0" means not
                        // followed, any other value means followed.
                        suggestionList.addAll(suggestions.getData());
                        for (int i = 0; i < suggestionList.size(); i++) {
                            if (suggestionList.get(i).getIs_following().equalsIgnoreCase("0")) {
                                suggestionList.get(i).setFollow(false);
                            } else
                                suggestionList.get(i).setFollow(true);
                        }
                        suggetionListAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnFailure(String error) {

            }

            @Override
            public void OnFailure(String error, String APITAG) {

            }
        }, "get_all_users", "user/getall_users", entity, true, jsonObject.toString());
    }

    /**
     * Posts with `this`, so the reply reaches the "add_to_following" branch of `OnSuccess`.
     * `follower_authkey` is the other user's key and `fullname` is the current user's name.
     */
    public void AddToFollowingApi(String follower_authkey, String fullname) {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObject.put("follower_authkey", follower_authkey);
            jsonObject.put("full_name", fullname);
            entity = new StringEntity(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);
        webServiceApi.PostJSONMethodNew(this, "add_to_following", "user/add_to_following", entity, true, jsonObject.toString());
    }

    /**
     * Same body as `AddToFollowingApi`, posted to the unfollow endpoint under tag "unfollow_user".
     */
    public void unFollowUserApi(String follower_authkey, String fullname) {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObject.put("follower_authkey", follower_authkey);
            jsonObject.put("full_name", fullname);
            entity = new StringEntity(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);
        webServiceApi.PostJSONMethodNew(this, "unfollow_user", "user/unfollow_user", entity, true, jsonObject.toString());
    }

    /**
     * Posts to the all-competitions endpoint with no page number, under the tag whose `OnSuccess`
     * branch appends to the grid list.
     */
    public void getAllCompeitions(String follower_authkey, String fullname) {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObject.put("follower_authkey", follower_authkey);
            jsonObject.put("full_name", fullname);
            entity = new StringEntity(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);
        webServiceApi.PostJSONMethodNew(this, "Competition_get_all_competition", "competitions/get_all_competition", entity, true, jsonObject.toString());
    }

    /**
     * Joins an open competition by its auth. The reply uses the same status codes as
     * `MyGamePlayback`. Here the competition at `position` is read only when status 1 arrives.
     */
    private void playOpenCompetition(String authkey, final int position) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_key", "" + ApplicationUtils.getAuthKey());
            jsonObject.put("competition_auth", authkey);
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        WebServiceCallBack joinCallback = new WebServiceCallBack() {
            @Override
            public void OnSuccess(String result, String APITAG) {
                JSONObject json = null;
                try {
                    json = new JSONObject(result);
                    int status = json.getInt("status");
                    if (status == 1) {
                        compititionWrapper = compititionWrapperslist.get(position);
                        //open new activity
                        ApplicationUtils.setcredits(json.getJSONObject("data").getString("credits"));
                        startActivity(new Intent(getActivity(), AppActivity.class).putExtra("challenge_auth", json.getJSONObject("data").getString("challenge_auth")).putExtra("gametype", "1").putExtra("wrapper", compititionWrapper));
                    } else if (status == 2) {
                        popDialogThenReload(getActivity(), getResources().getString(R.string.app_name), json.getString("message"));
                    } else if (status == 4) {
                        popDialogThenReload(getActivity(), getResources().getString(R.string.alert), json.getString("message"));
                    } else if (status == 3) {
                        popDialog(getActivity(), getResources().getString(R.string.alert), json.getString("message"));
                    } else if (status == 0) {
                        ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), json.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    try {
                        if (json != null) {
                            ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), json.getString("message"));
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void OnFailure(String error) {
                try {
                    JSONObject json = new JSONObject(error);

                    popDialog(getActivity(), getResources().getString(R.string.alert), json.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnFailure(String error, String APITAG) {

                try {
                    JSONObject json = new JSONObject(APITAG);

                    popDialog(getActivity(), getResources().getString(R.string.alert), json.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The "joinOpenChallenge" tag is not handled by the shared `OnSuccess`, because
        // `joinCallback` handles the reply directly.
        webServiceApi.PostJSONMethodNew(joinCallback, "joinOpenChallenge", "user/join_open_challenge", entity, true, jsonObject.toString());
    }

}
