/*
 * Shows another user's profile: name, rating, address, follower counts, a paged list of
 * competitions that user created, and a link to their reviews, all loaded from a web service.
 * onCreateView binds the views, sets up an empty list adapter and reads the profiled user's key
 * and display values from the arguments. onResume then sends three requests: competitions from
 * page 1, user details and reviews. The details reply fills the shared string fields and `bean`,
 * which setUserDetails, the click handlers and the message button read later, and it sends a
 * second reviews request with the returned key. Follow and unfollow replies come back through the
 * fragment's own OnSuccess, which then reloads the details.
 */
package com.jalritra.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.ChatActivity;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.adapter.CreatedCompetitionsAdapter;
import com.jalritra.app.dialog.ShowBannerDialog;
import com.jalritra.app.models.CompetetionModel;
import com.jalritra.app.models.UserChatListModel;
import com.jalritra.app.models.UserDetailsModel;
import com.jalritra.app.models.UserReviewsModel;
import com.jalritra.app.utils.Utils;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileFragment extends Fragment implements WebServiceCallBack, AdapterView.OnItemClickListener,
        SwipyRefreshLayout.OnRefreshListener {
    @Bind(R.id.titleTx)
    TextView titleTx;
    @Bind(R.id.profile_pic)
    RoundedImageView profilePic;
    @Bind(R.id.ratingsbar)
    RatingBar ratingsbar;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.followersTv)
    TextView followersTv;
    @Bind(R.id.followingTv)
    TextView followingTv;
    @Bind(R.id.networkListBtn)
    LinearLayout networkListBtn;
    @Bind(R.id.competitionList)
    ExpandableHeightListView competitionList;
    @Bind(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyrefreshlayout;
    @Bind(R.id.backBtn)
    ImageButton backBtn;
    @Bind(R.id.reviews)
    TextView reviews;
    @Bind(R.id.btnChallange)
    TextView btnChallange;
    @Bind(R.id.noCompTv)
    TextView noCompTv;
    @Bind(R.id.pBar)
    ProgressBar pBar;
    @Bind(R.id.reviewLayout)
    RelativeLayout reviewLayout;
    @Bind(R.id.toplayout11)
    LinearLayout toplayout11;
    @Bind(R.id.unfollowBtn)
    TextView unfollowBtn;
    @Bind(R.id.ratingLayout)
    LinearLayout ratingLayout;
    /**
     * Key of the user being shown, taken from the arguments. It is sent as auth_key for
     * competitions and as follower_authkey for follow and unfollow, while the signed-in user's key
     * comes from ApplicationUtils.getAuthKey().
     */
    String auth_key = "";
    WebServiceApi webServiceApi;
    /**
     * Shared request body. Each request method overwrites it and passes it to PostJSONMethodNew in
     * the same call.
     */
    StringEntity entity;
    Context mContext;
    CreatedCompetitionsAdapter createdCompetitionsAdapter;
    /**
     * Rows shown by the adapter. A refresh replaces it with a new list and each page is appended
     * to it. onItemClick indexes it by position, so every change is pushed to the adapter through
     * notifydata.
     */
    ArrayList<CompetetionModel.DataBean> createdCompititionList;
    /**
     * Last parsed user-details reply. It is set only in the getUserDetail callback and stays null
     * until that reply arrives; the reviews callback and onViewClicked read it.
     */
    UserDetailsModel bean;
    /**
     * Derived from the details reply: a server value of "0" gives false and any other string gives
     * true.
     */
    boolean isFollower, isFollowing;
    private final String Log_tag = "UserProfileFragment";
    /**
     * Cached display values from the last details reply, applied to the views by setUserDetails.
     * All of them are empty strings until that reply arrives.
     */
    String username = "";
    String rating = "";
    String profile = "";
    String userAddr = "";
    String followers = "";
    String following = "";
    /**
     * Last page requested. A refresh sets it to 1 and a bottom swipe adds 1 before the request, so
     * after a resume followed by two bottom swipes the pages sent are 1, 2 and 3.
     */
    int page_number = 0;

    /**
     * Raw reviews reply kept so it can be handed to the reviews screen. While it is null, tapping
     * reviewLayout does nothing.
     */
    JSONObject reviewJson;
    UserReviewsModel reviewsModel;
    @Bind(R.id.messageBtn)
    TextView messageBtn;

    /**
     * Argument values forwarded unchanged to CreateCompetitionFragment, under the keys that screen
     * uses (profPic becomes profile_pic, user_name becomes full_name).
     */
    String bundleProfile_pic, bundleFull_name, bundleIsFollower, bundleIsFollowing;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_user_profile, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, view);
        // The list starts empty and the adapter is attached before any data arrives, so later
        // pages only need notifydata.
        createdCompititionList = new ArrayList<>();
        createdCompetitionsAdapter = new CreatedCompetitionsAdapter(mContext, createdCompititionList, false);
        competitionList.setAdapter(createdCompetitionsAdapter);
        competitionList.setExpanded(true);
        // The progress bar stays visible until the first competitions reply or failure hides it.
        pBar.setVisibility(View.VISIBLE);
        noCompTv.setVisibility(View.GONE);
        webServiceApi = new WebServiceApi(UserProfileFragment.this, getActivity());
        // The arguments must be present. A missing bundle throws here, and a missing "auth_key"
        // leaves auth_key null for every request.
        auth_key = getArguments().getString("auth_key");

        bundleProfile_pic = getArguments().getString("profPic");
        bundleFull_name = getArguments().getString("user_name");
        bundleIsFollower = getArguments().getString("isFollower");
        bundleIsFollowing = getArguments().getString("isFollowing");

        return view;
    }

    /**
     * Copies the cached fields into the views. It also registers the swipe and item-click
     * listeners, so neither works until the first details reply has been applied.
     */
    private void setUserDetails() {

        swipyrefreshlayout.setOnRefreshListener(this);
        competitionList.setOnItemClickListener(this);
        followersTv.setText(followers);
        followingTv.setText(following);
        // An empty profile URL skips the Picasso load, so the image view keeps whatever it already
        // shows.
        if (!profile.equalsIgnoreCase("")) {
            Picasso.with(mContext).load(profile).into(profilePic);
        }
        titleTx.setText(username);
        // The rating string must be numeric: "3.5" gives three and a half stars, while an empty or
        // non-numeric value throws NumberFormatException, which the details callback catches.
        ratingsbar.setRating(Float.parseFloat(rating));
        address.setText(userAddr);

        // Sets the bar's height to the intrinsic height of the full-star drawable so the bar is
        // exactly one star tall.
        ratingsbar.getLayoutParams().height = getResources().getDrawable(R.drawable.rating_full).getIntrinsicHeight();
        ratingsbar.requestLayout();

    }


    /**
     * The button's label is its state. onClick compares the text with the unfollow string to
     * decide which request to send, so this label makes the next tap a follow.
     */
    private void setBtnToFollow() {
        try {
            unfollowBtn.setText(getString(R.string.follow));
            unfollowBtn.setTextColor(getResources().getColor(R.color.white));
            unfollowBtn.setBackgroundResource(R.drawable.btn_round_follow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBtnToUnFollow() {
        try {
            unfollowBtn.setText(R.string.unfollow);
            unfollowBtn.setTextColor(getResources().getColor(R.color.green_color));
            unfollowBtn.setBackgroundResource(R.drawable.unfollow_btn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the key and a GMT timestamp to User/get_user_rating, then shows or hides reviewLayout
     * based on the reply.
     */
    private void getReviews(String authKey) {

        // With no connection it shows a message and sends nothing, so reviewLayout keeps its
        // current visibility.
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }

        //Parameter Passing
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("auth_key", authKey);
            parameters.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());

            entity = new StringEntity(parameters.toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        String key[] = new String[1];
        key[0] = "auth_key";

        String value[] = new String[1];
        value[0] = authKey;


        ApplicationUtils.getApiParameters(parameters);

        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String response, String tag) {
                try {

                    // The same reply is parsed twice: into the model for the reviews screen, and
                    // into a JSONObject used here and forwarded as a string.
                    reviewsModel = new GsonBuilder().create().fromJson(response, UserReviewsModel.class);

                    reviewJson = new JSONObject(response);

                    boolean status = reviewJson.getBoolean("status");

                    if (status) {
                        JSONArray data = reviewJson.getJSONArray("data");

                        // A status-true reply with three entries shows "<reviews label> : 3",
                        // underlined.
                        if (data.length() == 0) {
                            reviewLayout.setVisibility(View.GONE);
                        } else {
                            reviews.setText(Html.fromHtml("<u>" + getString(R.string.reviews) + " : " + data.length() + "</u>"));
                            reviewLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        reviewLayout.setVisibility(View.GONE);
                    }
                    // This creator check runs last, so it overrides the count check: a creator
                    // with zero reviews still sees the layout. If `bean` is still null, the
                    // exception lands in the catch and the count-based visibility stays.
                    if (bean.getData().getIs_competitioncreator().equalsIgnoreCase("1")) {
                        reviewLayout.setVisibility(View.VISIBLE);
                    } else {
                        reviewLayout.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures leave reviewLayout as it is.
            @Override
            public void OnFailure(String response) {
            }

            @Override
            public void OnFailure(String response, String tag) {

            }
        }, "User_get_user_rating", "User/get_user_rating", entity, false, parameters.toString());
    }


    /**
     * When refresh is true it starts over at page 1 with an empty list; otherwise it fetches the
     * next page and appends it. The last argument to PostJSONMethodNew is true only for the
     * onResume load and false for swipe loads.
     */
    private void getCompetitions(Boolean refresh, Boolean isSwipe) {

        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            // The spinner is stopped here because a swipe may have started it and no reply will
            // come to stop it.
            swipyrefreshlayout.setRefreshing(false);
            return;
        }

        if (refresh) {

            // A new list instance is passed to the adapter instead of clearing the old one, so the
            // adapter and onItemClick both use the current field.
            createdCompititionList = new ArrayList<CompetetionModel.DataBean>();
            createdCompetitionsAdapter.notifydata(createdCompititionList, false);
            page_number = 1;

        } else {

            page_number = page_number + 1;

        }

        //Parameter Passing
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("auth_key", auth_key);
            parameters.put("page_number", "" + page_number);
            parameters.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());

            entity = new StringEntity(parameters.toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        String key[] = new String[2];
        key[0] = "page_number";
        key[1] = "auth_key";

        String value[] = new String[2];
        value[0] = "" + page_number;
        value[1] = auth_key;

        ApplicationUtils.getApiParameters(parameters);

        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String response, String tag) {

                // ButterKnife.unbind sets the bound views to null, so a reply that arrives after
                // onDestroyView stops here.
                if (swipyrefreshlayout == null) {
                    return;
                }
                swipyrefreshlayout.setRefreshing(false);
                pBar.setVisibility(View.GONE);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("status");
                    // A status-false reply, for example past the last page, shows noCompTv and
                    // leaves the rows already listed in place.
                    if (status) {

                        CompetetionModel bean = new Gson().fromJson(response, CompetetionModel.class);
                        // After a refresh the list is empty, so it ends up holding page 1 only;
                        // later pages are added after it.
                        createdCompititionList.addAll(bean.getData());

                        if (swipyrefreshlayout != null) {
                            swipyrefreshlayout.setRefreshing(false);
                        }

                        createdCompetitionsAdapter.notifydata(createdCompititionList, false);

                    } else {
                        if (swipyrefreshlayout != null) {
                            swipyrefreshlayout.setRefreshing(false);
                        }
                        noCompTv.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A transport failure hides the progress bar and shows the empty-list text whatever
            // rows are already listed.
            @Override
            public void OnFailure(String response) {

                try {
                    pBar.setVisibility(View.GONE);
                    noCompTv.setVisibility(View.VISIBLE);
                    // The spinner is reset only while the fragment is attached.
                    if (isAdded() && getActivity() != null) {
                        if (swipyrefreshlayout != null) {
                            swipyrefreshlayout.setRefreshing(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnFailure(String response, String tag) {

            }
        }, "User_get_competition_byuser", "User/get_competition_byuser", entity, !isSwipe, parameters.toString());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null. The null checks in onResume and in the callbacks
        // depend on this.
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.backBtn, R.id.unfollowBtn
            , R.id.profile_pic, R.id.networkListBtn,
            R.id.reviewLayout, R.id.btnChallange})
    public void onClick(View v) {
        // All navigation casts the host to MainActivity, so this fragment works only inside that
        // activity.
        switch (v.getId()) {
            case R.id.backBtn:
                ((MainActivity) mContext).removefragment();
                break;

            case R.id.btnChallange:

                // Sends the values received in this fragment's arguments, not the values from the
                // details reply.
                Bundle bundle = new Bundle();
                bundle.putString("auth_key", auth_key);
                bundle.putString("profile_pic", bundleProfile_pic);
                bundle.putString("full_name", bundleFull_name);
                bundle.putString("isFollower", bundleIsFollower);
                bundle.putString("isFollowing", bundleIsFollowing);
                CreateCompetitionFragment competitionFragment = new CreateCompetitionFragment();
                competitionFragment.setArguments(bundle);
                ((MainActivity) getActivity()).addfragment(competitionFragment);


                break;

            case R.id.profile_pic:

                // Before the first details reply, `profile` is still the empty string.
                new ShowBannerDialog(getActivity(), profile).show();

                break;

            case R.id.networkListBtn:

                // Sends the cached username, which is empty until the details reply arrives. This
                // case uses loadfragment where the others use addfragment.
                Bundle followListArgs = new Bundle();
                followListArgs.putString("auth_key", auth_key);
                followListArgs.putString("username", username);
                FollowListFragment followListFragment = new FollowListFragment();
                followListFragment.setArguments(followListArgs);
                ((MainActivity) getActivity()).loadfragment(followListFragment);


                break;

            case R.id.reviewLayout:

                Bundle review = new Bundle();
                // Tapping before a reviews reply has parsed does nothing.
                if (reviewJson == null) {
                    break;
                }
                review.putString("reviews", reviewJson.toString());
                review.putString("auth_key", auth_key);
                review.putSerializable("reviewsModel", reviewsModel);
                UserReviewsFragment ReviewsFragment = new UserReviewsFragment();
                ReviewsFragment.setArguments(review);
                ((MainActivity) getActivity()).addfragment(ReviewsFragment);

                break;


            case R.id.unfollowBtn:

                // The current label picks the request: the unfollow label (compared without case)
                // sends unfollow, and any other text, including the layout's initial text, sends
                // follow.
                if (unfollowBtn.getText().toString().equalsIgnoreCase(getString(R.string.unfollow))) {
                    unFollowUserApi(auth_key, username);
                } else {
                    AddToFollowingApi(auth_key, username);
                }

                break;

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Opens the detail screen for the tapped competition. The position is valid because the
        // adapter shows the same list this method reads.
        Bundle bundle = new Bundle();
        JalritraDetailFragment detailFragment = new JalritraDetailFragment();
        // The key includes a leading space; JalritraDetailFragment must read it with exactly the
        // same string.
        bundle.putString(" competition_auth", createdCompititionList.get(position).getCompetition_auth());
        detailFragment.setArguments(bundle);
        ((MainActivity) getActivity()).addfragment(detailFragment);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any of these views being null means the view has been unbound, so no requests are sent.
        if ((noCompTv == null) || (reviews == null)
                || (reviewLayout == null) || (swipyrefreshlayout == null)) {
            return;
        }

        // Each resume reloads the list from page 1.
        getCompetitions(true, false);
        // Reviews are requested here with the argument key and again from the details reply with
        // the returned key, so each resume sends two reviews requests.
        getUserDetail(getArguments().getString("auth_key"));
        getReviews(getArguments().getString("auth_key"));
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Pulling at the top reloads from page 1; pulling at the bottom loads the next page. Both
        // pass isSwipe as true.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            getCompetitions(true, true);
        } else {
            getCompetitions(false, true);
        }
    }

    @Override
    public void OnSuccess(String response, String tag) {

        // Only the follow and unfollow tags are routed to this callback. The button flips only
        // when the server returns status true, and the details are then reloaded so the counts
        // come from the server after the change. A reply after onDestroyView is ignored.
        if (unfollowBtn == null) {
            return;
        }
        // These tags are compared without case against the tags passed in AddToFollowingApi and
        // unFollowUserApi.
        if (tag.equalsIgnoreCase("add_to_following")) {
            try {

                // If the JSON fails to parse, the button and counts stay unchanged.
                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("status");

                if (status) {
                    setBtnToUnFollow();
                    getUserDetail(auth_key);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag.equalsIgnoreCase("unfollow_user")) {
            try {

                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("status");

                if (status) {
                    setBtnToFollow();
                    getUserDetail(auth_key);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Tagged failures are ignored, so a failed follow or unfollow leaves the button label
     * unchanged.
     */
    @Override
    public void OnFailure(String response, String tag) {

    }

    @Override
    public void OnFailure(String response) {
        // Untagged failures delivered to the fragment itself only stop the refresh spinner, and
        // only while the fragment is attached.
        if (isAdded() && getActivity() != null) {
            if (swipyrefreshlayout != null) {
                swipyrefreshlayout.setRefreshing(false);
            }
        }
    }

    /**
     * The signed-in user's key goes as auth_key and the profiled user's key as follower_authkey.
     * The reply reaches this fragment's OnSuccess with the tag unfollow_user.
     */
    public void unFollowUserApi(String followerAuthKey, String fullName) {

        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }

        //Parameter Passing
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("auth_key", ApplicationUtils.getAuthKey());
            parameters.put("follower_authkey", followerAuthKey);
            parameters.put("full_name", fullName);

            entity = new StringEntity(parameters.toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        ApplicationUtils.getApiParameters(parameters);

        // The fragment itself is passed as the callback, unlike the other requests, which use
        // anonymous callbacks. That is why OnSuccess has to dispatch on the tag.
        webServiceApi.PostJSONMethodNew(UserProfileFragment.this, "unfollow_user", "user/unfollow_user", entity, true, parameters.toString());
    }

    /**
     * Same request shape as unFollowUserApi, sent to user/add_to_following. Its tag
     * add_to_following switches the button to the unfollow style when the reply succeeds.
     */
    public void AddToFollowingApi(String followerAuthKey, String fullName) {

        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }

        //Parameter Passing
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("auth_key", ApplicationUtils.getAuthKey());
            parameters.put("follower_authkey", followerAuthKey);
            parameters.put("full_name", fullName);

            entity = new StringEntity(parameters.toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        ApplicationUtils.getApiParameters(parameters);

        webServiceApi.PostJSONMethodNew(UserProfileFragment.this, "add_to_following", "user/add_to_following", entity, true, parameters.toString());
    }


    /**
     * Loads the profile for userAuthKey and, in its callback, refreshes every derived field and
     * view before requesting reviews with the key the server returns.
     */
    private void getUserDetail(String userAuthKey) {

        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }

        //Parameter Passing
        JSONObject parameters = new JSONObject();

        try {
            parameters.put("user_auth_key", userAuthKey);
            parameters.put("auth_key", ApplicationUtils.getAuthKey());

            // Viewing your own profile (the argument key equals the signed-in key) hides the
            // follow and challenge buttons. This happens before the request is sent.
            if (userAuthKey.equalsIgnoreCase(ApplicationUtils.getAuthKey())) {
                unfollowBtn.setVisibility(View.GONE);
                btnChallange.setVisibility(View.GONE);
            } else {
                btnChallange.setVisibility(View.VISIBLE);
                unfollowBtn.setVisibility(View.VISIBLE);
            }

            entity = new StringEntity(parameters.toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        ApplicationUtils.getApiParameters(parameters);

        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String response, String tag) {
                try {

                    // A reply without data makes getData() return null, and the
                    // NullPointerException that follows is caught by the last catch, so no field
                    // after that point is updated.
                    bean = new GsonBuilder().create().fromJson(response, UserDetailsModel.class);

                    username = bean.getData().getFull_name();
                    rating = bean.getData().getRating();
                    profile = bean.getData().getProfile_img();
                    userAddr = bean.getData().getAddress();
                    // The counts are turned into strings so setUserDetails can set them directly
                    // as text.
                    followers = String.valueOf(bean.getData().getFollwer_count());
                    following = String.valueOf(bean.getData().getFollwing_count());

                    // The flags treat "0" as false: is_following "1" makes isFollowing true, so
                    // the button shows the unfollow style.
                    isFollowing = !bean.getData().getIs_following().equals("0");
                    isFollower = !bean.getData().getIs_follower().equals("0");

                    // setUserDetails sets the same rating again a few lines later from the cached
                    // string.
                    ratingsbar.setRating(Float.parseFloat((bean.getData().getRating())));

                    if (bean.getData().getIs_competitioncreator().equalsIgnoreCase("1")) {
                        reviewLayout.setVisibility(View.VISIBLE);
                    } else {
                        reviewLayout.setVisibility(View.GONE);
                    }

                    if (!isFollowing) {
                        setBtnToFollow();
                    } else {
                        setBtnToUnFollow();
                    }
                    setUserDetails();
                    // Uses the key from the reply rather than the argument key, and is a second
                    // reviews request for the same resume.
                    getReviews(bean.getData().getAuth_key());

                    // The message button is shown only when the returned key differs from the
                    // signed-in user's key. Its visibility is set only here.
                    if (!bean.getData().getAuth_key().equalsIgnoreCase(ApplicationUtils.getAuthKey())) {
                        messageBtn.setVisibility(View.VISIBLE);
                    } else {
                        messageBtn.setVisibility(View.GONE);
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnFailure(String response) {

            }

            @Override
            public void OnFailure(String response, String tag) {

            }
        }, "get_userdeatils", "User/get_userdeatils", entity, true, parameters.toString());
    }

    /**
     * Builds a chat entry from the last details reply and opens ChatActivity with it under the
     * extra key "UserChatListModel". It reads `bean`, which is set only in the details reply.
     */
    @OnClick(R.id.messageBtn)
    public void onViewClicked() {

        UserChatListModel.DataBean chatBean = new UserChatListModel.DataBean();
        UserChatListModel.DataBean.UserinfoBean userInfo = new UserChatListModel.DataBean.UserinfoBean();
        userInfo.setAuth_key(this.bean.getData().getAuth_key());
        userInfo.setFull_name(this.bean.getData().getFull_name());
        userInfo.setProfile_img(this.bean.getData().getProfile_img());
        userInfo.setRating(this.bean.getData().getRating());
        userInfo.setAddress(this.bean.getData().getAddress());

        chatBean.setUserinfo(userInfo);

        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("UserChatListModel", chatBean);
        getActivity().startActivity(intent);
    }
}
