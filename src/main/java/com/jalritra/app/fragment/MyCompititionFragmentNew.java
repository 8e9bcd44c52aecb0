/*
 * Shows the user's competitions in two tabs, those they created and those they are challenged in,
 * each in a RecyclerView inside a SwipyRefreshLayout and loaded page by page from the web service.
 * getCreatedCompetitions and getChallengedCompetitions either start a list over from page 1 or
 * append the next page. A CountDownTimer started in onActivityCreated calls
 * getRefreshCreatedCompetitions or getRefreshChallengedCompetitions, whichever matches the visible
 * tab; these send the competition_auth values already loaded and replace the list with the reply.
 * The isApiRunning flag makes a timer tick skip when a request is still in flight. A tap on the
 * empty created-list area can start PayPal profile sharing; its result is posted to the server and
 * handled in the fragment's own OnSuccess.
 */
package com.jalritra.app.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.Listeners.OnItemClicked;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.Wrapper.CompititionWrapperNew;
import com.jalritra.app.adapter.ChallengedAdapterNew;
import com.jalritra.app.adapter.CreatedCompetitionsAdapterNew;
import com.jalritra.app.utils.Utils;
import com.google.gson.GsonBuilder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalOAuthScopes;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCompititionFragmentNew extends Fragment implements WebServiceCallBack, OnItemClicked {

    /**
     * Set to the host activity in onActivityCreated; the back button casts it to MainActivity, so
     * the host must be a MainActivity.
     */
    Context context;
    @Bind(R.id.backbutton)
    ImageButton backbutton;
    @Bind(R.id.recyclerviewCreated)
    RecyclerView recyclerviewCreated;
    @Bind(R.id.recyclerviewChallenged)
    RecyclerView recyclerviewChallenged;
    @Bind(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyrefreshlayout;
    @Bind(R.id.swipyrefreshlayoutChallenged)
    SwipyRefreshLayout swipyrefreshlayoutChallenged;
    @Bind(R.id.internetfailed)
    TextView internetfailed;
    @Bind(R.id.internetfailedlayout)
    RelativeLayout internetfailedlayout;
    @Bind(R.id.nocreatetextview)
    TextView nocreatetextview;
    @Bind(R.id.nocreatedtext)
    RelativeLayout nocreatedtext;
    @Bind(R.id.nochallengedtext)
    TextView nochallengedtext;
    @Bind(R.id.tablayout)
    LinearLayout tablayout;
    @Bind(R.id.actionButtonsLayout)
    RelativeLayout actionButtonsLayout;
    @Bind(R.id.toplayout)
    RelativeLayout toplayout;

    /**
     * Shared request body that every request method overwrites just before its post, so it always
     * holds the body of the most recent request built.
     */
    StringEntity entity;
    /**
     * Built in onActivityCreated with this fragment as its default callback; most requests pass
     * their own anonymous callback instead, but the paypallogin post passes the fragment itself.
     */
    WebServiceApi webServiceApi;
    @Bind(R.id.createdTx)
    TextView createdTx;
    @Bind(R.id.challengedTx)
    TextView challengedTx;
    @Bind(R.id.cratedCompLayout)
    LinearLayout cratedCompLayout;
    @Bind(R.id.challengedLayout)
    LinearLayout challengedLayout;
    /**
     * One-based page counters once reset; a load-more request raises the counter before sending,
     * and the offline path and the failure callbacks that undo it lower it again. Example: after
     * the first load the created counter is 1, a bottom pull sends page 2, and a failure returns
     * it to 1 so the next pull asks for page 2 again.
     */
    int page_number_created = 0, page_number_challenged = 0;
    /**
     * The adapters are built over these exact list objects, so when a reset assigns a new
     * ArrayList the adapter must be rebuilt before it can see the new list; the refresh methods
     * instead clear and refill the same object.
     */
    ArrayList<CompititionWrapperNew.DataBean> createdCompititionList;
    ArrayList<CompititionWrapperNew.DataBean> challengedCompetitionList;
    @Bind(R.id.ivCreateCompetition)
    ImageView ivCreateCompetition;
    /**
     * True while the Created tab is showing; the tab clicks set it and the timer reads it to
     * decide which list to refresh.
     */
    Boolean Iscreatedselected = true;
    /**
     * Request code for the PayPal profile-sharing screen started in dialogpaypalnotadd and checked
     * again in onActivityResult.
     */
    private static final int REQUEST_CODE_PAYPAL_LOGIN = 1414;
    private CountDownTimer countDownTimer;

    CreatedCompetitionsAdapterNew createdCompetitionsAdapterNew;
    ChallengedAdapterNew challengedAdapterNew;
    /**
     * Tick interval in milliseconds for the polling timer; with remDuration at 100000 ms, each
     * timer run lasts 100 seconds and is then restarted by onFinish, so polling keeps going at
     * roughly 30-second steps.
     */
    long timeToRehit = 30000;
    /**
     * Set true just before each post and back to false at the start of every callback shown here;
     * a timer tick does nothing while it is true.
     */
    boolean isApiRunning = false;
    long remDuration = 100000;
    /**
     * Tracks whether countDownTimer is counting, so onResume and onReFresh start it only when it
     * is stopped and never start it twice.
     */
    private boolean isTimerRunning = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_compititions_new, container, false);
        ButterKnife.bind(MyCompititionFragmentNew.this, view);
        return view;
    }

    /**
     * Sets the starting screen (Created tab selected, challenged views hidden), attaches both pull
     * listeners, creates the lists, loads the first created page and starts polling.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        // A retained instance keeps fields such as the lists and page counters across
        // configuration changes, while the views are recreated and rebound in onCreateView.
        setRetainInstance(true);
        webServiceApi = new WebServiceApi(MyCompititionFragmentNew.this, getActivity());
        createdTx.setBackgroundResource(R.drawable.shape_tab_bg_selected);
        challengedTx.setBackgroundColor(Color.TRANSPARENT);
        internetfailedlayout.setVisibility(View.GONE);
        recyclerviewChallenged.setVisibility(View.GONE);
        swipyrefreshlayoutChallenged.setVisibility(View.GONE);
        // A pull from the top reloads page 1 and a pull from the bottom loads the next page;
        // showLoader is passed to PostJSONMethodNew negated.
        swipyrefreshlayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    getCreatedCompetitions(true, true);
                } else {
                    getCreatedCompetitions(false, true);
                }
            }

        });
        swipyrefreshlayoutChallenged.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    getChallengedCompetitions(true, true);
                } else {
                    getChallengedCompetitions(false, true);
                }
            }

        });
        // The challenged list must exist before any tab click, because the Challenged tab handler
        // calls size() on it; the created list is replaced again by the reset load that follows.
        createdCompititionList = new ArrayList<>();
        challengedCompetitionList = new ArrayList<>();
        getCreatedCompetitions(true, true);
        // Each tick refreshes the visible tab's list; the first refresh can come before the first
        // page load has replied, and then it is skipped because isApiRunning is already true.
        countDownTimer = new CountDownTimer(remDuration, timeToRehit) {
            public void onTick(long millisUntilFinished) {
                isTimerRunning = true;
                // Skipping while a request is in flight keeps a refresh from overlapping a page
                // load or another refresh that writes to the same list.
                if (!isApiRunning) {
                    if (Iscreatedselected) {
                        getRefreshCreatedCompetitions(false);
                    } else {
                        getRefreshChallengedCompetitions(false);
                    }
                }
            }

            // Restarting in onFinish turns the fixed-length timer into an endless poll;
            // isTimerRunning is false only between this line and the next tick.
            public void onFinish() {
                isTimerRunning = false;
                cancel();
                start();
            }
        };
        countDownTimer.start();
        isTimerRunning = true;
    }

    /**
     * Reloads page 1 of the created list only when the Created tab is showing and the views are
     * still bound, then restarts polling if it had been stopped.
     */
    public void onReFresh() {
        if (Iscreatedselected) {
            // A null swipyrefreshlayout means the view is not bound, and the load below would
            // touch null views on its offline path.
            if (swipyrefreshlayout != null) {
                getCreatedCompetitions(true, false);
            }
        }
        if (countDownTimer != null) {
            if (!isTimerRunning)
                countDownTimer.start();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(MyCompititionFragmentNew.this);
    }


    /**
     * Switches tabs by toggling which list and refresh layout are visible and which tab label has
     * the selected background; each tab loads its first page only when its list is still empty.
     */
    @OnClick({R.id.backbutton, R.id.createdTx, R.id.challengedTx, R.id.ivCreateCompetition, R.id.actionButtonsLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            // Requires the host activity to be a MainActivity; removefragment is called on it
            // directly.
            case R.id.backbutton:
                ((MainActivity) context).removefragment();
                break;
            case R.id.createdTx:
                Iscreatedselected = true;
                // A list that already has rows is kept as it is when returning to the tab, so
                // switching tabs does not reload data.
                if (createdCompititionList.size() == 0) {
                    getCreatedCompetitions(true, false);
                }
                challengedTx.setBackgroundColor(Color.TRANSPARENT);
                createdTx.setBackgroundResource(R.drawable.shape_tab_bg_selected);
                recyclerviewChallenged.setVisibility(View.GONE);
                swipyrefreshlayoutChallenged.setVisibility(View.GONE);
                recyclerviewCreated.setVisibility(View.VISIBLE);
                swipyrefreshlayout.setVisibility(View.VISIBLE);
                break;
            case R.id.challengedTx:
                Iscreatedselected = false;
                if (challengedCompetitionList.size() == 0) {
                    getChallengedCompetitions(true, false);
                }
                createdTx.setBackgroundColor(Color.TRANSPARENT);
                challengedTx.setBackgroundResource(R.drawable.shape_tab_bg_selected);
                recyclerviewChallenged.setVisibility(View.VISIBLE);
                swipyrefreshlayoutChallenged.setVisibility(View.VISIBLE);
                recyclerviewCreated.setVisibility(View.GONE);
                swipyrefreshlayout.setVisibility(View.GONE);
                break;

            // Opens the create screen by handing a new CreateCompetitionFragment to the host
            // MainActivity.
            case R.id.ivCreateCompetition:
                CreateCompetitionFragment createCompetitionFragment = new CreateCompetitionFragment();
                ((MainActivity) getActivity()).addfragment(createCompetitionFragment);
                break;
            case R.id.actionButtonsLayout:

                break;
        }
    }


    /**
     * Re-fetches every loaded created competition in one request by joining their competition_auth
     * values with commas; three rows with values a, b and c are sent as "a,b,c", and an empty list
     * sends an empty string. On a status-true reply the list contents are replaced in place; the
     * page counter is left unchanged.
     */
    private void getRefreshCreatedCompetitions(Boolean showLoader) {
        // The list is null only if it was never set; in that case the method starts it over at
        // page 1.
        if (createdCompititionList == null) {
            createdCompititionList = new ArrayList<>();
            page_number_created = 1;
        }
        // Offline just returns without changing the screen, so a timer tick never swaps the list
        // for an error panel.
        if (!Utils.cd.isConnectingToInternet()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // This request sends the key under user_auth and has no tm timestamp, unlike the page
            // loads, which use auth_key and tm.
            jsonObject.put("user_auth", ApplicationUtils.getAuthKey());
            String compids = "";
            for (int i = 0; i < createdCompititionList.size(); i++) {
                if (i == 0) {
                    compids = createdCompititionList.get(i).getCompetition_auth();
                } else {
                    compids = compids + "," + createdCompititionList.get(i).getCompetition_auth();
                }
            }
            jsonObject.put("competition_auth", compids);
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Called after entity was built, so if it changes jsonObject that change reaches only the
        // string argument of the post, not entity.
        ApplicationUtils.getApiParameters(jsonObject);
        isApiRunning = true;
        // The apiName passed at the end of this call comes back in OnSuccess and must match the
        // equalsIgnoreCase check there, or the reply is ignored.
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {


            @Override
            public void OnSuccess(String response, String apiName) {
                isApiRunning = false;
                // A null bound view means onDestroyView already ran, so the reply is dropped
                // instead of touching views.
                if (internetfailed == null) {
                    return;
                }
                if (apiName.equalsIgnoreCase("User_refresh_get_competition_byuser")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("status")) {
                            // throws when the response has no data array
                            jsonObject.getJSONArray("data");
                            internetfailed.setVisibility(View.GONE);
                            CompititionWrapperNew compititionWrapperNew = new GsonBuilder().create().fromJson(response, CompititionWrapperNew.class);
                            // Clear and addAll keep the same list object, so the server's reply
                            // replaces every row rather than adding to them.
                            createdCompititionList.clear();
                            createdCompititionList.addAll(compititionWrapperNew.getData());
                            // Builds a new layout manager and adapter over the list on every
                            // successful reply; notifyDataSetChanged then goes to that new
                            // adapter.
                            setupRecycleViewCreatedCompeititions();
                            if (swipyrefreshlayout != null) {
                                swipyrefreshlayout.setRefreshing(false);
                            }
                            createdCompetitionsAdapterNew.notifyDataSetChanged();

                            // The server's message is shown as the empty-state text only when the
                            // reply held no rows.
                            if (createdCompititionList.size() == 0) {
                                nocreatedtext.setVisibility(View.VISIBLE);
                                recyclerviewCreated.setVisibility(View.GONE);
                                nocreatetextview.setText(jsonObject.getString("message"));
                            } else {
                                nocreatedtext.setVisibility(View.GONE);
                                recyclerviewCreated.setVisibility(View.VISIBLE);
                            }
                            nochallengedtext.setVisibility(View.GONE);

                        } else { // no compitition found

                            // A status-false reply leaves existing rows in place; the empty-state
                            // text appears only if nothing was loaded before.
                            if (createdCompititionList.size() == 0) {
                                nocreatetextview.setText(jsonObject.getString("message"));
                                nocreatedtext.setVisibility(View.VISIBLE);
                                nochallengedtext.setVisibility(View.GONE);
                                recyclerviewCreated.setVisibility(View.GONE);
                            }
                            if (swipyrefreshlayout != null) {
                                swipyrefreshlayout.setRefreshing(false);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void OnFailure(String message) {
                isApiRunning = false;
                // When rows are already shown, a failed refresh changes nothing on screen; only an
                // empty list switches to the error panel with the create button visible.
                if (createdCompititionList.size() == 0) {
                    swipyrefreshlayout.setVisibility(View.GONE);
                    swipyrefreshlayoutChallenged.setVisibility(View.GONE);
                    internetfailedlayout.setVisibility(View.VISIBLE);
                    recyclerviewChallenged.setVisibility(View.GONE);
                    recyclerviewCreated.setVisibility(View.GONE);
                    internetfailed.setText("You have not created any Competitions yet. Click the + icon to create a new Competition");
                    ivCreateCompetition.setVisibility(View.VISIBLE);
                    if (swipyrefreshlayout != null) {
                        swipyrefreshlayout.setRefreshing(false);
                    }
                    if (swipyrefreshlayoutChallenged != null) {
                        swipyrefreshlayoutChallenged.setRefreshing(false);
                    }
                }
            }

            @Override
            public void OnFailure(String message, String apiName) {
                isApiRunning = false;
                // Behaves the same as the one-argument failure above.
                if (createdCompititionList.size() == 0) {
                    swipyrefreshlayout.setVisibility(View.GONE);
                    swipyrefreshlayoutChallenged.setVisibility(View.GONE);
                    internetfailedlayout.setVisibility(View.VISIBLE);
                    recyclerviewChallenged.setVisibility(View.GONE);
                    recyclerviewCreated.setVisibility(View.GONE);
                    internetfailed.setText("You have not created any Competitions yet. Click the + icon to create a new Competition");
                    ivCreateCompetition.setVisibility(View.VISIBLE);
                    if (swipyrefreshlayout != null) {
                        swipyrefreshlayout.setRefreshing(false);
                    }
                    if (swipyrefreshlayoutChallenged != null) {
                        swipyrefreshlayoutChallenged.setRefreshing(false);
                    }
                }
            }
        }, "User_refresh_get_competition_byuser", "user/refresh_get_competition_byuser", entity, !showLoader, jsonObject.toString());
    }

    /**
     * Loads one page of created competitions. With isReset true it starts a new list at page 1;
     * otherwise it asks for the page after the last one loaded and appends the rows it gets back.
     */
    private void getCreatedCompetitions(final Boolean isReset, Boolean showLoader) {
        if (isReset) {
            createdCompititionList = new ArrayList<>();
            page_number_created = 1;
        } else {
            page_number_created++;
        }
        // The page counter has already been reset or advanced here; an advance is undone when
        // this branch returns.
        if (!Utils.cd.isConnectingToInternet()) {
            if (!isReset) {
                page_number_created--;
            }
            // The offline path hides both lists and shows the connection error panel whichever tab
            // is active.
            swipyrefreshlayout.setVisibility(View.GONE);
            swipyrefreshlayoutChallenged.setVisibility(View.GONE);
            recyclerviewCreated.setVisibility(View.GONE);
            recyclerviewChallenged.setVisibility(View.GONE);
            internetfailedlayout.setVisibility(View.VISIBLE);
            internetfailed.setText(getResources().getString(R.string.error_internet));
            return;
        }
        // page_number and tm are sent as strings; tm is the current GMT timestamp from
        // ApplicationUtils.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObject.put("page_number", "" + page_number_created);
            jsonObject.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);
        isApiRunning = true;
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {


            @Override
            public void OnSuccess(String response, String apiName) {
                isApiRunning = false;
                if (apiName.equalsIgnoreCase("User_get_competition_byuser")) {

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("status")) {
                            // throws when the response has no data array
                            jsonObject.getJSONArray("data");
                            internetfailed.setVisibility(View.GONE);
                            CompititionWrapperNew compititionWrapperNew = new GsonBuilder().create().fromJson(response, CompititionWrapperNew.class);
                            // On a reset the list is the new empty ArrayList made above, so it
                            // ends up holding page 1 alone; otherwise the page is appended after
                            // the earlier rows.
                            createdCompititionList.addAll(compititionWrapperNew.getData());
                            // The adapter must be rebuilt here because a reset replaced the list
                            // object, and an older adapter would still point at the previous list.
                            setupRecycleViewCreatedCompeititions();
                            if (swipyrefreshlayout != null) {
                                swipyrefreshlayout.setRefreshing(false);
                            }
                            createdCompetitionsAdapterNew.notifyDataSetChanged();

                            if (createdCompititionList.size() == 0) {
                                nocreatedtext.setVisibility(View.VISIBLE);
                                recyclerviewCreated.setVisibility(View.GONE);
                                nocreatetextview.setText(jsonObject.getString("message"));
                            } else {
                                nocreatedtext.setVisibility(View.GONE);
                                recyclerviewCreated.setVisibility(View.VISIBLE);
                            }
                            nochallengedtext.setVisibility(View.GONE);

                        } else { // no compitition found

                            if (createdCompititionList.size() == 0) {
                                nocreatetextview.setText(jsonObject.getString("message"));
                                nocreatedtext.setVisibility(View.VISIBLE);
                                nochallengedtext.setVisibility(View.GONE);
                                recyclerviewCreated.setVisibility(View.GONE);
                            }
                            if (swipyrefreshlayout != null) {
                                swipyrefreshlayout.setRefreshing(false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void OnFailure(String message) {
                isApiRunning = false;
                // Undoes the page advance so the next bottom pull asks for the same page again.
                if (!isReset) {
                    page_number_created--;
                }
                // Stops the spinner even when rows exist, unlike the refresh failure path.
                if (swipyrefreshlayout != null) {
                    swipyrefreshlayout.setRefreshing(false);
                }
                if (createdCompititionList.size() == 0) {
                    swipyrefreshlayout.setVisibility(View.GONE);
                    swipyrefreshlayoutChallenged.setVisibility(View.GONE);
                    internetfailedlayout.setVisibility(View.VISIBLE);
                    recyclerviewChallenged.setVisibility(View.GONE);
                    recyclerviewCreated.setVisibility(View.GONE);
                    internetfailed.setText("You have not created any Competitions yet. Click the + icon to create a new Competition");
                    ivCreateCompetition.setVisibility(View.VISIBLE);
                    if (swipyrefreshlayout != null) {
                        swipyrefreshlayout.setRefreshing(false);
                    }
                    if (swipyrefreshlayoutChallenged != null) {
                        swipyrefreshlayoutChallenged.setRefreshing(false);
                    }
                }
            }

            @Override
            public void OnFailure(String message, String apiName) {
                isApiRunning = false;
                if (createdCompititionList.size() == 0) {
                    swipyrefreshlayout.setVisibility(View.GONE);
                    swipyrefreshlayoutChallenged.setVisibility(View.GONE);
                    internetfailedlayout.setVisibility(View.VISIBLE);
                    recyclerviewChallenged.setVisibility(View.GONE);
                    recyclerviewCreated.setVisibility(View.GONE);
                    internetfailed.setText("You have not created any Competitions yet. Click the + icon to create a new Competition");
                    ivCreateCompetition.setVisibility(View.VISIBLE);
                    if (swipyrefreshlayout != null) {
                        swipyrefreshlayout.setRefreshing(false);
                    }
                    if (swipyrefreshlayoutChallenged != null) {
                        swipyrefreshlayoutChallenged.setRefreshing(false);
                    }
                }
                // Here the page advance is undone after the UI update, with the same effect as in
                // the one-argument failure.
                if (!isReset) {
                    page_number_created--;
                }
            }
        }, "User_get_competition_byuser", "User/get_competition_byuser", entity, !showLoader, jsonObject.toString());
    }

    /**
     * Challenged counterpart of getRefreshCreatedCompetitions: sends the loaded competition_auth
     * values comma-joined and replaces the challenged list with the rows in a status-true reply,
     * leaving the page counter alone.
     */
    private void getRefreshChallengedCompetitions(Boolean showLoader) {
        if (challengedCompetitionList == null) {
            challengedCompetitionList = new ArrayList<>();
            page_number_challenged = 1;
        }
        // Returns quietly when offline so a timer tick does not replace the screen with an error.
        if (!Utils.cd.isConnectingToInternet()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_auth", ApplicationUtils.getAuthKey());
            String compids = "";
            for (int i = 0; i < challengedCompetitionList.size(); i++) {
                if (i == 0) {
                    compids = challengedCompetitionList.get(i).getCompetition_auth();
                } else {
                    compids = compids + "," + challengedCompetitionList.get(i).getCompetition_auth();
                }
            }
            jsonObject.put("competition_auth", compids);
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);
        isApiRunning = true;
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {


            @Override
            public void OnSuccess(String response, String apiName) {
                isApiRunning = false;
                if (internetfailed == null) {
                    return;
                }
                if (apiName.equalsIgnoreCase("User_refresh_get_playchallenge_list")) {
                    // The spinner is stopped as soon as a matching reply arrives, before parsing,
                    // so it also stops when parsing throws.
                    if (swipyrefreshlayoutChallenged != null) {
                        swipyrefreshlayoutChallenged.setRefreshing(false);
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("status")) {
                            internetfailed.setVisibility(View.GONE);
                            // throws when the response has no data array
                            jsonObject.getJSONArray("data");
                            CompititionWrapperNew compititionWrapperNew = new GsonBuilder().create().fromJson(response, CompititionWrapperNew.class);
                            // Same list object refilled, so the adapter built next wraps exactly
                            // the refreshed rows.
                            challengedCompetitionList.clear();
                            challengedCompetitionList.addAll(compititionWrapperNew.getData());
                            setupRecycleViewChallanged();
                            if (swipyrefreshlayoutChallenged != null) {
                                swipyrefreshlayoutChallenged.setRefreshing(false);
                            }
                            challengedAdapterNew.notifyDataSetChanged();

                            if (challengedCompetitionList.size() == 0) {
                                nochallengedtext.setVisibility(View.VISIBLE);
                                recyclerviewChallenged.setVisibility(View.GONE);
                                nochallengedtext.setText(jsonObject.getString("message"));
                            } else {
                                nochallengedtext.setVisibility(View.GONE);
                                recyclerviewChallenged.setVisibility(View.VISIBLE);
                            }
                            // Hides the created empty-state text so it cannot show through on the
                            // Challenged tab.
                            nocreatedtext.setVisibility(View.GONE);
                        } else { // no compitition found

                            if (challengedCompetitionList.size() == 0) {
                                nochallengedtext.setText(jsonObject.getString("message"));
                                nochallengedtext.setVisibility(View.VISIBLE);
                                recyclerviewChallenged.setVisibility(View.GONE);
                                nocreatedtext.setVisibility(View.GONE);
                            }
                            if (swipyrefreshlayoutChallenged != null) {
                                swipyrefreshlayoutChallenged.setRefreshing(false);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void OnFailure(String message) {
                isApiRunning = false;
                // Guards against a null list; if the list is still empty the challenged error text
                // from resources is shown.
                if (challengedCompetitionList != null) {
                    if (challengedCompetitionList.size() == 0) {
                        swipyrefreshlayout.setVisibility(View.GONE);
                        swipyrefreshlayoutChallenged.setVisibility(View.GONE);
                        internetfailedlayout.setVisibility(View.VISIBLE);
                        recyclerviewChallenged.setVisibility(View.GONE);
                        recyclerviewCreated.setVisibility(View.GONE);
                        internetfailed.setText(R.string.no_challenged_compitition_available);
                        if (swipyrefreshlayout != null) {
                            swipyrefreshlayout.setRefreshing(false);
                        }
                        if (swipyrefreshlayoutChallenged != null) {
                            swipyrefreshlayoutChallenged.setRefreshing(false);
                        }
                        // The create button is hidden on this path, while the created-list
                        // failures show it.
                        ivCreateCompetition.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void OnFailure(String message, String apiName) {
                isApiRunning = false;
                if (challengedCompetitionList != null) {
                    if (challengedCompetitionList.size() == 0) {
                        swipyrefreshlayout.setVisibility(View.GONE);
                        swipyrefreshlayoutChallenged.setVisibility(View.GONE);
                        internetfailedlayout.setVisibility(View.VISIBLE);
                        recyclerviewChallenged.setVisibility(View.GONE);
                        recyclerviewCreated.setVisibility(View.GONE);
                        internetfailed.setText(R.string.no_challenged_compitition_available);
                        if (swipyrefreshlayout != null) {
                            swipyrefreshlayout.setRefreshing(false);
                        }
                        if (swipyrefreshlayoutChallenged != null) {
                            swipyrefreshlayoutChallenged.setRefreshing(false);
                        }
                        ivCreateCompetition.setVisibility(View.GONE);
                    }

                }
            }
        }, "User_refresh_get_playchallenge_list", "user/refresh_get_playchallenge_list", entity, !showLoader, jsonObject.toString());
    }

    /**
     * Challenged counterpart of getCreatedCompetitions: with isReset true it starts a new list at
     * page 1, otherwise it requests the next page and appends the rows returned.
     */
    private void getChallengedCompetitions(final Boolean isReset, Boolean showLoader) {
        if (isReset) {
            challengedCompetitionList = new ArrayList<>();
            page_number_challenged = 1;
        } else {
            page_number_challenged++;
        }
        // Offline undoes a page advance and shows the connection error panel, hiding both lists.
        if (!Utils.cd.isConnectingToInternet()) {
            if (!isReset) {
                page_number_challenged--;
            }
            swipyrefreshlayout.setVisibility(View.GONE);
            swipyrefreshlayoutChallenged.setVisibility(View.GONE);
            recyclerviewCreated.setVisibility(View.GONE);
            recyclerviewChallenged.setVisibility(View.GONE);
            internetfailedlayout.setVisibility(View.VISIBLE);
            internetfailed.setText(getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            // The page number and GMT timestamp are sent as strings, as in the created-page
            // request.
            jsonObject.put("page_number", "" + page_number_challenged);
            jsonObject.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);
        isApiRunning = true;
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String response, String apiName) {
                isApiRunning = false;
                // Drops the reply if the views were unbound in onDestroyView.
                if (internetfailed == null) {
                    return;
                }
                if (apiName.equalsIgnoreCase("User_get_playchallenge_list")) {
                    if (swipyrefreshlayoutChallenged != null) {
                        swipyrefreshlayoutChallenged.setRefreshing(false);
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("status")) {
                            internetfailed.setVisibility(View.GONE);
                            // throws when the response has no data array
                            jsonObject.getJSONArray("data");
                            CompititionWrapperNew compititionWrapperNew = new GsonBuilder().create().fromJson(response, CompititionWrapperNew.class);
                            // Appends the page; after a reset this list is the new empty one, so
                            // it holds page 1 only.
                            challengedCompetitionList.addAll(compititionWrapperNew.getData());
                            // Rebuilding the adapter is required after a reset, because the old
                            // adapter still refers to the replaced list.
                            setupRecycleViewChallanged();
                            if (swipyrefreshlayoutChallenged != null) {
                                swipyrefreshlayoutChallenged.setRefreshing(false);
                            }
                            challengedAdapterNew.notifyDataSetChanged();

                            if (challengedCompetitionList.size() == 0) {
                                nochallengedtext.setVisibility(View.VISIBLE);
                                recyclerviewChallenged.setVisibility(View.GONE);
                                nochallengedtext.setText(jsonObject.getString("message"));
                            } else {
                                nochallengedtext.setVisibility(View.GONE);
                                recyclerviewChallenged.setVisibility(View.VISIBLE);
                            }
                            nocreatedtext.setVisibility(View.GONE);
                        } else { // no compitition found

                            if (challengedCompetitionList.size() == 0) {
                                nochallengedtext.setText(jsonObject.getString("message"));
                                nochallengedtext.setVisibility(View.VISIBLE);
                                recyclerviewChallenged.setVisibility(View.GONE);
                                nocreatedtext.setVisibility(View.GONE);
                            }
                            if (swipyrefreshlayoutChallenged != null) {
                                swipyrefreshlayoutChallenged.setRefreshing(false);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void OnFailure(String message) {
                isApiRunning = false;
                // Undoes the page advance so the same page is requested again next time; the
                // two-argument failure below leaves the counter as it is.
                if (!isReset) {
                    page_number_challenged--;
                }
                if (challengedCompetitionList != null) {
                    if (challengedCompetitionList.size() == 0) {
                        swipyrefreshlayout.setVisibility(View.GONE);
                        swipyrefreshlayoutChallenged.setVisibility(View.GONE);
                        internetfailedlayout.setVisibility(View.VISIBLE);
                        recyclerviewChallenged.setVisibility(View.GONE);
                        recyclerviewCreated.setVisibility(View.GONE);
                        internetfailed.setText(R.string.no_challenged_compitition_available);
                        if (swipyrefreshlayout != null) {
                            swipyrefreshlayout.setRefreshing(false);
                        }
                        if (swipyrefreshlayoutChallenged != null) {
                            swipyrefreshlayoutChallenged.setRefreshing(false);
                        }
                        ivCreateCompetition.setVisibility(View.GONE);
                    }
                }
                // Stops the spinner whether or not the list was empty.
                if (swipyrefreshlayoutChallenged != null) {
                    swipyrefreshlayoutChallenged.setRefreshing(false);
                }
            }

            @Override
            public void OnFailure(String message, String apiName) {
                // Switches to the error panel only when no challenged rows were loaded; otherwise
                // the screen stays as it is.
                isApiRunning = false;
                if (challengedCompetitionList != null) {
                    if (challengedCompetitionList.size() == 0) {
                        swipyrefreshlayout.setVisibility(View.GONE);
                        swipyrefreshlayoutChallenged.setVisibility(View.GONE);
                        internetfailedlayout.setVisibility(View.VISIBLE);
                        recyclerviewChallenged.setVisibility(View.GONE);
                        recyclerviewCreated.setVisibility(View.GONE);
                        internetfailed.setText(R.string.no_challenged_compitition_available);
                        if (swipyrefreshlayout != null) {
                            swipyrefreshlayout.setRefreshing(false);
                        }
                        if (swipyrefreshlayoutChallenged != null) {
                            swipyrefreshlayoutChallenged.setRefreshing(false);
                        }
                        ivCreateCompetition.setVisibility(View.GONE);
                    }

                }
            }
        }, "User_get_playchallenge_list", "User/get_playchallenge_list", entity, !showLoader, jsonObject.toString());
    }

    /**
     * Handles the result of the profile-sharing screen started in dialogpaypalnotadd. The
     * authorization is sent as a JSON string under responsecode, and the reply arrives in this
     * fragment's OnSuccess as "paypallogin".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE_PAYPAL_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                // Send the PayPal authorization to the server
                PayPalAuthorization auth = intent.getParcelableExtra("com.paypal.android.sdk.authorization");
                // A missing authorization in the result means no request is sent.
                if (auth != null) {
                    JSONObject account = auth.toJSONObject();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
                        jsonObject.put("responsecode", account.toString());
                        jsonObject.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
                        entity = new StringEntity(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    ApplicationUtils.getApiParameters(jsonObject);
                    // Marking a request in flight makes timer ticks skip until OnSuccess or
                    // OnFailure clears the flag.
                    isApiRunning = true;
                    webServiceApi.PostJSONMethodNew(MyCompititionFragmentNew.this, "paypallogin", "payment/add_payuserdetails", entity, true, jsonObject.toString());
                }
            }
        }
    }

    /**
     * Callback for requests posted with the fragment itself as callback; it handles replies tagged
     * User_get_playchallenge_list and paypallogin and ignores any other apiName.
     */
    @Override
    public void OnSuccess(String response, String apiName) {
        isApiRunning = false;
        // The error panel is hidden for any reply, before the apiName is checked.
        internetfailedlayout.setVisibility(View.GONE);
        // Same handling as the inline challenged-page callback: append the page, rebuild the
        // adapter and pick between the list and the empty text.
        if (apiName.equalsIgnoreCase("User_get_playchallenge_list")) {
            if (swipyrefreshlayoutChallenged != null) {
                swipyrefreshlayoutChallenged.setRefreshing(false);
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getBoolean("status")) {
                    // throws when the response has no data array
                    jsonObject.getJSONArray("data");
                    CompititionWrapperNew compititionWrapperNew = new GsonBuilder().create().fromJson(response, CompititionWrapperNew.class);
                    challengedCompetitionList.addAll(compititionWrapperNew.getData());
                    setupRecycleViewChallanged();
                    if (swipyrefreshlayoutChallenged != null) {
                        swipyrefreshlayoutChallenged.setRefreshing(false);
                    }
                    challengedAdapterNew.notifyDataSetChanged();

                    if (challengedCompetitionList.size() == 0) {
                        nochallengedtext.setVisibility(View.VISIBLE);
                        recyclerviewChallenged.setVisibility(View.GONE);
                        nochallengedtext.setText(jsonObject.getString("message"));
                    } else {
                        nochallengedtext.setVisibility(View.GONE);
                        recyclerviewChallenged.setVisibility(View.VISIBLE);
                    }
                    nocreatedtext.setVisibility(View.GONE);
                } else { // no compitition found

                    if (challengedCompetitionList.size() == 0) {
                        nochallengedtext.setText(jsonObject.getString("message"));
                        nochallengedtext.setVisibility(View.VISIBLE);
                        recyclerviewChallenged.setVisibility(View.GONE);
                        nocreatedtext.setVisibility(View.GONE);
                    }
                    if (swipyrefreshlayoutChallenged != null) {
                        swipyrefreshlayoutChallenged.setRefreshing(false);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (apiName.equalsIgnoreCase("paypallogin")) {
            try {
                JSONObject obj = new JSONObject(response);
                if (obj.getBoolean("status")) {
                    // Each getString throws if its field is missing; fields stored before that
                    // point keep their new values, and the rest and the dialog are skipped.
                    JSONObject dataobject = obj.getJSONObject("data");
                    ApplicationUtils.setAuthKey(dataobject.getString("auth_key"));
                    ApplicationUtils.setemailid(dataobject.getString("email"));
                    ApplicationUtils.setispaypalverify(dataobject.getString("is_paypalverify"));
                    ApplicationUtils.setIsemailverified(dataobject.getString("is_email_verify"));
                    ApplicationUtils.setaddress(dataobject.getString("address"));
                    ApplicationUtils.setfullname(dataobject.getString("full_name"));
                    ApplicationUtils.setprofilepic(dataobject.getString("profile_img"));
                    ApplicationUtils.setrating(dataobject.getString("rating"));
                    ApplicationUtils.setcredits(dataobject.getString("credits"));
                    // A non-cancelable dialog with a single OK button that only closes it.
                    AlertDialog.Builder dia = new AlertDialog.Builder(getActivity());
                    dia.setTitle(getResources().getString(R.string.app_name));
                    dia.setMessage(obj.getString("message"))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    dia.show();
                } else {
                    // A status-false reply shows the server's message in an alert; stored profile
                    // values are not touched.
                    ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), obj.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Failure callback for requests posted with the fragment itself as callback; shows the given
     * message in the error panel, hides both lists and stops both spinners.
     */
    @Override
    public void OnFailure(String message) {
        isApiRunning = false;
        swipyrefreshlayout.setVisibility(View.GONE);
        swipyrefreshlayoutChallenged.setVisibility(View.GONE);
        internetfailedlayout.setVisibility(View.VISIBLE);
        recyclerviewChallenged.setVisibility(View.GONE);
        recyclerviewCreated.setVisibility(View.GONE);
        internetfailed.setText(message);
        if (swipyrefreshlayout != null) {
            swipyrefreshlayout.setRefreshing(false);
        }
        if (swipyrefreshlayoutChallenged != null) {
            swipyrefreshlayoutChallenged.setRefreshing(false);
        }
    }

    /**
     * Only clears the in-flight flag, so this kind of failure leaves the screen unchanged.
     */
    @Override
    public void OnFailure(String message, String apiName) {
        isApiRunning = false;
    }

    /**
     * A tap on the empty created-list area opens the PayPal prompt unless the stored verification
     * flag equals YES, ignoring case.
     */
    @OnClick(R.id.nocreatedtext)
    public void onClick() {
        if (!ApplicationUtils.getispaypalverify().equalsIgnoreCase("YES")) {
            dialogpaypalnotadd(getActivity(), getResources().getString(R.string.app_name), getResources().getString(R.string.no_paypal_setup));
        }
    }

    /**
     * Also bound from the general onClick list, where this id does nothing either.
     */
    @OnClick(R.id.actionButtonsLayout)
    public void onViewClicked() {
    }

    /**
     * The adapters get this fragment as their listener; these item callbacks do nothing here.
     */
    @Override
    public void OnClick(int position) {
    }

    @Override
    public void OnChallengeClick(View view, int position) {

    }

    @Override
    public void OnLeaderBoardClick(int position) {

    }

    /**
     * Shows a non-cancelable dialog whose OK button opens PayPal profile sharing with the app's
     * configuration and the scopes from getOauthScopes. mContext must be an Activity because the
     * result is started through it with REQUEST_CODE_PAYPAL_LOGIN.
     */
    public void dialogpaypalnotadd(final Context mContext, String title, String message) {
        AlertDialog.Builder dia = new AlertDialog.Builder(mContext);
        dia.setTitle("" + title);
        dia.setMessage("" + message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // The extra keys are the PayPal SDK's own names for its configuration and
                        // requested scopes.
                        Intent intent = new Intent(mContext, PayPalProfileSharingActivity.class);
                        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", ApplicationUtils.config);
                        intent.putExtra("com.paypal.android.sdk.requested_scopes", getOauthScopes());
                        ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_PAYPAL_LOGIN);
                    }
                });
        dia.show();

    }


    /**
     * Requests only the email and address scopes.
     */
    private PayPalOAuthScopes getOauthScopes() {
        HashSet<String> scopes = new HashSet<String>(
                Arrays.asList(PayPalOAuthScopes.PAYPAL_SCOPE_EMAIL, PayPalOAuthScopes.PAYPAL_SCOPE_ADDRESS));
        return new PayPalOAuthScopes(scopes);
    }


    /**
     * Builds a new layout manager and adapter for the created list each time it is called; the
     * adapter wraps the current createdCompititionList object, so rows added later to that same
     * object show after notifyDataSetChanged.
     */
    private void setupRecycleViewCreatedCompeititions() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setSmoothScrollbarEnabled(true);
        llm.setRecycleChildrenOnDetach(true);
        recyclerviewCreated.setLayoutManager(llm);
        recyclerviewCreated.setItemAnimator(new DefaultItemAnimator());
        // Fixed size tells RecyclerView that adapter changes do not alter its own width or height.
        recyclerviewCreated.setHasFixedSize(true);
        createdCompetitionsAdapterNew = new CreatedCompetitionsAdapterNew(getContext(), createdCompititionList, MyCompititionFragmentNew.this);
        recyclerviewCreated.setAdapter(createdCompetitionsAdapterNew);
    }

    /**
     * Challenged counterpart of the created setup, wrapping the current challengedCompetitionList
     * object in a new adapter.
     */
    private void setupRecycleViewChallanged() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setSmoothScrollbarEnabled(true);
        llm.setRecycleChildrenOnDetach(true);
        recyclerviewChallenged.setLayoutManager(llm);
        recyclerviewChallenged.setItemAnimator(new DefaultItemAnimator());
        recyclerviewChallenged.setHasFixedSize(true);
        challengedAdapterNew = new ChallengedAdapterNew(getContext(), challengedCompetitionList, MyCompititionFragmentNew.this);
        recyclerviewChallenged.setAdapter(challengedAdapterNew);
    }

    /**
     * The back button shows only when the arguments carry FROM_PROFILE set to true; missing
     * arguments hide it. Polling restarts here if onPause or an item click stopped it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            if (getArguments().getBoolean("FROM_PROFILE", false)) {
                backbutton.setVisibility(View.VISIBLE);
            } else {
                backbutton.setVisibility(View.GONE);
            }
        } else {
            backbutton.setVisibility(View.GONE);
        }
        if (countDownTimer != null) {
            if (!isTimerRunning)
                countDownTimer.start();
        }
    }

    /**
     * Stopping the timer before super.onPause keeps it from firing refreshes while the fragment is
     * not in the foreground.
     */
    @Override
    public void onPause() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            isTimerRunning = false;
        }
        super.onPause();

    }

    /**
     * An item click stops polling; it starts again only from onResume or onReFresh, which check
     * isTimerRunning.
     */
    @Override
    public void onAnyItemClickEvent() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            isTimerRunning = false;
        }
    }
}
