/*
 * Shows the users with whom the signed-in user follows each other, loaded from the
 * user/getfollowing_userlist endpoint. onCreateView binds the views, builds a NewMessageAdapter
 * over the followingUserList field and creates the WebServiceApi. onResume then empties that list
 * and requests page 1, and an anonymous callback appends the mutual follows and refreshes the
 * adapter. The fragment's own WebServiceCallBack methods are empty, since responses go to the
 * anonymous callback.
 */
package com.jalritra.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.Wrapper.FollowingUserListWrapper;
import com.jalritra.app.adapter.NewMessageAdapter;
import com.jalritra.app.utils.Utils;
import com.google.gson.GsonBuilder;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewMessageFragment extends Fragment implements WebServiceCallBack {


    @Bind(R.id.backBtnCreateCompetition)
    ImageButton backBtnCreateCompetition;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.toplayout)
    RelativeLayout toplayout;
    @Bind(R.id.noDataTextView)
    TextView noDataTextView;

    /**
     * Shared by reference with the adapter; this class only clears and appends to it, never
     * replaces it, so notifyDataSetChanged shows the current contents.
     */
    List<FollowingUserListWrapper.DataBean> followingUserList = new ArrayList<>();
    NewMessageAdapter adapter;
    WebServiceApi webServiceApi;

    public NewMessageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_message, container, false);
        ButterKnife.bind(this, view);
        adapter = new NewMessageAdapter(getActivity(), followingUserList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created here, so getFollowingUserListApi relies on onCreateView having run first;
        // onResume comes after it in the fragment lifecycle.
        webServiceApi = new WebServiceApi(this, getActivity());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before the page-1 request keeps a second resume from appending the same users
        // again.
        if (followingUserList != null)
            followingUserList.clear();
        // Only page 1 is requested here.
        getFollowingUserListApi(1);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void OnSuccess(String result, String tag) {

    }

    public void getFollowingUserListApi(int pageCount) {
        // With no connection the list stays empty after the clear and only a message is shown;
        // noDataTextView is left as it was.
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        StringEntity entity = null;
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("auth_key", ApplicationUtils.getAuthKey());
            jObj.put("page_number", pageCount);
            entity = new StringEntity(jObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jObj);
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String result, String tag) {
                // After onDestroyView the bound views are null, so a response that comes back once
                // the view is gone is ignored.
                if (noDataTextView == null)
                    return;
                noDataTextView.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A false status adds nothing and leaves noDataTextView hidden, so the list
                    // just shows empty.
                    if (jsonObject.getBoolean("status")) {
                        try {
                            jsonObject.getJSONArray("data");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        FollowingUserListWrapper user = new GsonBuilder().create().fromJson(result, FollowingUserListWrapper.class);
                        // keep only mutual follows
                        for (int i = 0; i < user.getData().size(); i++) {
                            // An entry is kept only when both flags are the string "1":
                            // is_following "1" with is_follower "0" is skipped, while both "1" is
                            // added.
                            if (user.getData().get(i).getIs_following().equals("1") && user.getData().get(i).getIs_follower().equals("1")) {
                                followingUserList.add(user.getData().get(i));
                            }
                        }
                        // Every entry in the list is then marked as followed, which matches the
                        // data since each one passed the mutual check above.
                        for (int i = 0; i < followingUserList.size(); i++) {
                            followingUserList.get(i).setFollow(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void OnFailure(String result) {
                // Only this one-argument failure shows the empty-state text; the two-argument
                // overload does nothing.
                if (noDataTextView != null)
                    noDataTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void OnFailure(String result, String tag) {
            }
        }, "getfollowing_userlist", "user/getfollowing_userlist", entity, true, jObj.toString());
    }

    /**
     * The binder attaches this handler to the back button with a debouncing listener.
     */
    @OnClick(R.id.backBtnCreateCompetition)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void OnFailure(String result) {

    }

    @Override
    public void OnFailure(String result, String tag) {

    }
}
