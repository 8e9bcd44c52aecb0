/*
 * Shows a competition's leaderboard as a paged list fetched from the web service, with
 * swipe-to-refresh and failure or empty states. onCreateView binds the views, reads the
 * competition_auth argument and requests page 1. getLeaderboard builds the JSON body and posts it
 * through WebServiceApi, which answers through OnSuccess or OnFailure on this fragment.
 * leaderboardList is the state these steps share: each successful page is appended to it, and the
 * whole list is handed to a new adapter.
 */
package com.jalritra.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.Wrapper.LeaderboardWrapper;
import com.jalritra.app.adapter.LeaderboardAdapter;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * LeaderBoardFragment for the display of participants
 * which attended in a competition with the points scored.
 */
public class LeaderboardFragment extends Fragment implements WebServiceCallBack,SwipyRefreshLayout.OnRefreshListener {
    /**
     * Assigned by ButterKnife.bind in onCreateView and nulled by unbind in onDestroyView, so
     * callbacks that arrive after the view is gone find these fields null.
     */
    @Bind(R.id.backbutton)
    ImageButton backbutton;
    @Bind(R.id.toplayout)
    RelativeLayout toplayout;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyrefreshlayout;
    @Bind(R.id.noLeader)
    TextView noLeader;
    @Bind(R.id.internetfailedtext)
    TextView internetfailedtext;
    @Bind(R.id.internetfailedlayout)
    RelativeLayout internetfailedlayout;

    /**
     * Copied from the fragment's arguments in onCreateView and sent unchanged with every page
     * request.
     */
    private String competition_auth = "";

    private static final String Log_tag = "LeaderboardFragment";
    Context mContext;
    WebServiceApi webServiceApi;
    /**
     * Holds the body built by the latest getLeaderboard call; if building throws, the exception is
     * only printed and the post uses whatever entity held before, or null on the first call.
     */
    StringEntity entity;
    /**
     * Rows from every page loaded since the last reset, in arrival order; OnSuccess appends to it
     * and checks its size to decide whether to show the empty-state text.
     */
    ArrayList<LeaderboardWrapper> leaderboardList;
    private LeaderboardAdapter adapter;
    /**
     * Page last requested: 0 before any request and 1 after a reset, then one more for each bottom
     * swipe; a reset followed by two bottom swipes requests pages 1, 2 and 3.
     */
    int page_number=0;
    public LeaderboardFragment() {
        // Required empty public constructor
    }


    /**
     * Override method called to have the fragment instantiate its user interface view.
     *
     * @param inflater An object of LayoutInfler.
     * @param container An object of view group.
     * @param savedInstanceState An object of Bundle.
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_leaderboard, container, false);
        // Binding must come before the listener is set below, and webServiceApi and
        // competition_auth must be set before getLeaderboard, which uses both.
        ButterKnife.bind(this, view);
        mContext = getActivity();

        leaderboardList = new ArrayList<>();
        swipyrefreshlayout.setOnRefreshListener(this);
        webServiceApi = new WebServiceApi(this, getActivity());
        competition_auth = getArguments().getString("competition_auth");
        // The first load is not silent, unlike swipe refreshes, which pass isSilent as true.
        getLeaderboard(true,false);
        return view;
    }

    /**
     * Called when the view previously created by onCreateView(LayoutInflate, ViewGroup, Bundle) has been detached from the fragment.
     */

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * removing current fragment from stack
     */
    @OnClick(R.id.backbutton)
    public void onClick() {
        ((MainActivity) mContext).removefragment();
    }

    /**
     * Method to call the api
     */
    private void getLeaderboard(Boolean reset,Boolean isSilent) {
        if (reset){
            leaderboardList = new ArrayList<>();
            page_number=1;
        }
        else{
            page_number++;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("auth_key",ApplicationUtils.getAuthKey());
            object.put("page_number", ""+page_number);
            object.put("competition_auth",""+competition_auth);
            ApplicationUtils.getApiParameters(object);
            entity = new StringEntity(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        webServiceApi.PostJSONMethodNew(this, "Competition_get_competition_leaderboard",
                "competitions/get_competition_leaderboard",
                entity, !isSilent, object.toString());
    }

    /**
     * Success call back
     * @param data API response
     * @param tag API tag
     */
    @Override
    public void OnSuccess(String data, String tag) {
        try {
            internetfailedlayout.setVisibility(View.GONE);
            if (swipyrefreshlayout != null)
                swipyrefreshlayout.setRefreshing(false);
            JSONObject object = new JSONObject(data);
            // Each element of data becomes one row. is_winner is compared as text, so only "0"
            // means not a winner, and any other value, such as "1" or "", marks a winner.
            if (object.getBoolean("status")) {
                JSONArray dataArray = object.getJSONArray("data");
                for (int j = 0; j < dataArray.length(); j++) {
                    JSONObject dataObject = dataArray.getJSONObject(j);
                    LeaderboardWrapper wrapper = new LeaderboardWrapper();
                    wrapper.setAuth_key(dataObject.getString("auth_key"));
                    wrapper.setPoints(dataObject.getString("game_score"));
                    wrapper.setTitle(dataObject.getString("title"));
                    wrapper.setUsername(dataObject.getString("user_name"));
                    wrapper.setUserPic(dataObject.getString("profile_image"));
                    if (dataObject.getString("is_winner").equals("0")){
                        wrapper.setWinner(false);
                    }
                    else{
                        wrapper.setWinner(true);
                    }
                    leaderboardList.add(wrapper);
                }
                ApplicationUtils.DialogStop();
                swipyrefreshlayout.setVisibility(View.VISIBLE);
                noLeader.setVisibility(View.GONE);
                // A new adapter over the whole list replaces the old one, so after page 2 loads
                // the list shows the rows of pages 1 and 2 together.
                adapter = new LeaderboardAdapter(mContext, leaderboardList);
                listview.setAdapter(adapter);
            }
            else{
                // A false status shows the server message only when nothing has been loaded yet;
                // for a later page, the rows already shown stay as they are.
                if (leaderboardList.size()==0){
                    swipyrefreshlayout.setVisibility(View.GONE);
                    noLeader.setText(object.getString("message"));
                    noLeader.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException e) {
            ApplicationUtils.DialogStop();
            e.printStackTrace();
        }
        catch (Exception e) {
            // Other exceptions are only printed, and DialogStop is not called on this path.
            e.printStackTrace();
        }
    }

    /**
     * Failure call back
     * @param data API erroe response
     * @param tag API tag
     */
    @Override
    public void OnFailure(String data, String tag) {

    }

    /**
     * Failure api call back
     * @param error api error response
     */
    @Override
    public void OnFailure(String error) {
        // Returns quietly when the views have been unbound, since everything below touches them.
        if (internetfailedlayout == null)
            return;
        try {
            JSONObject errorobject=new JSONObject(error);
            String message=errorobject.getString("message");
            // This one server message is replaced by a localised string, and any other message is
            // shown as sent. If error is not JSON, the text keeps what it showed before.
            if(message.equalsIgnoreCase("There are no entries yet for this competition"))
                internetfailedtext.setText(getString(R.string.no_learboard));
            else
                internetfailedtext.setText(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Whatever the message, the failure layout replaces both the list and the empty-state
        // text.
        swipyrefreshlayout.setRefreshing(false);
        internetfailedlayout.setVisibility(View.VISIBLE);
        swipyrefreshlayout.setVisibility(View.GONE);
        noLeader.setVisibility(View.GONE);
    }

    /**
     * Swipe from the top to reload the list, from the bottom to load the next page
     * @param direction possible direction of swipe refresh
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Any direction other than TOP loads the next page without a reset; both paths are silent.
        if (direction==SwipyRefreshLayoutDirection.TOP)
            getLeaderboard(true,true);
        else
            getLeaderboard(false,true);
    }
}
