/*
 * Shows the signed-in user's network as two swipe-to-refresh lists, followings with suggested
 * users appended and followers, switched by two tab buttons. Loading followings is a chain: a
 * suggestions page is requested first, and its success handler keeps users not yet followed and
 * then requests the same page of followings. That reply is handled by its own callback, which
 * appends the followings, merges the held suggestions after them and updates the adapter's
 * followed count. Followers load on their own, and both lists grow page by page as the user
 * scrolls near the end. Most requests use the fragment as callback and route replies by the flag
 * string passed with each call.
 */
package com.jalritra.app.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;
import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.Listeners.OnRcViewItemClickListener;
import com.jalritra.app.LoginActivity;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.Wrapper.FollowersUserListWrapper;
import com.jalritra.app.Wrapper.FollowingUserListWrapper;
import com.jalritra.app.Wrapper.SuggestionWrapper;
import com.jalritra.app.adapter.FollowersNetworkListAdapter;
import com.jalritra.app.adapter.FollowingsNetworkListAdapter;
import com.jalritra.app.interfaces.ClickListener;
import com.jalritra.app.models.ErrorModel;
import com.jalritra.app.utils.EndlessRecyclerViewScrollListener;
import com.jalritra.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.paypal.android.sdk.payments.PayPalOAuthScopes;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class NetworkListFragment extends Fragment implements WebServiceCallBack
{
    /**
     * Request code for the PayPal profile-sharing screen started in dialogpaypalnotadd; because
     * that call goes through the host Activity, the result reaches the Activity's
     * onActivityResult, not this fragment's.
     */
    private static final int REQUEST_CODE_PAYPAL_LOGIN = 1014;
    /**
     * ButterKnife fills these views in onCreateView and clears them in onDestroyView, which is why
     * several callbacks test swipyrefreshlayout for null before touching the UI.
     */
    @Bind(R.id.recyclerviewNework)
    RecyclerView recyclerviewNework;
    @Bind(R.id.recyclerviewNework2)
    RecyclerView recyclerviewNework2;
    @Bind(R.id.nonotificationtext)
    TextView nonotificationtext;
    @Bind(R.id.toplayout)
    RelativeLayout toplayout;
    @Bind(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @Bind(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyrefreshlayout;
    @Bind(R.id.swipyrefreshlayout2)
    SwipyRefreshLayout swipyrefreshlayout2;
    @Bind(R.id.internetfailedlayout)
    RelativeLayout internetfailedlayout;
    @Bind(R.id.btnlogin)
    TextView btnlogin;
    @Bind(R.id.searchBtn)
    ImageView searchBtn;
    @Bind(R.id.fbInviteBtn)
    ImageButton fbInviteBtn;
    @Bind(R.id.notloginlayout)
    RelativeLayout notloginlayout;
    @Bind(R.id.afterloginlayout)
    LinearLayout afterloginlayout;
    @Bind(R.id.internetfailedtext)
    TextView internetfailedtext;
    @Bind(R.id.following)
    TextView following;
    @Bind(R.id.followinglayout)
    LinearLayout followinglayout;
    @Bind(R.id.followers)
    TextView followers;
    @Bind(R.id.followerslayout)
    LinearLayout followerslayout;
    /**
     * Backing list shared by reference with the followers adapter, so it is changed in place and
     * the adapter is notified afterwards, never replaced.
     */
    List<FollowersUserListWrapper.DataBean> followersUserList = new ArrayList<>();
    /**
     * Backing list of the followings adapter: each loaded page's followed users, then the
     * suggestions merged after them. Tapping follow moves a row to the front and unfollowing moves
     * it to the end.
     */
    List<FollowingUserListWrapper.DataBean> followingUserList = new ArrayList<>();
    /**
     * Holds only the latest suggestions page between the get_all_users reply and the followings
     * reply, and is emptied once those rows are copied into followingUserList.
     */
    List<SuggestionWrapper.DataBean> suggestionList = new ArrayList<>();
    /**
     * Created in setupData with this fragment as its owner; every request method goes through it.
     */
    WebServiceApi webServiceApi;
    /**
     * Request body shared by all request methods; each one rebuilds it just before its own call,
     * so it only ever holds the body of the latest request being sent.
     */
    StringEntity entity;
    String TAG = "ZENTORIA";
    Context context;
    FollowersNetworkListAdapter followersNetworkListAdapter;
    FollowingsNetworkListAdapter followingsNetworkListAdapter;
    /**
     * Number of followed rows after the last followings page. Its value is copied into the adapter
     * constructor once, when the field is still 0, so later counts reach the adapter through
     * updateCount.
     */
    int followingSize;
    /**
     * Records which tab the last tab click chose; FOLLOWING matches the tab visible on start.
     */
    private SelectedView currentSelected = SelectedView.FOLLOWING;
    enum SelectedView {FOLLOWING,FOLLOWER}
    /**
     * Next page to request for each list. Both start at 1, go back to 1 on a pull-to-refresh, and
     * are pre-incremented by the scroll listeners, so the first load-more asks for page 2.
     */
    int pageNumberFollowers = 1, pageNumberFollowing = 1;

    public NetworkListFragment() {

    }

    /**
     * Inflates the layout and binds views before setupData, because setupData installs listeners
     * on the bound refresh layouts and recycler views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_networklist, container, false);
        ButterKnife.bind(this, view);
        setupData();
        return view;

    }

    /**
     * Resets both lists and page counters, builds both adapters, then starts the two first-page
     * loads and installs the refresh listeners. It runs on every onCreateView, so a recreated view
     * starts from page 1 with empty lists.
     */
    private void setupData() {
        followersUserList.clear();
        followingUserList.clear();
        suggestionList.clear();
        pageNumberFollowers = 1;
        pageNumberFollowing = 1;
        // The API object and context are set before any request method runs, since those methods
        // read both fields.
        webServiceApi = new WebServiceApi(this, getActivity());
        context = getActivity();
        setHasOptionsMenu(true);
        // Adapters must exist before the requests below start, because their reply handlers notify
        // and update these adapters.
        setupRecycleViewFollowings();
        setupRecycleViewFollowers();
        // Starts the followings chain with suggestions; getFollowingUserListApi is called from the
        // get_all_users reply, not from here.
        getAllUsersApi(true, false, pageNumberFollowing);
        getFollowerUserListApi(pageNumberFollowers);

        // Pull-to-refresh on the followings tab starts the whole chain again from page 1.
        swipyrefreshlayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction)
            {
                pageNumberFollowing = 1;
                followingUserList.clear();
                suggestionList.clear();
                // The cleared lists are pushed to the adapter before the request goes out, so old
                // rows disappear at once; checkFollowSize is 0 here because the list is empty.
                followingsNetworkListAdapter.notifyDataSetChanged();
                followingsNetworkListAdapter.updateCount(checkFollowSize());
                getAllUsersApi(true, false, pageNumberFollowing);
            }
        });

        // Pull-to-refresh on the followers tab reloads only that list, starting again at page 1.
        swipyrefreshlayout2.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction)
            {
                pageNumberFollowers = 1;
                followersUserList.clear();
                followersNetworkListAdapter.notifyDataSetChanged();
                getFollowerUserListApi(pageNumberFollowers);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Keeps this fragment instance, with its lists and page counters, across configuration
        // changes; the view is still rebuilt, and setupData resets that state.
        setRetainInstance(true);
        if (!ApplicationUtils.Isloginuser())
        {
            internetfailedlayout.setVisibility(View.GONE);
        }

        // Shows the network lists to a logged-in user and the login prompt otherwise.
        if (ApplicationUtils.Isloginuser()) {
            notloginlayout.setVisibility(View.GONE);
            afterloginlayout.setVisibility(View.VISIBLE);

        } else {
            notloginlayout.setVisibility(View.VISIBLE);
            afterloginlayout.setVisibility(View.GONE);
        }
    }

    /**
     * The invite button is hidden whenever the stored auth key is empty and shown otherwise,
     * checked again each time the fragment resumes.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if (ApplicationUtils.getAuthKey().equalsIgnoreCase(""))
        {
            fbInviteBtn.setVisibility(View.GONE);
        }
        else
        {fbInviteBtn.setVisibility(View.VISIBLE);}
    }

    /**
     * Public hook to re-check the login prompt from outside. The null test skips the work when the
     * views are not bound, before onCreateView or after onDestroyView.
     */
    public void onrefresh() {
        if (notloginlayout != null) {
            if (ApplicationUtils.Isloginuser()) {
                notloginlayout.setVisibility(View.GONE);
            } else {
                notloginlayout.setVisibility(View.VISIBLE);
            }

        }

    }
    /**
     * Unbinding clears the bound view fields, which is what the null checks in the reply handlers
     * rely on once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * One handler for all clickable views, dispatched on the view id.
     */
    @OnClick({R.id.backbutton, R.id.followerslayout, R.id.followinglayout, R.id.internetfailedtext, R.id.btnlogin, R.id.fbInviteBtn, R.id.searchBtn})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            // Assumes the fragment is hosted by MainActivity; the cast fails with any other host.
            case R.id.backbutton:
                ((MainActivity) context).removefragment();
                break;
            // Switches to the followers tab by toggling which refresh layout, and so which list,
            // is visible. Both lists stay loaded, so switching tabs makes no request.
            case R.id.followerslayout:
                currentSelected = SelectedView.FOLLOWER;
                followers.setBackgroundResource(R.drawable.shape_tab_bg_selected);
                following.setBackgroundColor(Color.TRANSPARENT);
                swipyrefreshlayout2.setVisibility(View.VISIBLE);
                swipyrefreshlayout.setVisibility(View.GONE);

                break;
            // Switches back to the followings tab and also hides the internet-failed text.
            case R.id.followinglayout:
                currentSelected = SelectedView.FOLLOWING;
                internetfailedtext.setVisibility(View.GONE);
                following.setBackgroundResource(R.drawable.shape_tab_bg_selected);
                followers.setBackgroundColor(Color.TRANSPARENT);
                swipyrefreshlayout.setVisibility(View.VISIBLE);
                swipyrefreshlayout2.setVisibility(View.GONE);
                break;
            case R.id.internetfailedtext:
                Toast.makeText(getContext(), "UnderDevelopment", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btnlogin:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            // Opens the Facebook game request dialog built in openFb.
            case R.id.fbInviteBtn:
                openFb();
                break;
            case R.id.searchBtn:
                SearchUserFragment searchUserFragment = new SearchUserFragment();
                ((MainActivity) getActivity()).loadfragment(searchUserFragment);
                break;

        }
    }

    /**
     * Builds the followings list: layout manager, adapter with its follow-toggle and open-profile
     * listeners, sticky headers and the load-more listener.
     */
    private void setupRecycleViewFollowings()
    {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerviewNework.setLayoutManager(linearLayoutManager);

        // First listener: the follow button. It flips the row's flag, sends the matching request
        // and moves the row so followed users stay at the top.
        followingsNetworkListAdapter = new FollowingsNetworkListAdapter(getContext(), followingUserList, new OnRcViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                FollowingUserListWrapper.DataBean obj = followingUserList.get(position);
                // obj and followingUserList.get(position) are the same object, so each pair of
                // setFollow calls sets one flag twice.
                if (followingUserList.get(position).isFollow())
                {
                    followingUserList.get(position).setFollow(false);
                    obj.setFollow(false);
                    unFollowUserApi(followingUserList.get(position).getAuth_key(), ApplicationUtils.getfullname());
                    // Unfollowing moves the row to the end: in [A, B, S1] with A, B followed,
                    // tapping A gives [B, S1, A] and a followed count of 1.
                    followingUserList.remove(position);
                    followingUserList.add(followingUserList.size(),obj);
                    followingsNetworkListAdapter.updateCount(checkFollowSize());
                } else {
                    followingUserList.get(position).setFollow(true);
                    obj.setFollow(true);
                    AddToFollowingApi(followingUserList.get(position).getAuth_key(), ApplicationUtils.getfullname());
                    // Following moves the row to the front: in [A, B, S1, S2] with A, B followed,
                    // tapping S2 gives [S2, A, B, S1] and a count of 3.
                    followingUserList.remove(position);
                    followingUserList.add(0,obj);
                    checkFollowSize();
                    followingsNetworkListAdapter.updateCount(checkFollowSize());
                }
                // A full notify is used because a row moved and the sticky headers must be
                // rebuilt, which the observer below triggers.
                followingsNetworkListAdapter.notifyDataSetChanged();
            }
        }, followingSize,new OnRcViewItemClickListener() {
            @Override
            public void onItemClick(int position)
            {
                // Second listener: opens the tapped user's profile. Counts are sent as strings and
                // the follow flag as a boolean, together with the server's is_follower and
                // is_following strings.
                FollowingUserListWrapper.DataBean dataBean = followingUserList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("auth_key", dataBean.getAuth_key());
                bundle.putString("user_name", dataBean.getFull_name());
                bundle.putString("rating", dataBean.getRating());
                bundle.putString("profPic", dataBean.getProfile_img());
                bundle.putString("address", dataBean.getAddress());
                bundle.putString("followersCount", dataBean.getFollwer_count() + "");
                bundle.putString("followingCount", dataBean.getFollwing_count() + "");
                bundle.putBoolean("isfollow", dataBean.isFollow());
                bundle.putString("isFollower", dataBean.getIs_follower());
                bundle.putString("isFollowing", dataBean.getIs_following());
                UserProfileFragment profileFragment = new UserProfileFragment();
                profileFragment.setArguments(bundle);
                ((MainActivity)context).loadfragment(profileFragment);
            }
        },this);

        recyclerviewNework.setAdapter(followingsNetworkListAdapter);
        // Header positions come from the followings adapter, so that adapter must be set before
        // the decoration is added.
        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(followingsNetworkListAdapter);
        recyclerviewNework.addItemDecoration(headersDecor);
        // Refresh the sticky headers whenever the adapter data changes
        followingsNetworkListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
        {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });

        // Fires when scrolling nears the end of the list; the library's own page argument is
        // ignored in favour of pageNumberFollowing.
        EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Requests the next suggestions page, whose reply then fetches the followings page
                // with the same number, so pages append as followings then suggestions.
                getAllUsersApi(true, false, ++pageNumberFollowing);
            }

        };
        recyclerviewNework.addOnScrollListener(endlessRecyclerViewScrollListener);


    }

    /**
     * Counts rows whose flag is set, by scanning the whole list; an empty list gives 0. Each call
     * is linear in the list size.
     */
    private int checkFollowSize() {
       int count=0;
        for (int i=0;i<followingUserList.size();i++)
        {
            if (followingUserList.get(i).isFollow())
            {
                count=count+1;
            }
        }
        return count;
    }

    /**
     * Builds the followers list the same way, minus sticky headers and row reordering.
     */
    private void setupRecycleViewFollowers() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerviewNework2.setLayoutManager(linearLayoutManager);

        // setHasFixedSize only tells the recycler view that content changes do not resize the view
        // itself.
        recyclerviewNework2.setItemAnimator(new DefaultItemAnimator());
        recyclerviewNework2.setHasFixedSize(true);

        followersNetworkListAdapter = new FollowersNetworkListAdapter(getContext(), followersUserList, new OnRcViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Flips the flag and redraws before the request is sent, so the button changes
                // even if the request is skipped because there is no connection.
                if (followersUserList.get(position).isFollow()) {
                    followersUserList.get(position).setFollow(false);
                    followersNetworkListAdapter.notifyDataSetChanged();
                    unFollowUserApi(followersUserList.get(position).getAuth_key(), ApplicationUtils.getfullname());
                } else {
                    followersUserList.get(position).setFollow(true);
                    followersNetworkListAdapter.notifyDataSetChanged();
                    AddToFollowingApi(followersUserList.get(position).getAuth_key(), ApplicationUtils.getfullname());
                }
            }
        }, new OnRcViewItemClickListener() {
            @Override
            public void onItemClick(int position)
            {
                // Opens the follower's profile with the same bundle keys as the followings list,
                // minus the is_follower and is_following strings.
                FollowersUserListWrapper.DataBean dataBean = followersUserList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("auth_key", dataBean.getAuth_key());
                bundle.putString("user_name", dataBean.getFull_name());
                bundle.putString("rating", dataBean.getRating());
                bundle.putString("profPic", dataBean.getProfile_img());
                bundle.putString("address", dataBean.getAddress());
                bundle.putString("followersCount", dataBean.getFollwer_count() + "");
                bundle.putString("followingCount", dataBean.getFollwing_count() + "");
                bundle.putBoolean("isfollow", dataBean.isFollow());
                UserProfileFragment profileFragment = new UserProfileFragment();
                profileFragment.setArguments(bundle);
                ((MainActivity)context).loadfragment(profileFragment);
            }
        },this);

        recyclerviewNework2.setAdapter(followersNetworkListAdapter);
        EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // Requests the next followers page; its reply appends to followersUserList.
                getFollowerUserListApi(++pageNumberFollowers);
            }

        };
        recyclerviewNework2.addOnScrollListener(endlessRecyclerViewScrollListener);
    }

    /**
     * Requests one page of all users, which the get_all_users reply filters down to suggestions.
     * With no connection it stops the followings spinner, shows the error and sends nothing, so
     * the chain stops here.
     */
    public void getAllUsersApi(Boolean showprogress, Boolean iserror, int pageNumber)
    {
        if (!Utils.cd.isConnectingToInternet()) {
            if (swipyrefreshlayout != null) {
                swipyrefreshlayout.setRefreshing(false);
            }
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        // The body holds the auth key, page number and keyvalue; the entity is built from these
        // fields before getApiParameters runs.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObject.put("page_number", pageNumber);
            jsonObject.put("keyvalue", "");
            entity = new StringEntity(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Anything getApiParameters adds to jsonObject reaches only the string passed last,
        // because entity was already serialized above.
        ApplicationUtils.getApiParameters(jsonObject);
        // The flag get_all_users routes the reply to the first branch of OnSuccess in this
        // fragment.
        webServiceApi.PostJSONMethodNew(this, "get_all_users", "user/getall_users", entity, true, jsonObject.toString());
    }

    /**
     * Requests one page of the users being followed. Unlike the other requests, its reply goes to
     * the anonymous callback below instead of this fragment's OnSuccess.
     */
    public void getFollowingUserListApi(int pageNumber)
    {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObject.put("page_number", pageNumber);
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);
        // Private callback for this request only. The same steps appear in the
        // getfollowing_userlist branch of the fragment's OnSuccess.
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String result, String flag)
            {
                try {
                    if (flag.equalsIgnoreCase("getfollowing_userlist")) {

                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            boolean status = jsonObject.getBoolean("status");
                            if (status) {
                                jsonObject.getJSONArray("data");
                                FollowingUserListWrapper followingUserListWrapper = new GsonBuilder().create().fromJson(result, FollowingUserListWrapper.class);
                                // start marks where this page begins, so only its rows are flagged
                                // and earlier pages and moved rows keep their flags.
                                int start = followingUserList.size();
                                followingUserList.addAll(followingUserListWrapper.getData());
                                // Every entry from this page is marked followed. Only the
                                // suggestions merged on the next line keep their own flag.
                                for (int i = start; i < followingUserList.size(); i++) {
                                    followingUserList.get(i).setFollow(true);
                                }
                                // The count is taken before suggestions are merged, so only
                                // followed users from the loaded pages are counted.
                                followingSize = checkFollowSize();
                                // Merging after the followings puts this page's suggestions below
                                // its followed users.
                                mergeSuggestionWithFollowing();
                                swipyrefreshlayout2.setRefreshing(false);
                                swipyrefreshlayout.setRefreshing(false);
                                followingsNetworkListAdapter.notifyDataSetChanged();
                                followingsNetworkListAdapter.updateCount(followingSize);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                } catch (JsonSyntaxException jex) {
                    jex.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // On failure the held suggestions are still merged so they show, and both spinners
            // stop; any exception here, such as unbound views, is only printed.
            @Override
            public void OnFailure(String result)
            {
                try {
                    mergeSuggestionWithFollowing();
                if (swipyrefreshlayout != null && swipyrefreshlayout2 != null) {
                    swipyrefreshlayout.setRefreshing(false);
                    swipyrefreshlayout2.setRefreshing(false);
                }
                }catch (Exception e)
                {
                    e.printStackTrace();
                }

            }

            // Same handling for the two-argument failure form.
            @Override
            public void OnFailure(String result, String flag) {
                try{
                    mergeSuggestionWithFollowing();
                if (swipyrefreshlayout != null && swipyrefreshlayout2 != null) {
                    swipyrefreshlayout.setRefreshing(false);
                    swipyrefreshlayout2.setRefreshing(false);
                }
                }catch (Exception e)
                {
                    e.printStackTrace();
                }


            }
        }, "getfollowing_userlist", "user/getfollowing_userlist", entity, true, jsonObject.toString());
    }

    /**
     * Requests one page of followers. With no connection it stops the followers spinner and shows
     * the error instead.
     */
    public void getFollowerUserListApi(int pageNumber) {
        if (!Utils.cd.isConnectingToInternet()) {
            if (swipyrefreshlayout2 != null) {
                swipyrefreshlayout2.setRefreshing(false);
            }
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObject.put("page_number", pageNumber);
            entity = new StringEntity(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);
        // The flag getfollowers_userlist routes the reply to the followers branch of OnSuccess.
        webServiceApi.PostJSONMethodNew(this, "getfollowers_userlist", "user/getfollowers_userlist", entity, true, jsonObject.toString());

    }


    /**
     * Handles replies for requests that passed this fragment as callback, dispatched on the flag
     * string. Nothing runs if the view is already unbound.
     */
    @Override
    public void OnSuccess(String result, String flag) {
        // Stops the shared progress dialog first, whatever the flag.
        ApplicationUtils.DialogStop();
        if (swipyrefreshlayout != null)
        {
            if (flag.equalsIgnoreCase("get_all_users"))
            {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean status = jsonObject.getBoolean("status");
                    // A false status or a JSON error ends the chain here: no followings request is
                    // sent and the refresh spinner keeps running.
                    if (status) {
                        jsonObject.getJSONArray("data");
                        SuggestionWrapper suggestionListWrapper = new GsonBuilder().create().fromJson(result, SuggestionWrapper.class);
                        List<SuggestionWrapper.DataBean> data = suggestionListWrapper.getData();
                        for (SuggestionWrapper.DataBean obj : data)
                        {
                            // Users already followed are not suggested
                            if (!obj.getIs_following().equalsIgnoreCase("1")) {
                                suggestionList.add(obj);
                            }

                        }
                        // Second step of the chain, with the same page number as the suggestions
                        // just received.
                        getFollowingUserListApi(pageNumberFollowing);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            else if (flag.equalsIgnoreCase("getfollowing_userlist"))
            {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean status = jsonObject.getBoolean("status");
                    if (status) {
                        jsonObject.getJSONArray("data");
                        FollowingUserListWrapper followingUserListWrapper = new GsonBuilder().create().fromJson(result, FollowingUserListWrapper.class);
                        int start = followingUserList.size();
                        followingUserList.addAll(followingUserListWrapper.getData());
                        for (int i = start; i < followingUserList.size(); i++) {
                            followingUserList.get(i).setFollow(true);
                        }
                        followingSize = checkFollowSize();
                        mergeSuggestionWithFollowing();
                        swipyrefreshlayout2.setRefreshing(false);
                        swipyrefreshlayout.setRefreshing(false);
                        followingsNetworkListAdapter.notifyDataSetChanged();
                        followingsNetworkListAdapter.updateCount(followingSize);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if (flag.equalsIgnoreCase("getfollowers_userlist"))
            {
                // The spinner is stopped before parsing, so it ends even when the reply cannot be
                // parsed.
                swipyrefreshlayout2.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean status = jsonObject.getBoolean("status");
                    if (status) {
                        jsonObject.getJSONArray("data");
                        FollowersUserListWrapper followersUserListWrapper = new GsonBuilder().create().fromJson(result, FollowersUserListWrapper.class);
                        // The new page is appended, so earlier pages stay in place.
                        followersUserList.addAll(followersUserListWrapper.getData());
                        // The loop covers the whole list, not just the new page: every row's flag
                        // is set again from its is_following string, "0" to false and any other
                        // value to true.
                        for (int i = 0; i < followersUserList.size(); i++)
                        {
                            if (followersUserList.get(i).getIs_following().equalsIgnoreCase("0")) {
                                followersUserList.get(i).setFollow(false);
                            } else {
                                followersUserList.get(i).setFollow(true);
                            }
                        }
                        followersNetworkListAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (flag.equalsIgnoreCase("add_to_following"))
            {
                // The row was already changed when it was tapped; this branch only parses the
                // reply, and a false status leaves the local flag as set.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean status = jsonObject.getBoolean("status");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if (flag.equalsIgnoreCase("unfollow_user")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean status = jsonObject.getBoolean("status");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Stops both spinners, then parses the error body. For one exact device-time message marked to
     * be shown to the user, it offers a dialog that opens the date settings.
     */
    @Override
    public void OnFailure(String result) {
        try {
            if (swipyrefreshlayout != null && swipyrefreshlayout2 != null) {
                swipyrefreshlayout.setRefreshing(false);
                swipyrefreshlayout2.setRefreshing(false);
            }
            Gson gson = new GsonBuilder().create();
            ErrorModel errorModel = gson.fromJson(result, ErrorModel.class);
            // Only "yes" or "1" in show_message_to_user allow a message; any other value, or a
            // null field, ends the method, the null case through the catch below.
            if (errorModel.getShow_message_to_user().equalsIgnoreCase("yes") || errorModel.getShow_message_to_user().equalsIgnoreCase("1")) {
                // Both sides are trimmed and compared without case, so the server text must match
                // this sentence otherwise exactly.
                if (errorModel.getMessage().trim().equalsIgnoreCase("Your device time is not accurate. Please set time to automatic or set the correct time.".trim())) {
                    ApplicationUtils.popDialogNoCancel(getContext(), "Zentoria", errorModel.getMessage(), "Settings", new ClickListener() {
                        @Override
                        public void onBtnClick() {
                            getActivity().startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                        }
                    });
                    // The dialog cannot be cancelled, so its Settings button is the only way out.
                    return;
                }
            }

        } catch (Exception ex) {
            // Any parse or null error is only logged, with the raw result, and no message is
            // shown.
            ApplicationUtils.showLog("ErrMsg: " + result + "\n exception: " + ex.getMessage());
        }
    }

    /**
     * Two-argument failures of this fragment's own requests are ignored.
     */
    @Override
    public void OnFailure(String result, String flag) {}

    /**
     * Sends an unfollow for the given user's auth key along with the caller's full name. With no
     * connection it only shows the error, and the row keeps the flag set by the click.
     */
    public void unFollowUserApi(String followerAuthkey, String name)
    {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObject.put("follower_authkey", followerAuthkey);
            jsonObject.put("full_name", name);
            entity = new StringEntity(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);
        // The reply lands in the unfollow_user branch of OnSuccess.
        webServiceApi.PostJSONMethodNew(this, "unfollow_user", "user/unfollow_user", entity, true, jsonObject.toString());
    }

    /**
     * Sends a follow request with the same body layout as unFollowUserApi and the same
     * no-connection handling.
     */
    public void AddToFollowingApi(String followerAuthKey, String name)
    {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObject.put("follower_authkey", followerAuthKey);
            jsonObject.put("full_name", name);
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
     * Copies each held suggestion into a followings row and appends it, so both kinds share one
     * list and one adapter.
     */
    private void mergeSuggestionWithFollowing() {
        if (suggestionList.size()!= 0) {
            for (int i = 0; i < suggestionList.size(); i++) {
                // Values are passed one by one in the constructor's order, and each suggestion's
                // own isFollow is kept.
                FollowingUserListWrapper.DataBean suggestionAsFollowing = new FollowingUserListWrapper.DataBean(suggestionList.get(i).isFollow(), suggestionList.get(i).getFollwing_count(), suggestionList.get(i).getFollwer_count(), suggestionList.get(i).getLast_online(), suggestionList.get(i).getCountry_offset(),
                        suggestionList.get(i).getDaily_credit_gmt_timestamp(), suggestionList.get(i).getDaily_credit(), suggestionList.get(i).getDaily_credit_gmt(), suggestionList.get(i).getDaily_message(), suggestionList.get(i).getCurrent_gmt_time(), suggestionList.get(i).getCurrent_gmt_timestamp(), suggestionList.get(i).getAuth_key(), suggestionList.get(i).getCountry_code(), suggestionList.get(i).getIs_competitioncreator(), suggestionList.get(i).getLogin_type(), suggestionList.get(i).getEmail(), suggestionList.get(i).getIs_email_verify(), suggestionList.get(i).getAddress(), suggestionList.get(i).getLatitude(), suggestionList.get(i).getLongitude(), suggestionList.get(i).getFull_name(), suggestionList.get(i).getProfile_img(), suggestionList.get(i).getRating(), suggestionList.get(i).getDaily_credit(), suggestionList.get(i).getIs_active(), suggestionList.get(i).getIs_paypalverify(), suggestionList.get(i).getIs_follower(), suggestionList.get(i).getIs_following());
                followingUserList.add(suggestionAsFollowing);
            }
        }
        // Merged once: the next page merges only its own suggestions.
        suggestionList.clear();
    }
    /**
     * Shows a dialog that cannot be cancelled. Its OK button closes the dialog and opens PayPal
     * profile sharing with the app's configuration and the scopes from getOauthScopes.
     */
    public void dialogpaypalnotadd(final Context mContext, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title + "");
        builder.setMessage(msg + "")
                .setCancelable(false)
                .setPositiveButton("ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();

                                // mContext must be an Activity, since it is cast to one to start
                                // the screen for a result.
                                Intent intent = new Intent(mContext , PayPalProfileSharingActivity.class);
                                intent.putExtra("com.paypal.android.sdk.paypalConfiguration", ApplicationUtils.config);
                                intent.putExtra("com.paypal.android.sdk.requested_scopes", getOauthScopes());
                                ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_PAYPAL_LOGIN);
                            }
                        });
        builder.show();
    }

    /**
     * Requests the email and address scopes; the HashSet drops duplicates.
     */
    private PayPalOAuthScopes getOauthScopes() {
        /* create the set of required scopes */
        Set<String> scopes = new HashSet<String>(
                Arrays.asList(PayPalOAuthScopes.PAYPAL_SCOPE_EMAIL, PayPalOAuthScopes.PAYPAL_SCOPE_ADDRESS ));
        return new PayPalOAuthScopes(scopes);
    }

    /**
     * Builds a Facebook game request with a message and title and shows it from the host activity.
     */
    private void openFb(){
        GameRequestContent content = new GameRequestContent.Builder()
                .setMessage("http://zentoria.example/")
                .setTitle("Invitation Request")
                .build();

        GameRequestDialog dialog = new GameRequestDialog(getActivity());
        // All three callbacks are empty, so success, cancel and error all leave the fragment
        // unchanged.
        dialog.registerCallback(CallbackManager.Factory.create(), new FacebookCallback<GameRequestDialog.Result>() {
            @Override
            public void onSuccess(GameRequestDialog.Result result)
            {

            }

            @Override
            public void onCancel() {}

            @Override
            public void onError(FacebookException error) {}
        });

        dialog.show(content);
    }
}
