/*
 * Shows two paged lists for one user, the users they follow and their followers, each in its own
 * RecyclerView inside a pull-to-refresh layout, with two tabs that swap which list is visible.
 * Each page is requested by POST with the auth_key from the arguments and a page counter. The
 * reply arrives asynchronously in OnSuccess, which picks the list by apiName, appends the data and
 * notifies the adapter. Scrolling near the end advances the counter and loads the next page, while
 * a refresh resets the counter to 1 and empties the list. Tapping a row's follow control flips its
 * flag and posts follow or unfollow, and tapping the row opens UserProfileFragment.
 */
package com.jalritra.app.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.Listeners.OnRcViewItemClickListener;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.Wrapper.FollowersUserListWrapper;
import com.jalritra.app.Wrapper.FollowingUserListWrapper;
import com.jalritra.app.adapter.FollowListAdapter;
import com.jalritra.app.adapter.FollowListFollowingAdapter;
import com.jalritra.app.utils.EndlessRecyclerViewScrollListener;
import com.jalritra.app.utils.Utils;
import com.google.gson.GsonBuilder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.paypal.android.sdk.payments.PayPalOAuthScopes;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowListFragment extends Fragment implements WebServiceCallBack{

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.userNameTv)
    TextView userNameTv;
    @Bind(R.id.toplayout)
    RelativeLayout toplayout;
    @Bind(R.id.following)
    TextView following;
    @Bind(R.id.followinglayout)
    LinearLayout followinglayout;
    @Bind(R.id.followers)
    TextView followers;
    @Bind(R.id.followerslayout)
    LinearLayout followerslayout;
    @Bind(R.id.followListRv)
    RecyclerView followListRv;
    @Bind(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyrefreshlayout;
    @Bind(R.id.followListRv2)
    RecyclerView followListRv2;
    @Bind(R.id.swipyrefreshlayout2)
    SwipyRefreshLayout swipyrefreshlayout2;

    /**
     * Created in onCreateView with this fragment as the callback, so every reply comes back
     * through OnSuccess or OnFailure.
     */
    WebServiceApi webServiceApi;
    FollowListAdapter followersAdapter;
    FollowListFollowingAdapter followingAdapter;

    /**
     * Backing lists handed to the adapters; they are only changed in place (clear, addAll,
     * setFollow), and each change is followed by notifyDataSetChanged.
     */
    List<FollowersUserListWrapper.DataBean> followersUserList = new ArrayList<>();
    List<FollowingUserListWrapper.DataBean> followingUserList = new ArrayList<>();
    /**
     * One-based page counters, one per list; onLoadMore pre-increments them, so after page 1 the
     * first load-more asks for page 2.
     */
    int pageNumberFollowers=1;
    int pageNumberFollowing=1;
    /**
     * Request code the PayPal login activity result comes back with.
     */
    private static final int REQUEST_CODE_PAYPAL_LOGIN = 1014;
    /**
     * Body of the latest request built; each request method overwrites it just before posting.
     */
    StringEntity entity;

    public FollowListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_follow_list, container, false);
        // Must come before any use of the bound fields below.
        ButterKnife.bind(this, view);

        webServiceApi = new WebServiceApi(this,getActivity());
        // The arguments must carry "username" and "auth_key"; the auth_key here names whose lists
        // are shown.
        userNameTv.setText(getArguments().getString("username"));

        // Fields survive the view being destroyed and recreated, so lists and counters are reset
        // here; without this, old rows would stay and paging would continue from the old page.
        followersUserList.clear();
        followingUserList.clear();
        pageNumberFollowers = 1;
        pageNumberFollowing = 1;

        // Adapters exist before either request is sent, so OnSuccess always finds them to notify.
        setUpFollowingAdapter();
        setUpFollowersAdapter();
        // Both first pages are requested at once; OnSuccess tells the replies apart by apiName.
        getFollowingUserListApi(getArguments().getString("auth_key"),pageNumberFollowing);
        getFollowerUserListApi(getArguments().getString("auth_key"),pageNumberFollowers);
        // The direction is ignored, so a pull from either edge restarts the list: page 1, empty
        // list, adapter notified before the request so no stale rows stay on screen.
        swipyrefreshlayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                pageNumberFollowing = 1;
                followingUserList.clear();
                followingAdapter.notifyDataSetChanged();
                getFollowingUserListApi(getArguments().getString("auth_key"), pageNumberFollowing);
            }
        });
        swipyrefreshlayout2.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                pageNumberFollowers = 1;
                followersUserList.clear();
                followersAdapter.notifyDataSetChanged();
                getFollowerUserListApi(getArguments().getString("auth_key"), pageNumberFollowers);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; OnSuccess and OnFailure check for null so that late replies are
        // dropped after this.
        ButterKnife.unbind(this);
    }

    private void setUpFollowingAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setSmoothScrollbarEnabled(true);
        followListRv.setLayoutManager(mLayoutManager);
        followListRv.setItemAnimator(new DefaultItemAnimator());
        followListRv.setHasFixedSize(true);

        // The first listener toggles follow state for a row and the second opens that user's
        // profile.
        followingAdapter = new FollowListFollowingAdapter(getActivity(), followingUserList, new OnRcViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The flag is flipped and the row redrawn before the request is sent, and the add
                // or unfollow reply does not change it again. Offline, the request returns early
                // but the flag stays flipped.
                if (followingUserList.get(position).isFollow()) {
                    followingUserList.get(position).setFollow(false);
                    followingAdapter.notifyDataSetChanged();
                    // Sends the signed-in user's full name from ApplicationUtils, not the name of
                    // the row's user.
                    unFollowUserApi(followingUserList.get(position).getAuth_key(),ApplicationUtils.getfullname());
                } else {
                    followingUserList.get(position).setFollow(true);
                    followingAdapter.notifyDataSetChanged();
                    AddToFollowingApi(followingUserList.get(position).getAuth_key(),ApplicationUtils.getfullname());
                }
            }
        }, new OnRcViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Packs the row into the Bundle keys UserProfileFragment reads; counts are turned
                // into strings by concatenation, so 12 becomes "12". The host activity must be a
                // MainActivity for the cast.
                FollowingUserListWrapper.DataBean dataBean = followingUserList.get(position);
                Bundle args = new Bundle();
                args.putString("auth_key", dataBean.getAuth_key());
                args.putString("user_name", dataBean.getFull_name());
                args.putString("rating", dataBean.getRating());
                args.putString("profPic", dataBean.getProfile_img());
                args.putString("address", dataBean.getAddress());
                args.putString("followersCount", "" + dataBean.getFollwer_count());
                args.putString("followingCount", "" + dataBean.getFollwing_count());
                args.putBoolean("isfollow", dataBean.isFollow());
                UserProfileFragment fragment = new UserProfileFragment();
                fragment.setArguments(args);
                ((MainActivity) getActivity()).loadfragment(fragment);
            }
        }, this);

        followListRv.setAdapter(followingAdapter);
        // The library's page argument is not used; the fragment's own counter decides which page
        // is requested.
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Each scroll past the end asks for the next page.
                getFollowingUserListApi(getArguments().getString("auth_key"), ++pageNumberFollowing);
            }
        };
        followListRv.addOnScrollListener(scrollListener);
    }

    private void setUpFollowersAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setSmoothScrollbarEnabled(true);
        followListRv2.setLayoutManager(mLayoutManager);
        followListRv2.setItemAnimator(new DefaultItemAnimator());
        // Same setup as the following list, but for the followers RecyclerView and its own layout
        // manager.
        followListRv2.setHasFixedSize(true);

        followersAdapter = new FollowListAdapter(getActivity(), followersUserList, new OnRcViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Same flip-then-post toggle as in the following list, applied to
                // followersUserList.
                if (followersUserList.get(position).isFollow()) {
                    followersUserList.get(position).setFollow(false);
                    followersAdapter.notifyDataSetChanged();
                    unFollowUserApi(followersUserList.get(position).getAuth_key(),ApplicationUtils.getfullname());
                } else {
                    followersUserList.get(position).setFollow(true);
                    followersAdapter.notifyDataSetChanged();
                    AddToFollowingApi(followersUserList.get(position).getAuth_key(),ApplicationUtils.getfullname());
                }
            }
        }, new OnRcViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                FollowersUserListWrapper.DataBean dataBean = followersUserList.get(position);
                Bundle args = new Bundle();
                args.putString("auth_key", dataBean.getAuth_key());
                args.putString("user_name", dataBean.getFull_name());
                args.putString("rating", dataBean.getRating());
                args.putString("profPic", dataBean.getProfile_img());
                args.putString("address", dataBean.getAddress());
                args.putString("followersCount", "" + dataBean.getFollwer_count());
                args.putString("followingCount", "" + dataBean.getFollwing_count());
                args.putBoolean("isfollow", dataBean.isFollow());
                UserProfileFragment fragment = new UserProfileFragment();
                fragment.setArguments(args);
                ((MainActivity) getActivity()).loadfragment(fragment);
            }
        }, this);

        followListRv2.setAdapter(followersAdapter);
        // Pages the followers list with pageNumberFollowers, separate from the following counter.
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                getFollowerUserListApi(getArguments().getString("auth_key"), ++pageNumberFollowers);
            }
        };
        followListRv2.addOnScrollListener(scrollListener);
    }

    public void getFollowingUserListApi(String authkey, int pagenumber) {
        // Offline, shows a message, stops this list's spinner and sends nothing.
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            swipyrefreshlayout.setRefreshing(false);
            return;
        }
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("auth_key", authkey);
            // Request body is {"auth_key": key, "page_number": n}.
            requestJson.put("page_number", pagenumber);
            entity = new StringEntity(requestJson.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(requestJson);
        // The tag "getfollowing_userlist" is what OnSuccess matches to route the reply to the
        // following list.
        webServiceApi.PostJSONMethodNew(this, "getfollowing_userlist", "user/getfollowing_userlist", entity, true, requestJson.toString());
    }

    public void getFollowerUserListApi(String authkey, int pagenumber) {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            // Stops only the followers spinner, since only that list was asked for.
            swipyrefreshlayout2.setRefreshing(false);
            return;
        }
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("auth_key", authkey);
            requestJson.put("page_number", pagenumber);
            entity = new StringEntity(requestJson.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(requestJson);
        // Tagged "getfollowers_userlist" so the reply lands in the followers list.
        webServiceApi.PostJSONMethodNew(this, "getfollowers_userlist", "user/getfollowers_userlist", entity, true, requestJson.toString());
    }

    @Override
    public void OnSuccess(String responseJson, String apiName) {
        // Both spinners are stopped for any reply, whichever request it answers.
        ApplicationUtils.DialogStop();
        // A null bound field means the view was unbound, so the reply is ignored.
        if (swipyrefreshlayout != null) {
            swipyrefreshlayout.setRefreshing(false);
            swipyrefreshlayout2.setRefreshing(false);

            if (apiName.equalsIgnoreCase("getfollowing_userlist")) {
                try {
                    JSONObject obj = new JSONObject(responseJson);
                    // A false status leaves the list untouched.
                    if (obj.getBoolean("status")) {
                        FollowingUserListWrapper response = new GsonBuilder().create().fromJson(responseJson, FollowingUserListWrapper.class);

                        // New rows are appended after earlier pages; after a refresh the list is
                        // empty, so page 1 starts it again.
                        followingUserList.addAll(response.getData());
                        // Every row in the list, earlier pages included, is marked followed, since
                        // all of them are users being followed; this also overwrites any local
                        // unfollow toggles.
                        for (int i = 0; i < followingUserList.size(); i++) {
                            followingUserList.get(i).setFollow(true);
                        }
                        swipyrefreshlayout.setRefreshing(false);
                        followingAdapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (apiName.equalsIgnoreCase("getfollowers_userlist")) {
                try {
                    JSONObject obj = new JSONObject(responseJson);
                    if (obj.getBoolean("status")) {
                        FollowersUserListWrapper response = new GsonBuilder().create().fromJson(responseJson, FollowersUserListWrapper.class);

                        followersUserList.addAll(response.getData());
                        for (int i = 0; i < followersUserList.size(); i++) {
                            // Follow state comes from the server's is_following string: "0" gives
                            // false, any other value gives true. The loop covers the whole list,
                            // so local toggles on earlier pages are replaced.
                            if (followersUserList.get(i).getIs_following().equalsIgnoreCase("0")) {
                                followersUserList.get(i).setFollow(false);
                            } else {
                                followersUserList.get(i).setFollow(true);
                            }
                        }
                        followersAdapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (apiName.equalsIgnoreCase("add_to_following")) {
                try {
                    JSONObject obj = new JSONObject(responseJson);
                    // The status is read but not acted on; only a missing or malformed field
                    // reaches the catch.
                    obj.getBoolean("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (apiName.equalsIgnoreCase("unfollow_user")) {
                try {
                    JSONObject obj = new JSONObject(responseJson);
                    obj.getBoolean("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Does nothing, so the spinners and lists stay as they are.
     */
    @Override
    public void OnFailure(String webServiceName, String apiName) {

    }

    @Override
    public void OnFailure(String message) {
        // Both views are checked because the reply may arrive after the view was unbound.
        if (swipyrefreshlayout2 != null && swipyrefreshlayout != null) {
            swipyrefreshlayout.setRefreshing(false);
            swipyrefreshlayout2.setRefreshing(false);
        }
    }

    /**
     * Here auth_key is the signed-in user's key and follower_authkey is the row's user, unlike the
     * list requests, where auth_key is the profile's key from the arguments.
     */
    public void unFollowUserApi(String userauthkey, String fullname) {

        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("auth_key", ApplicationUtils.getAuthKey());
            requestJson.put("follower_authkey", userauthkey);
            requestJson.put("full_name", fullname);
            entity = new StringEntity(requestJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(requestJson);
        // Tagged "unfollow_user"; OnSuccess only parses the reply's status.
        webServiceApi.PostJSONMethodNew(this, "unfollow_user", "user/unfollow_user", entity, true, requestJson.toString());
    }


    /**
     * Sends the same fields as unFollowUserApi; only the endpoint and tag differ.
     */
    public void AddToFollowingApi(String userauthkey, String fullname) {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("auth_key", ApplicationUtils.getAuthKey());
            requestJson.put("follower_authkey", userauthkey);
            requestJson.put("full_name", fullname);
            entity = new StringEntity(requestJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(requestJson);
        webServiceApi.PostJSONMethodNew(this, "add_to_following", "user/add_to_following", entity, true, requestJson.toString());
    }


    @OnClick({R.id.btnBack,R.id.followerslayout, R.id.followinglayout})
    public void onViewClicked(View view) {
        // One handler for all three bound clicks, chosen by view id.
        switch (view.getId()) {
            case R.id.btnBack:
                getActivity().onBackPressed();
                break;
            case R.id.followerslayout:
                // The selected tab gets the highlight drawable and the other's background is
                // cleared with colour 0 (transparent); both lists stay loaded, only visibility
                // swaps.
                followers.setBackgroundResource(R.drawable.shape_tab_bg_selected);
                following.setBackgroundColor(0);
                swipyrefreshlayout.setVisibility(View.GONE);
                swipyrefreshlayout2.setVisibility(View.VISIBLE);
                break;
            case R.id.followinglayout:
                following.setBackgroundResource(R.drawable.shape_tab_bg_selected);
                followers.setBackgroundColor(0);
                swipyrefreshlayout.setVisibility(View.VISIBLE);
                swipyrefreshlayout2.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows a dialog that cannot be cancelled; OK closes it and opens the PayPal profile-sharing
     * screen with the app's config and the scopes below. mContext must be an Activity, and the
     * result returns to that Activity with code 1014, not to this fragment.
     */
    public void dialogpaypalnotadd(final Context mContext, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("" + title);
        builder.setMessage("" + message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Intent permissions = new Intent(mContext, PayPalProfileSharingActivity.class);
                        permissions.putExtra("com.paypal.android.sdk.paypalConfiguration", ApplicationUtils.config);
                        permissions.putExtra("com.paypal.android.sdk.requested_scopes", getOauthScopes());
                        ((Activity) mContext).startActivityForResult(permissions, REQUEST_CODE_PAYPAL_LOGIN);
                    }
                });
        builder.show();
    }

    private PayPalOAuthScopes getOauthScopes() {
        // Requests the email and address scopes, passed as a set to PayPalOAuthScopes.
        Set<String> scopes = new HashSet<String>(
                Arrays.asList(PayPalOAuthScopes.PAYPAL_SCOPE_EMAIL, PayPalOAuthScopes.PAYPAL_SCOPE_ADDRESS));
        return new PayPalOAuthScopes(scopes);
    }
}
