/*
 * Lets the user search other users by a keyword, list the matches, follow or unfollow each one,
 * and open a profile. Pressing Done on the keyboard calls getAllUsersApi, which posts the keyword
 * and handles the reply in its own callback. That callback replaces searchList, sets each item's
 * follow flag from is_following, shows or hides the empty message, and rebuilds the list through
 * setupRecycleView. Tapping an item's follow control flips its flag at once and posts to the
 * follow or unfollow endpoint, with the fragment itself as the callback. searchList, entity and
 * webServiceApi are shared by all these paths.
 */
package com.jalritra.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.jalritra.app.Wrapper.SearchWrapper;
import com.jalritra.app.adapter.SearchListAdapter;
import com.jalritra.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the web callback only for follow and unfollow requests, since searches pass their own
 * callback.
 */
public class SearchUserFragment extends Fragment implements WebServiceCallBack {

    @Bind(R.id.backBtnSearchUser)
    ImageButton backBtnSearchUser;
    @Bind(R.id.toplayout)
    RelativeLayout toplayout;
    @Bind(R.id.searchImg)
    ImageView searchImg;
    @Bind(R.id.searchRelative)
    LinearLayout searchRelative;
    /**
     * Recreated on every successful search, because each search puts the results in a new list
     * object.
     */
    SearchListAdapter searchListAdapter;
    @Bind(R.id.recyclerviewSearch)
    RecyclerView recyclerviewSearch;
    /**
     * Created in onCreateView, so every request method here depends on the view having been
     * created.
     */
    WebServiceApi webServiceApi;
    /**
     * Overwritten by each request builder just before its post, so it holds the body of the most
     * recent request.
     */
    StringEntity entity;
    /**
     * Holds the rows the adapter shows; item listeners index into it by adapter position.
     */
    List<SearchWrapper.DataBean> searchList = new ArrayList<>();
    @Bind(R.id.search)
    EditText search;
    /**
     * Visible when a search leaves the list empty, hidden otherwise.
     */
    @Bind(R.id.tvError)
    TextView tvError;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.search_user_frag, container, false);
        // Fills the bound fields, which must happen before search is used on the next lines.
        ButterKnife.bind(this, view);
        webServiceApi = new WebServiceApi(this, getActivity());
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action starts a search; returning true consumes it, and any other
                // action returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    getAllUsersApi(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the search callback checks tvError against null to skip responses
        // that arrive after this.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.backBtnSearchUser, R.id.toplayout})
    public void onViewClicked(View view) {
        // Only the back button has a case here; a tap on the top bar reaches this switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.backBtnSearchUser:

                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Builds a new layout manager and adapter around the current searchList each time, because a
     * search replaces that list object and an old adapter would keep showing the old one.
     */
    private void setupRecycleView() {

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerviewSearch.setLayoutManager(mLinearLayoutManager);
        recyclerviewSearch.setItemAnimator(new DefaultItemAnimator());
        recyclerviewSearch.setHasFixedSize(true);
        searchListAdapter = new SearchListAdapter(getContext(), searchList, new OnRcViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The flag is flipped and the list redrawn before the request goes out. For
                // example, an item with isFollow false becomes true and AddToFollowingApi is
                // called with that user's auth_key and the current user's full name.
                if (!searchList.get(position).isFollow()) {
                    searchList.get(position).setFollow(true);
                    searchListAdapter.notifyDataSetChanged();
                    AddToFollowingApi(searchList.get(position).getAuth_key(), ApplicationUtils.getfullname());
                } else {
                    searchList.get(position).setFollow(false);
                    searchListAdapter.notifyDataSetChanged();
                    unFollowUserApi(searchList.get(position).getAuth_key(), ApplicationUtils.getfullname());
                }
            }
        }, new OnRcViewItemClickListener() {
            // Opens the tapped user's profile by passing the row's details as string arguments.
            @Override
            public void onItemClick(int position) {
                SearchWrapper.DataBean searchDetail = searchList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("auth_key", searchDetail.getAuth_key());
                bundle.putString("user_name", searchDetail.getFull_name());
                bundle.putString("rating", searchDetail.getRating());
                bundle.putString("profPic", searchDetail.getProfile_img());
                bundle.putString("address", searchDetail.getAddress());
                // The counts are turned into strings by joining them to an empty string, so a
                // count of 12 becomes "12".
                bundle.putString("followersCount", "" + searchDetail.getFollwer_count());
                bundle.putString("followingCount", "" + searchDetail.getFollwing_count());
                bundle.putString("isFollower", searchDetail.getIs_follower());
                bundle.putString("isFollowing", searchDetail.getIs_following());

                // UserProfileFragment reads the bundle under these keys, and MainActivity's
                // loadfragment displays it.
                Fragment fragment = new UserProfileFragment();
                fragment.setArguments(bundle);
                ((MainActivity) getActivity()).loadfragment(fragment);
            }
        });
        recyclerviewSearch.setAdapter(searchListAdapter);

    }

    /**
     * abc is the search keyword as typed, sent without trimming.
     */
    public void getAllUsersApi(String abc) {
        // With no connection, shows the internet error message and returns without posting.
        if (!Utils.cd.isConnectingToInternet()) {
            // Internet connection is not present
            // Ask user to connect to Internet
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("auth_key", ApplicationUtils.getAuthKey());
            // Always asks for page 1, so only the first page of results is requested.
            object.put("page_number", "1");
            object.put("keyvalue", abc);

            entity = new StringEntity(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(object);
        // A per-call callback lets the reply update tvError and guard against a destroyed view.
        WebServiceCallBack webServiceCallBack = new WebServiceCallBack() {
            @Override
            public void OnSuccess(String Response, String apiName) {
                // A null tvError means unbind has run, so a late reply is dropped before it
                // touches any view.
                if (tvError == null) {
                    return;
                }
                if (apiName.equalsIgnoreCase("get_all_users")) {
                    try {
                        JSONObject jsonObject = new JSONObject(Response);
                        // A reply without a boolean status throws here, and the catch only prints
                        // the stack trace, leaving the list unchanged.
                        boolean status = jsonObject.getBoolean("status");
                        if (status) {
                            GsonBuilder builder = new GsonBuilder();
                            Gson gson = builder.create();
                            SearchWrapper searchWrapper = gson.fromJson(Response, SearchWrapper.class);
                            searchList = new ArrayList<>();
                            searchList.addAll(searchWrapper.getData());
                            for (int i = 0; i < searchList.size(); i++) {
                                // An is_following of "0" means not followed; any other value, such
                                // as "1", sets the flag to true.
                                if (searchList.get(i).getIs_following().equalsIgnoreCase("0")) {
                                    searchList.get(i).setFollow(false);
                                } else {
                                    searchList.get(i).setFollow(true);
                                }
                            }

                            // An empty result shows the message, and setupRecycleView still runs
                            // so the list is cleared.
                            if (searchList.size() == 0) {
                                tvError.setVisibility(View.VISIBLE);
                            } else {
                                tvError.setVisibility(View.GONE);
                            }
                            setupRecycleView();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void OnFailure(String error) {
                if (tvError == null) {
                    return;
                }
                // On failure searchList still holds the last successful results, so the message
                // appears only if there were none.
                if (searchList.size() == 0) {
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    tvError.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnFailure(String error, String apiName) {
                if (tvError == null) {
                    return;
                }
                if (searchList.size() == 0) {
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    tvError.setVisibility(View.GONE);
                }
            }
        };

        // The tag "get_all_users" must match the name checked in OnSuccess above, because the
        // reply is routed by that name.
        webServiceApi.PostJSONMethodNew(webServiceCallBack, "get_all_users", "user/getall_users", entity, true, object.toString());
    }

    /**
     * Dispatches on the tag given when each post was made. The get_all_users branch parses the
     * same way as the search callback, but it has no null check and does not toggle tvError.
     */
    @Override
    public void OnSuccess(String Response, String apiName) {
        if (apiName.equalsIgnoreCase("get_all_users")) {
            try {
                JSONObject jsonObject = new JSONObject(Response);
                boolean status = jsonObject.getBoolean("status");
                if (status) {
                    GsonBuilder builder = new GsonBuilder();
                    Gson gson = builder.create();
                    SearchWrapper searchWrapper = gson.fromJson(Response, SearchWrapper.class);
                    searchList = new ArrayList<>();
                    searchList.addAll(searchWrapper.getData());
                    for (int i = 0; i < searchList.size(); i++) {
                        if (searchList.get(i).getIs_following().equalsIgnoreCase("0")) {
                            searchList.get(i).setFollow(false);
                        } else {
                            searchList.get(i).setFollow(true);
                        }
                    }
                    setupRecycleView();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (apiName.equalsIgnoreCase("add_to_following")) {
            try {
                JSONObject jsonObject = new JSONObject(Response);
                // Follow and unfollow replies are only parsed, so a refused request leaves the
                // flag as the item listener set it.
                jsonObject.getBoolean("status");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (apiName.equalsIgnoreCase("unfollow_user")) {
            try {
                JSONObject jsonObject = new JSONObject(Response);
                jsonObject.getBoolean("status");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Failures of follow and unfollow posts are ignored, so a flag flipped in the item listener
     * stays as set.
     */
    @Override
    public void OnFailure(String error) {

    }

    @Override
    public void OnFailure(String error, String apiName) {

    }

    /**
     * auth_key names the user to unfollow, and full_name is the caller's display name. The body
     * pairs the current user's key with that target key as follower_authkey.
     */
    public void unFollowUserApi(String auth_key, String full_name) {
        if (!Utils.cd.isConnectingToInternet()) {
            // Internet connection is not present
            // Ask user to connect to Internet
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("auth_key", ApplicationUtils.getAuthKey());
            object.put("follower_authkey", auth_key);
            object.put("full_name", full_name);

            entity = new StringEntity(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(object);
        // Routes the reply to this fragment's OnSuccess under the tag "unfollow_user".
        webServiceApi.PostJSONMethodNew(SearchUserFragment.this, "unfollow_user", "user/unfollow_user", entity, true, object.toString());
    }

    /**
     * Builds the same body as unFollowUserApi and differs only in endpoint and reply tag, so the
     * two methods must stay in step if a field changes.
     */
    public void AddToFollowingApi(String auth_key, String full_name) {
        if (!Utils.cd.isConnectingToInternet()) {
            // Internet connection is not present
            // Ask user to connect to Internet
            ApplicationUtils.ShowMassage(getActivity(), getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("auth_key", ApplicationUtils.getAuthKey());
            object.put("follower_authkey", auth_key);
            object.put("full_name", full_name);

            entity = new StringEntity(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(object);
        // The tag "add_to_following" selects the matching branch in OnSuccess.
        webServiceApi.PostJSONMethodNew(SearchUserFragment.this, "add_to_following", "user/add_to_following", entity, true, object.toString());
    }
}
