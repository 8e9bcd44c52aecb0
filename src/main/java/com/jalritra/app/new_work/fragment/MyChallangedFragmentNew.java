/*
 * Shows a paged, pull-to-refresh list of competitions fetched from two endpoints and keeps it
 * current with a polling timer. onCreateView binds views and sets up the RecyclerView with endless
 * scrolling. onActivityCreated creates the web API and a CountDownTimer that re-requests the
 * loaded rows about every 30 s. onResume and pull-to-refresh call rehitApi, which resets to page
 * 1. Scrolling to the end appends the next page, while a timer tick replaces listComp with
 * refreshed rows for the ids already loaded. The isApiRunning flag keeps ticks from starting a
 * refresh while any request is in flight, and every request needs webServiceApi, which only exists
 * once onActivityCreated has run.
 */
package com.jalritra.app.new_work.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.jalritra.app.utils.EndlessRecyclerViewScrollListener;
import com.jalritra.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyChallangedFragmentNew extends Fragment {
    @Bind(R.id.backbutton)
    ImageButton backbutton;
    @Bind(R.id.toplayout)
    RelativeLayout toplayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.tvError)
    TextView tvError;
    /**
     * 1-based page number sent as page_number. rehitApi resets it to 1, and onLoadMore increments
     * it before each append load.
     */
    private int pageNo;
    /**
     * Rows given to the adapter. Paging appends to this list, a timer refresh clears and refills
     * it, and the adapter is notified after each response changes it.
     */
    private ArrayList<CompititionWrapperNew.DataBean> listComp;
    private EndlessRecyclerViewScrollListener scrollListener;
    WebServiceApi webServiceApi;
    private ChallengedAdapterNew adapter;
    /**
     * Polling timer. onPause cancels it, and onResume starts it again.
     */
    private CountDownTimer countDownTimer;
    /**
     * Tick interval of 30 * 1000 = 30000 ms, the gap between refresh attempts.
     */
    long timeToRehit = 30 * 1000;
    /**
     * Set true just before each post and false in every callback of both requests, so a tick
     * during any load skips its refresh.
     */
    boolean isApiRunning=false;
    /**
     * Length of one countdown run, 100000 ms. With 30000 ms ticks that gives ticks roughly every
     * 30 s, until onFinish restarts the run.
     */
    long remDuration=100000;
    /**
     * Lets onResume avoid starting a timer that is already counting. onPause and onFinish clear
     * it.
     */
    private boolean isTimerRunning=false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before setupRecycleViewChallanged, because that method uses
        // recyclerView.
        View view = inflater.inflate(R.layout.fragment_challanged_new, container, false);
        ButterKnife.bind(this, view);
        setupRecycleViewChallanged();
        // A pull-down gesture reloads from page 1 through rehitApi. The spinner is stopped in the
        // request callbacks.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                rehitApi();
            }

        });
        return view;
    }

    /**
     * Full reload: reset paging, empty the list, then fetch page 1. getChallangedComp appends, so
     * clearing first is what makes page 1 replace the old rows instead of following them.
     */
    public void rehitApi() {
        pageNo = 1;
        listComp.clear();
        getChallangedComp(true, true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All requests in this fragment go through this instance. It is created here, and onResume
        // runs after this, so its first rehitApi finds it ready.
        webServiceApi = new WebServiceApi(callback, getActivity());
        //Timer Start
        countDownTimer = new CountDownTimer(remDuration, timeToRehit) {

            // Each tick marks the timer running and, unless a request is pending, posts a refresh
            // of the loaded ids, passing false for showLoader.
            public void onTick(long millisUntilFinished) {
                isTimerRunning=true;
               if(!isApiRunning){
                   getRefreshChallangedComp(false);
               }
            }

            // Cancelling and starting again restarts the countdown at its full 100000 ms, so
            // polling repeats indefinitely until onPause cancels it.
            public void onFinish() {
                isTimerRunning=false;
                this.cancel();
                this.start();

            }
        };
        // isTimerRunning is set right after starting, so the onResume that follows does not start
        // it a second time.
        countDownTimer.start();
        isTimerRunning=true;
        //Timer End

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which the request callbacks test through tvError
        // before touching views.
        ButterKnife.unbind(this);
    }

    /**
     * Dispatches by view id. The back branch casts the host activity to MainActivity, so the host
     * must be a MainActivity.
     */
    @OnClick({R.id.backbutton, R.id.tvError})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backbutton:
                ((MainActivity) getActivity()).removefragment();
                break;
            // Tapping the error text retries a full reload from page 1.
            case R.id.tvError:
                rehitApi();
                break;
        }
    }

    /**
     * Passed to the WebServiceApi constructor. Its methods ignore every result, and each request
     * below supplies its own callback that handles the response.
     */
    WebServiceCallBack callback = new WebServiceCallBack() {
        @Override
        public void OnSuccess(String ResultString, String api) {

        }

        @Override
        public void OnFailure(String errorString) {

        }

        @Override
        public void OnFailure(String error, String apiTag) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        //For Handle Back Navigation of Fragment

        if (getArguments()!=null){
            // The back button is shown only when the arguments carry FROM_PROFILE set to true. A
            // false flag or missing arguments hide it.
            if(getArguments().getBoolean("FROM_PROFILE",false)){
                backbutton.setVisibility(View.VISIBLE);
            }else
            backbutton.setVisibility(View.GONE);

        }else
            backbutton.setVisibility(View.GONE);


        // Restarts polling only if onPause stopped it. The isTimerRunning check prevents a second
        // start on the first resume.
        if (countDownTimer!=null && !isTimerRunning)
            countDownTimer.start();

        // Every resume reloads from page 1, so pages loaded before leaving the screen are dropped.
        rehitApi();
    }

    @Override
    public void onPause() {
        // Stops ticks while the fragment is not in the foreground, and clears the flag so onResume
        // restarts the timer.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            isTimerRunning=false;

        }

        super.onPause();
    }

    /**
     * Public entry point for a reload from page 1, the same as a swipe refresh.
     */
    public void onReFresh() {
        rehitApi();
    }
    private void setupRecycleViewChallanged() {
        // The list is created only once. If the view is recreated, the new adapter receives the
        // same list and its rows.
        if (null == listComp)
            listComp = new ArrayList();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new ChallengedAdapterNew(getActivity(), listComp, new OnItemClicked() {
            @Override
            public void OnClick(int position) {

            }

            @Override
            public void OnChallengeClick(View view, int position) {

            }

            @Override
            public void onAnyItemClickEvent() {

            }

            @Override
            public void OnLeaderBoardClick(int adapterPosition) {

            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(mLayoutManager);
        // When scrolling nears the end, onLoadMore bumps pageNo and appends that page. For
        // example, after rehitApi loads page 1, the first load-more sends page_number "2", the
        // next sends "3".
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                pageNo++;
                getChallangedComp(false, false);
            }
        };
        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);
    }


    /**
     * Asks the refresh endpoint about the rows already shown. It sends user_auth plus every loaded
     * competition_auth joined by commas. On success it replaces listComp with the returned data.
     */
    private void getRefreshChallangedComp(Boolean showLoader) {
        // Covers a tick that arrives before setup has created the list.
        if (null == listComp) {
            listComp = new ArrayList();
            pageNo=1;
        }
        // When offline the tick is skipped silently, so periodic polling does not replace the list
        // with an error.
        if (!Utils.cd.isConnectingToInternet()) {
            return;
        }
        // The dialog is opened for every refresh, including timer ticks, and each callback closes
        // it.
        ApplicationUtils.DialogStart(getActivity());
        JSONObject postObject = new JSONObject();
        StringEntity entity = null;

        // JSON and encoding failures are only logged, and the request is still sent.
        try {
            postObject.put("user_auth", ApplicationUtils.getAuthKey());
            String idString = "";
            // Joins ids in list order, for example rows with auths a, b and c give "a,b,c".
            for (int i = 0; i < listComp.size(); i++) {

                if (i == 0)
                    idString = listComp.get(i).getCompetition_auth();
                else {
                    idString = idString + "," + listComp.get(i).getCompetition_auth();
                }
            }
            postObject.put("competition_auth", idString);
            entity = new StringEntity(postObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(postObject);

        // Set before posting, so ticks arriving while this request runs skip their refresh.
        isApiRunning=true;


        // The arguments are the tag echoed back to OnSuccess as api, the endpoint path, the body
        // entity, the inverted showLoader flag and the raw JSON text.
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String ResultString, String api) {
                ApplicationUtils.DialogStop();
                isApiRunning=false;
                // The response is handled only while the view is still bound and the returned tag
                // is this refresh's tag.
                if (tvError != null && api.equalsIgnoreCase("User_refresh_get_playchallenge_list")) {
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(ResultString);


                        if (jsonObject.getBoolean("status")) {

                            tvError.setVisibility(View.GONE);
                            // getJSONArray throws JSONException when data is missing or not an
                            // array, which jumps to the catch before the list is touched.
                            jsonObject.getJSONArray("data");
                            Gson gson = new GsonBuilder().create();
                            CompititionWrapperNew cwn = gson.fromJson(ResultString, CompititionWrapperNew.class);
                            // Clear then addAll swaps the shown rows for the refreshed set from
                            // the server.
                            listComp.clear();
                            listComp.addAll(cwn.getData());
                            if (swipeRefresh != null) {
                                swipeRefresh.setRefreshing(false);
                            }

                            recyclerView.setVisibility(View.VISIBLE);
                            swipeRefresh.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                            tvError.setVisibility(View.GONE);
                            // If the refreshed set is empty, the server's message replaces the
                            // list.
                            if (listComp.size() == 0) {
                                tvError.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                tvError.setText(jsonObject.getString("message"));
                            } else {
                                tvError.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }

                        } else {

                            // When status is false, loaded rows stay on screen. The message is
                            // shown only if nothing is loaded.
                            if (listComp.size() == 0) {
                                tvError.setText(jsonObject.getString("message"));
                                tvError.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            if (swipeRefresh != null) {
                                swipeRefresh.setRefreshing(false);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void OnFailure(String errorString) {
                ApplicationUtils.DialogStop();
                isApiRunning=false;
                // Failures leave previously loaded rows visible. The error text appears only when
                // the list is empty.
                if (tvError != null && listComp != null && listComp.size() == 0) {
                    swipeRefresh.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.GONE);
                    tvError.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    tvError.setText(R.string.no_challenged_compitition_available);
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }
                }
            }

            @Override
            public void OnFailure(String error, String ApiTag) {
                ApplicationUtils.DialogStop();
                isApiRunning=false;
                if (tvError != null && listComp != null && listComp.size() == 0) {
                    tvError.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    tvError.setText(R.string.no_challenged_compitition_available);
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }
                }
            }
        }, "User_refresh_get_playchallenge_list", "user/refresh_get_playchallenge_list", entity,!showLoader,postObject.toString());
    }

    /**
     * Loads page pageNo and appends it to listComp. When offline it hides the list, shows the
     * internet error text and returns without sending a request.
     */
    private void getChallangedComp(Boolean reset, Boolean showLoader) {
        if (!Utils.cd.isConnectingToInternet()) {
            swipeRefresh.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(getResources().getString(R.string.error_internet));
            return;
        }
        // The list is made visible before the request, so an earlier error view is cleared as soon
        // as loading starts.
        swipeRefresh.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
        ApplicationUtils.DialogStart(getActivity());
        JSONObject postObject = new JSONObject();
        StringEntity entity = null;

        try {
            postObject.put("auth_key", ApplicationUtils.getAuthKey());
            // page_number and tm are sent as strings built by concatenation with an empty string.
            postObject.put("page_number", "" + pageNo);
            // tm carries the current GMT timestamp from ApplicationUtils.
            postObject.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp()  );

            entity = new StringEntity(postObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(postObject);
        isApiRunning=true;

        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String ResultString, String api) {
                ApplicationUtils.DialogStop();
                isApiRunning=false;
                // A null tvError means the view was unbound while the request ran, so no views are
                // touched.
                if (tvError == null) {
                    return;
                }
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
                try {
                    JSONObject jsonObject = new JSONObject(ResultString);


                    if (jsonObject.getBoolean("status")) {
                        tvError.setVisibility(View.GONE);
                        // Fails with JSONException when data is absent, skipping the append.
                        jsonObject.getJSONArray("data");
                        Gson gson = new GsonBuilder().create();
                        CompititionWrapperNew cwn = gson.fromJson(ResultString, CompititionWrapperNew.class);
                        // The page is appended. Because rehitApi clears the list first, page 1
                        // fills an empty list and later pages follow it.
                        listComp.addAll(cwn.getData());
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }

                        recyclerView.setVisibility(View.VISIBLE);
                        swipeRefresh.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                        tvError.setVisibility(View.GONE);
                        // The list can only be empty here when the first page returned no rows,
                        // and then the server's message is shown.
                        if (listComp.size() == 0) {
                            tvError.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            tvError.setText(jsonObject.getString("message"));
                        } else {
                            tvError.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }


                    } else {
                        // When status is false, rows from earlier pages stay visible, and the
                        // message appears only if nothing has been loaded.
                        if (listComp.size() == 0) {
                            tvError.setText(jsonObject.getString("message"));
                            tvError.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnFailure(String errorString) {
                ApplicationUtils.DialogStop();
                isApiRunning=false;
                // As with the refresh, a failure shows the error text only when no rows are
                // loaded.
                if (tvError != null && listComp != null && listComp.size() == 0) {
                    swipeRefresh.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.GONE);
                    tvError.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    tvError.setText(R.string.no_challenged_compitition_available);
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }
                }
            }

            @Override
            public void OnFailure(String error, String ApiTag) {
                ApplicationUtils.DialogStop();
                isApiRunning=false;

                // This overload gets the failing request's tag and applies the same empty-list
                // rule without hiding swipeRefresh.
                if (tvError != null && listComp != null && listComp.size() == 0) {
                    tvError.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    tvError.setText(R.string.no_challenged_compitition_available);
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }
                }
            }
        }, "User_get_playchallenge_list", "User/get_playchallenge_list", entity,!showLoader,postObject.toString());
    }
}
