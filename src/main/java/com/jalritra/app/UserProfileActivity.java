/*
 * Shows a user's profile, passed in through intent extras, with a paged list of competitions
 * fetched for that user's auth_key and a count of the user's reviews. onCreate binds views and
 * calls setUserDetails, which fills the header and requests page 1 of competitions. Each
 * successful competitions reply appends to createdCompititionList, hands it to the adapter, and
 * the rating data is then requested; that reply sets the review count and stores reviewJson for
 * the reviews screen. Pulling the list from the top reloads from page 1; pulling from the bottom
 * fetches the next page.
 */
package com.jalritra.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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

import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.adapter.CreatedCompetitionsAdapter;
import com.jalritra.app.dialog.ShowBannerDialog;
import com.jalritra.app.models.CompetetionModel;
import com.jalritra.app.utils.Utils;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import me.grantland.widget.AutofitTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

    public class UserProfileActivity extends Activity implements WebServiceCallBack, AdapterView.OnItemClickListener, SwipyRefreshLayout.OnRefreshListener {
    @Bind(R.id.backBtn)
    ImageButton backBtn;
    @Bind(R.id.btnChallange)
    TextView btnChallange;
    @Bind(R.id.profile_pic)
    RoundedImageView profilePic;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.titleTx)
    TextView titleTx;
    @Bind(R.id.followingTv)
    TextView followingTv;
    @Bind(R.id.followersTv)
    TextView followersTv;
    @Bind(R.id.networkListBtn)
    LinearLayout networkListBtn;
    @Bind(R.id.unfollowBtn)
    AutofitTextView unfollowBtn;
    @Bind(R.id.messageBtn)
    AutofitTextView messageBtn;
    @Bind(R.id.ratingsbar)
    RatingBar ratingsbar;
    @Bind(R.id.ratingLayout)
    LinearLayout ratingLayout;
    @Bind(R.id.reviews)
    TextView reviews;
    @Bind(R.id.reviewLayout)
    RelativeLayout reviewLayout;
    @Bind(R.id.toplayout11)
    LinearLayout toplayout11;
    @Bind(R.id.pBar)
    ProgressBar pBar;
    @Bind(R.id.noCompTv)
    TextView noCompTv;
    @Bind(R.id.competitionList)
    ExpandableHeightListView competitionList;
    @Bind(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyrefreshlayout;

    /**
     * Holds the last rating reply; the reviews screen receives it as a string when reviewLayout is
     * clicked.
     */
    JSONObject reviewJson;

    Context mContext;
    WebServiceApi webServiceApi;
    StringEntity entity;
    CreatedCompetitionsAdapter createdCompetitionsAdapter;
    ArrayList<CompetetionModel.DataBean> createdCompititionList;

    String auth_key = "";
    String username = "";
    String rating = "";
    String profile = "";
    String userAddr = "";
    /**
     * The number of the last page requested; it starts at 0 so the first non-refresh call asks for
     * page 1.
     */
    int page_number = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception during setup, such as missing extras or a rating that Float.parseFloat
        // cannot read, is caught and printed here, leaving the screen partly filled.
        try {
            mContext = this;
            // Keeps the display awake while this window is shown.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            setContentView(R.layout.activity_user_profile);
            ButterKnife.bind(this);
            setUserDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void setUserDetails() {
        webServiceApi = new WebServiceApi(this, mContext);
        createdCompititionList = new ArrayList<>();
        // The adapter is given the initial list; later loads pass the current list through
        // notifydata, which matters after a refresh replaces the list object.
        createdCompetitionsAdapter = new CreatedCompetitionsAdapter(mContext, createdCompititionList, false);
        competitionList.setAdapter(createdCompetitionsAdapter);
        competitionList.setExpanded(true);
        swipyrefreshlayout.setOnRefreshListener(this);
        competitionList.setOnItemClickListener(this);


        // Expects the extras auth_key, user_name, rating, profPic and address; if getExtras
        // returns null the next line throws.
        Bundle userDetails = getIntent().getExtras();
        auth_key = userDetails.getString("auth_key");
        username = userDetails.getString("user_name");
        rating = userDetails.getString("rating");
        profile = userDetails.getString("profPic");
        userAddr = userDetails.getString("address");

        Picasso.with(mContext).load(profile).into(profilePic);
        titleTx.setText(username);
        // rating must be a numeric string such as "3.5".
        ratingsbar.setRating(Float.parseFloat(rating));
        address.setText(userAddr);

        // The first load passes isFromSwipe false, so the boolean sent to PostJSONMethodNew is
        // true.
        getCompetitions(false, false);
        // The bar's height is set to the intrinsic height of the rating_full drawable, and
        // requestLayout makes the new height take effect.
        ratingsbar.getLayoutParams().height = getResources().getDrawable(R.drawable.rating_full).getIntrinsicHeight();
        ratingsbar.requestLayout();
    }

    private void getReviews(String authKey) {

        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(mContext, getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject user = new JSONObject();
        try {
            user.put("auth_key", authKey);

            // tm is the current GMT timestamp from ApplicationUtils, sent as a string.
            user.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(user.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String[] keyParam = new String[]{"auth_key"};
        String[] value = new String[]{authKey};

        ApplicationUtils.getApiParameters(user);

        webServiceApi.PostJSONMethodNew(this, "User_get_user_rating", "User/get_user_rating", entity, false, user.toString());
    }

    private void getCompetitions(Boolean isRefresh, Boolean isFromSwipe) {

        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(mContext, getResources().getString(R.string.error_internet));
            return;
        }

        // A refresh starts a new list at page 1; otherwise the page advances, e.g. after page 2
        // the next bottom pull asks for page 3.
        if (isRefresh) {
            createdCompititionList = new ArrayList<>();
            page_number = 1;
        } else {
            page_number++;
        }
        JSONObject user = new JSONObject();
        try {
            user.put("auth_key", auth_key);
            user.put("page_number", page_number);
            user.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(user.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String[] keyParam = new String[]{"page_number", "auth_key"};
        String[] value = new String[]{page_number + "", auth_key};

        ApplicationUtils.getApiParameters(user);
        // The progress bar shown here is hidden at the start of OnSuccess for either tag.
        pBar.setVisibility(View.VISIBLE);
        // Swipe-triggered loads pass false as the boolean; the initial load passes true.
        webServiceApi.PostJSONMethodNew(this, "User_get_competition_byuser", "User/get_competition_byuser", entity, !isFromSwipe, user.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound fields, so callbacks that arrive after destroy must check them,
        // as OnSuccess and OnFailure do.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.backBtn, R.id.profile_pic, R.id.reviewLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.profile_pic:
                new ShowBannerDialog(mContext, ApplicationUtils.getprofilepic()).show();
                break;
            case R.id.reviewLayout:
                Intent intent = new Intent(this, UserReviewsActivity.class);
                // reviewJson is set only by a rating reply, which is requested after the first
                // competitions reply.
                intent.putExtra("reviews", reviewJson.toString());
                // UserReviewsFragment loads the reviews of the user under "auth_key".
                intent.putExtra("auth_key", auth_key);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The swipe indicator is stopped straight away; loading is then shown through pBar.
        swipyrefreshlayout.setRefreshing(false);

        // A TOP swipe reloads from page 1; any other direction loads the next page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            getCompetitions(true, true);

        } else {
            getCompetitions(false, true);
        }

    }

    @Override
    public void OnSuccess(String response, String tag) {
        try {
            // The try guards against pBar being null after unbind.
            pBar.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tag.equalsIgnoreCase("User_get_user_rating")) {
            // A reply arriving after unbind finds reviewLayout null and is dropped.
            if (reviewLayout == null) {
                return;
            }
            try {
                reviewJson = new JSONObject(response);
                // With status true the count is the length of the data array, e.g. three entries
                // show the reviews label followed by " : 3"; otherwise 0 is shown, and either way
                // the layout becomes visible.
                if (reviewJson.getBoolean("status")) {
                    reviewLayout.setVisibility(View.VISIBLE);
                    JSONArray dataArr = reviewJson.getJSONArray("data");
                    reviews.setText(getString(R.string.reviews) + " : " + dataArr.length());
                } else {
                    reviewLayout.setVisibility(View.VISIBLE);
                    reviews.setText(getString(R.string.reviews) + " : " + 0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag.equalsIgnoreCase("User_get_competition_byuser")) {
            // The rating request is sent on each competitions reply before its status is read, so
            // every page load also refreshes the review count.
            getReviews(auth_key);
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getBoolean("status")) {
                    Gson gson = new Gson();
                    // Gson maps the whole response onto CompetetionModel, and getData supplies the
                    // entries appended after those already loaded.
                    CompetetionModel compititionModel = gson.fromJson(response, CompetetionModel.class);


                    createdCompititionList.addAll(compititionModel.getData());
                    if (swipyrefreshlayout != null) {
                        swipyrefreshlayout.setRefreshing(false);
                    }
                    createdCompetitionsAdapter.notifydata(createdCompititionList, false);

                } else {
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
    public void OnFailure(String reason) {
        // A failure stops the swipe indicator if the view is still bound.
        if (swipyrefreshlayout != null) {
            swipyrefreshlayout.setRefreshing(false);
        }
    }

    @Override
    public void OnFailure(String error, String tag) {

    }
}
