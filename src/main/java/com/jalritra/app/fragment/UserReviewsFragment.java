/*
 * Shows a user's received ratings in a list, or a "no reviews" text when there are none.
 * onActivityCreated reads auth_key from the fragment's arguments and posts it with a timestamp to
 * User/get_user_rating. OnSuccess receives the JSON reply, decides between showing the list and
 * showing the empty text, and setReviews turns each entry of "data" into a ReviewWrapper for a
 * ReviewsAdapter. Views are bound in onCreateView and unbound in onDestroyView, so a late reply
 * can find them null.
 */
package com.jalritra.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.Wrapper.ReviewWrapper;
import com.jalritra.app.adapter.ReviewsAdapter;
import com.jalritra.app.models.UserReviewsModel;
import com.jalritra.app.utils.Utils;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserReviewsFragment extends Fragment implements WebServiceCallBack{

    /**
     * Set from getActivity in onCreateView. onClick casts it to MainActivity, so the host activity
     * must be a MainActivity.
     */
    Context mContext;
    UserReviewsModel reviewsModel;
    String auth_key="";
    WebServiceApi webServiceApi;
    StringEntity entity;
    /**
     * Replaced with a fresh list on every successful parse.
     */
    ArrayList<ReviewWrapper> reviewArrayList;
    ReviewsAdapter adapter;
    @Bind(R.id.backbutton)
    ImageButton backbutton;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.noreviewtxt)
    TextView noreviewtxt;
    public UserReviewsFragment() {
        // Required empty public constructor
    }

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view=inflater.inflate(R.layout.fragment_user_reviews, container,false);
    // Binding must follow inflation, because the binder looks the views up in this inflated
    // layout.
    ButterKnife.bind(this,view);
    mContext=getActivity();
    return view;

}
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment passes itself as the callback, so replies arrive in OnSuccess and OnFailure
        // below.
        webServiceApi=new WebServiceApi(this,getActivity());
        // The fragment must be created with an arguments Bundle. Without one, getArguments returns
        // null and the next line throws.
        Bundle bundle=getArguments();
        reviewsModel=(UserReviewsModel) bundle.getSerializable("reviewsModel");
        auth_key=bundle.getString("auth_key");
        // Hidden until a reply decides whether there are reviews.
        noreviewtxt.setVisibility(View.GONE);
        getReviews(auth_key);


    }

    private void getReviews(String authkey) {
        // When offline, a message is shown and no request is sent. The list stays as inflated and
        // the empty text stays hidden.
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_key", authkey);
            jsonObject.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // This runs after the entity string was built, so the entity holds only auth_key and tm.
        // The last argument below is the object's string after this call.
        ApplicationUtils.getApiParameters(jsonObject);
        // The tag "User_get_user_rating" is the value OnSuccess checks before it touches any view.
        webServiceApi.PostJSONMethodNew(this, "User_get_user_rating","User/get_user_rating", entity, true, jsonObject.toString());

    }
    @Override
    public void OnSuccess(String response, String tag) {
        // The null checks cover replies that arrive after onDestroyView has unbound the views.
        // Replies with any other tag are ignored.
        if (tag.equalsIgnoreCase("User_get_user_rating") && listview != null && noreviewtxt != null){
            try {
                JSONObject jsonObject=new JSONObject(response);
                // If "status" is missing or not a boolean, a JSONException is thrown and caught
                // below, and the views keep their current visibility.
                boolean status=jsonObject.getBoolean("status");
                if (status==true){
                    JSONArray jsonArray=jsonObject.getJSONArray("data");
                    // For example, {"status":true,"data":[]} shows the empty text and hides the
                    // list.
                    if (jsonArray.length()==0){
                        noreviewtxt.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                    }else{
                        noreviewtxt.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);
                        setReviews(jsonObject);
                    }
                }else{
                    noreviewtxt.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setReviews(JSONObject jsonObject) {
        try {
            JSONArray jsonArray=jsonObject.getJSONArray("data");
            reviewArrayList=new ArrayList<>();
            // Runs i from 0 to length-1, the same as i < length. Each entry must hold all five
            // keys. One missing key ends the whole parse, so setAdapter is skipped.
            for(int i=0;i<=jsonArray.length()-1;i++){
                JSONObject jsonObject1=jsonArray.getJSONObject(i);
                ReviewWrapper reviewWrapper=new ReviewWrapper();
                reviewWrapper.setComment(jsonObject1.getString("win_comment"));
                // created_on is reformatted by ApplicationUtils before it is stored, so the
                // adapter receives display text.
                reviewWrapper.setDate(ApplicationUtils.formatDatetimewithcurrentdate(jsonObject1.getString("created_on")));
                reviewWrapper.setFullName(jsonObject1.getString("full_name"));
                reviewWrapper.setProfileImage(jsonObject1.getString("profile_image"));
                reviewWrapper.setRating(jsonObject1.getString("rating"));

                reviewArrayList.add(reviewWrapper);
            }
            setAdapter();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void setAdapter() {
            // A new adapter is built for each reply instead of updating an existing one.
            adapter=new ReviewsAdapter(reviewArrayList,getActivity());
            listview.setAdapter(adapter);

    }



    /**
     * Failures are silent. No message is shown and the list keeps its state, with the empty text
     * still hidden.
     */
    @Override
    public void OnFailure(String error) {

    }

    @Override
    public void OnFailure(String error, String tag) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound fields, which is what the null check in OnSuccess protects against.
        ButterKnife.unbind(this);
    }

    /**
     * Asks the host MainActivity to remove this fragment. The cast fails if the fragment is hosted
     * elsewhere.
     */
    @OnClick(R.id.backbutton)
    public void onClick() {
        ((MainActivity)mContext).removefragment();
    }
}
