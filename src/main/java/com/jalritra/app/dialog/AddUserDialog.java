package com.jalritra.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.Listeners.InviteBtnListner;
import com.jalritra.app.Listeners.InviteSelectedListner;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.Wrapper.AddUsersWrapper;
import com.jalritra.app.adapter.AddUserDialogListAdapter;
import com.jalritra.app.utils.EndlessRecyclerViewScrollListener;
import com.jalritra.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists players who can be invited, loads them a page at a time from one of two endpoints chosen
 * by onlyFreePlayers, lets the user toggle invitations, and returns the list through
 * InviteSelectedListner when Done is tapped. The constructor records the auth keys of players
 * already invited in alSelected, then empties the working list, so it holds only rows loaded from
 * the server. Each page that loads marks again the rows whose key was recorded. Under the
 * "multiplayer" tag any number of rows can be toggled on; otherwise only one row at a time. The
 * adapter calls onItemClick with a row position.
 */
public class AddUserDialog extends Dialog implements WebServiceCallBack, InviteBtnListner {
    @Bind(R.id.doneBtnAddUserDialog)
    TextView doneBtnAddUserDialog;
    @Bind(R.id.titleAddUser)
    TextView titleAddUser;
    @Bind(R.id.btnClose)
    ImageView btnClose;
    @Bind(R.id.recyclerViewAddUser)
    RecyclerView recyclerViewAddUser;
    /**
     * Auth keys of the players who were invited in alSelected at construction; only
     * initSelectedIds adds to it, and each loaded page is checked against it.
     */
    ArrayList<String> selectedIds = new ArrayList<>();
    Context context;
    InviteSelectedListner inviteSelectedListner;
    private String tag;
    AddUserDialogListAdapter addUserDialogListAdapter;
    ArrayList<AddUsersWrapper.DataBean> addUserNameList;
    /**
     * Static, so all instances share it. It holds the next page to request: each call passes the
     * current value and then increments it, and onCreate sets it back to 1.
     */
    static int pageNo = 1;
    WebServiceApi webServiceApi;
    /**
     * Request body, rebuilt by each API call before that call is sent.
     */
    StringEntity entity;
    private boolean onlyFreePlayers;

    boolean isBundled;
    /**
     * The list passed in by the caller; the Done handler reads its size to decide whether the
     * two-player rule applies.
     */
    ArrayList<AddUsersWrapper.DataBean> alSelected;

    /**
     * The order matters. alSelected is copied into addUserNameList so initSelectedIds can scan it,
     * then the list is cleared so the adapter starts empty. For example, alSelected [A invited, B
     * not] gives selectedIds [A's key] and an empty list. alSelected must not be null, because
     * addAll reads it.
     */
    public AddUserDialog(@NonNull Context context, int themeResId, String tag, InviteSelectedListner inviteSelectedListner, ArrayList<AddUsersWrapper.DataBean> alSelected, boolean isBundled, boolean onlyFreePlayers) {
        super(context, themeResId);
        this.context = context;
        this.inviteSelectedListner = inviteSelectedListner;
        this.tag = tag;
        addUserNameList = new ArrayList<>();
        this.alSelected = alSelected;
        addUserNameList.addAll(alSelected);
        this.isBundled = isBundled;
        initSelectedIds();
        addUserNameList.clear();
        this.onlyFreePlayers = onlyFreePlayers;
    }

    /**
     * Collects the auth key of each invited row. If the same key appears twice it is added twice,
     * which makes no difference to the contains checks later.
     */
    private void initSelectedIds() {
        for (int i = 0; i < addUserNameList.size(); i++) {
            if (addUserNameList.get(i).isInvited()) {
                selectedIds.add(addUserNameList.get(i).getAuth_key());
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_user);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The web client is created here, so neither API method can run before onCreate.
        webServiceApi = new WebServiceApi(this, context);
        // Resets the shared static counter, which may still hold the page reached by an earlier
        // dialog.
        pageNo = 1;
        setupRecycleView();
        // Requests page 1 and leaves pageNo at 2 for the next scroll-triggered load.
        if (onlyFreePlayers)
            getUserForInviteApi(pageNo++);
        else
            getCashUserForInviteApi(pageNo++);
        if (onlyFreePlayers)
            titleAddUser.setText(context.getString(R.string.free_entry_players));
        else
            titleAddUser.setText(context.getString(R.string.find_cash_players));


    }

    /**
     * The title is wired for clicks but does nothing; close dismisses without calling the
     * listener.
     */
    @OnClick({R.id.btnClose, R.id.doneBtnAddUserDialog, R.id.titleAddUser})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                dismiss();
                break;
            case R.id.titleAddUser:
                break;
            case R.id.doneBtnAddUserDialog:
                if (tag.equalsIgnoreCase("multiplayer")) {
                    // Counts the invited rows among all the pages loaded so far.
                    int cnt = 0;
                    for (int i = 0; i < addUserNameList.size(); i++) {
                        if (addUserNameList.get(i).isInvited()) cnt++;
                    }
                    // When alSelected is null or has fewer than two entries, exactly one invited
                    // row shows a warning and keeps the dialog open. For example, with alSelected
                    // size 1: cnt 1 shows the alert, while cnt 0 or cnt 3 returns the list. When
                    // alSelected has two or more entries, any count is accepted.
                    if (alSelected == null || alSelected != null && alSelected.size() < 2) {
                        if (cnt == 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle(context.getResources().getString(R.string.app_name));
                            builder.setMessage(context.getResources().getString(R.string.message_msg2));
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        } else {
                            // Hands over the whole loaded list, including rows that are not
                            // invited.
                            inviteSelectedListner.onItemClick(addUserNameList);
                            dismiss();
                        }
                    } else {
                        inviteSelectedListner.onItemClick(addUserNameList);
                        dismiss();
                    }
                } else {
                    inviteSelectedListner.onItemClick(addUserNameList);
                    dismiss();
                }
                break;
        }
    }

    private void setupRecycleView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerViewAddUser.setLayoutManager(mLayoutManager);
        recyclerViewAddUser.setItemAnimator(new DefaultItemAnimator());
        recyclerViewAddUser.setHasFixedSize(true);
        // The adapter gets the same list object, so appending to addUserNameList and then calling
        // notifyDataSetChanged makes new rows appear.
        addUserDialogListAdapter = new AddUserDialogListAdapter(context, addUserNameList, tag, this);
        recyclerViewAddUser.setAdapter(addUserDialogListAdapter);
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener's page argument is ignored; the shared pageNo counter sets the page
                // and is incremented on each load.
                if (onlyFreePlayers)
                    getUserForInviteApi(pageNo++);
                else
                    getCashUserForInviteApi(pageNo++);
            }
        };
// Adds the scroll listener to RecyclerView
        recyclerViewAddUser.addOnScrollListener(scrollListener);
    }

    /**
     * Each request in this class passes its own anonymous callback; these three methods do nothing
     * when they are called.
     */
    @Override
    public void OnSuccess(String result, String requestTag) {

    }

    @Override
    public void OnFailure(String message) {

    }

    @Override
    public void OnFailure(String error, String requestTag) {

    }

    /**
     * Loads one page of cash players and appends it to the list. When there is no connection it
     * shows a message and returns; the caller has already incremented pageNo, so the next request
     * uses the following page number.
     */
    public void getCashUserForInviteApi(int pageNumber) {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(context, context.getResources().getString(R.string.error_internet));
            return;
        }
        // The body carries the user's auth key and the requested page number.
        JSONObject j = new JSONObject();
        try {
            j.put("auth_key", ApplicationUtils.getAuthKey());
            j.put("page_number", pageNumber);
            entity = new StringEntity(j.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // entity was built before this call, while the last argument below is taken from j after
        // it. So if getApiParameters changes j, only that string reflects the change.
        ApplicationUtils.getApiParameters(j);
        // The request tag "get_user_forinvite" is the tag the success callback checks, and it is
        // the same for both endpoints.
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String result, String requestTag) {
                // The response is used only when requestTag matches and status is true. Otherwise the
                // list is left as it was.
                if (requestTag.equalsIgnoreCase("get_user_forinvite")) {
                    try {
                        JSONObject j = new JSONObject(result);
                        boolean status = j.getBoolean("status");
                        if (status) {

                            // getJSONArray throws JSONException when "data" is missing or is not
                            // an array, so a response like that adds no rows.
                            j.getJSONArray("data");
                            Gson gson = new GsonBuilder().create();
                            AddUsersWrapper addUsersWrapper = gson.fromJson(result, AddUsersWrapper.class);
                            // Appends the new page, then marks every preselected auth key among
                            // the new rows only, so earlier rows keep the user's choices.
                            int start = addUserNameList.size();
                            addUserNameList.addAll(addUsersWrapper.getData());
                            // For example, with 20 rows already shown and a page of 20, start is
                            // 20 and only indexes 20 to 39 are checked against selectedIds.
                            for (int i = start; i < addUserNameList.size(); i++) {
                                if (selectedIds.contains(addUserNameList.get(i).getAuth_key())) {
                                    addUserNameList.get(i).setInvited(true);
                                }
                            }
                            addUserDialogListAdapter.notifyDataSetChanged();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void OnFailure(String message) {

            }

            @Override
            public void OnFailure(String error, String requestTag) {

            }
        }, "get_user_forinvite", "competitions/get_caseuser_forinvite", entity, true, j.toString());
    }

    /**
     * Loads one page of free-entry players. It builds the same request and handles the response
     * the same way as getCashUserForInviteApi, but calls the free-player endpoint.
     */
    public void getUserForInviteApi(int pageNumber) {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(context, context.getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject j = new JSONObject();
        try {
            j.put("auth_key", ApplicationUtils.getAuthKey());
            j.put("page_number", pageNumber);
            entity = new StringEntity(j.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(j);
        // Uses the same request tag as the cash variant, so the callback's tag check passes for
        // both.
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String result, String requestTag) {
                if (requestTag.equalsIgnoreCase("get_user_forinvite")) {
                    try {
                        JSONObject j = new JSONObject(result);
                        boolean status = j.getBoolean("status");
                        if (status) {

                            j.getJSONArray("data");
                            Gson gson = new GsonBuilder().create();
                            AddUsersWrapper addUsersWrapper = gson.fromJson(result, AddUsersWrapper.class);
                            int start = addUserNameList.size();
                            addUserNameList.addAll(addUsersWrapper.getData());
                            for (int i = start; i < addUserNameList.size(); i++) {
                                if (selectedIds.contains(addUserNameList.get(i).getAuth_key())) {
                                    addUserNameList.get(i).setInvited(true);
                                }
                            }
                            addUserDialogListAdapter.notifyDataSetChanged();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void OnFailure(String message) {

            }

            @Override
            public void OnFailure(String error, String requestTag) {

            }
        }, "get_user_forinvite", "competitions/get_user_forinvite", entity, true, j.toString());
    }

    /**
     * The adapter supplies the tag it was given at construction, which is the dialog's own tag. In
     * "multiplayer" mode each tap flips the row's invited flag.
     */
    @Override
    public void onItemClick(int position, String tag) {

        if (tag.equalsIgnoreCase("multiplayer")) {
            if (!addUserNameList.get(position).isInvited()) {
                addUserNameList.get(position).setInvited(true);
                addUserDialogListAdapter.notifyDataSetChanged();
            } else {
                addUserNameList.get(position).setInvited(false);
                addUserDialogListAdapter.notifyDataSetChanged();
            }


        } else {
            // Single-select: a row can be turned on only when no row is invited. For example, if
            // row 3 is invited, tapping row 5 shows an alert and returns unchanged; tapping row 3
            // clears it, and after that row 5 can be selected.
            if (!addUserNameList.get(position).isInvited()) {
                for (int i = 0; i < addUserNameList.size(); i++) {
                    if (addUserNameList.get(i).isInvited()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(context.getResources().getString(R.string.app_name));
                        builder.setMessage(context.getResources().getString(R.string.message_msg));
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                        return;
                    }
                }
                addUserNameList.get(position).setInvited(true);
                addUserDialogListAdapter.notifyDataSetChanged();
            } else {
                // Tapping the row that is already invited clears it; this needs no check on the
                // other rows.
                addUserNameList.get(position).setInvited(false);
                addUserDialogListAdapter.notifyDataSetChanged();
            }
        }
    }
}
