package com.jalritra.app.new_work.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.LoginActivity;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.adapter.MessagesAdapter;
import com.jalritra.app.adapter.NotificationsAdapter;
import com.jalritra.app.fragment.NewMessageFragment;
import com.jalritra.app.models.NotificationCountModel;
import com.jalritra.app.models.UserChatListModel;
import com.jalritra.app.models.UserNotificationModel;
import com.jalritra.app.utils.EndlessRecyclerViewScrollListener;
import com.jalritra.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsFragment_New extends Fragment implements WebServiceCallBack, SwipyRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, PopupMenu.OnMenuItemClickListener {
    private static final String Log_Tag = "NotificationsFragment";
    @Bind(R.id.notifTx)
    TextView notifTx;
    @Bind(R.id.messages)
    TextView messages;
    @Bind(R.id.recyclerviewNotifications)
    RecyclerView recyclerviewNotifications;
    @Bind(R.id.swipyrefreshlayout2)
    SwipyRefreshLayout swipyrefreshlayout2;
    @Bind(R.id.toplayout)
    RelativeLayout toplayout;
    @Bind(R.id.nonotificationtext)
    TextView nonotificationtext;
    @Bind(R.id.messageImageBtn)
    ImageButton messageImageBtn;
    @Bind(R.id.internetfailedlayout)
    RelativeLayout internetfailedlayout;
    @Bind(R.id.internetfailedtext)
    TextView internetfailedtext;
    @Bind(R.id.alertMessage)
    TextView alertMessage;
    @Bind(R.id.readAllLayout)
    LinearLayout readAllLayout;
    @Bind(R.id.notloginlayout)
    RelativeLayout notloginlayout;
    @Bind(R.id.newMessageBtn)
    ImageView newMessageBtn;
    @Bind(R.id.chatcountslayout)
    RelativeLayout chatcountslayout;
    @Bind(R.id.readallImageView)
    ImageView readallImageView;
    @Bind(R.id.afterloginlayout)
    LinearLayout afterloginlayout;
    @Bind(R.id.notificationlayout)
    LinearLayout notificationlayout;
    @Bind(R.id.messageLayout)
    LinearLayout messageLayout;
    @Bind(R.id.chatcounts)
    TextView chatcounts;
    @Bind(R.id.btnlogin)
    TextView btnlogin;
    @Bind(R.id.recyclerviewMessages)
    RecyclerView recyclerviewMessages;
    @Bind(R.id.layoutMessagesCount)
    LinearLayout layoutMessagesCount;
    @Bind(R.id.layoutNotificationsCount)
    LinearLayout layoutNotificationsCount;
    @Bind(R.id.countMessages)
    TextView countMessages;
    @Bind(R.id.countNotification)
    TextView countNotification;
    String competition_auth = "";
    String chatUserId = "";
    String chatUserName = "";
    String chatUserProfile = "";
    /**
     * Next page to request for each list, starting at 1. Each reply a handler accepts advances it
     * by one, so after pages 1 and 2 load, the next request asks for page 3.
     */
    int pageNumMessage = 1, pageNumNot = 1;
    Context context;
    String notificationDate = "";
    String notificationMessage = "";
    String notificationAlertMsg = "";
    String chatsAlertMsg = "";
    NotificationsAdapter notificationAdapter;
    /**
     * The adapters hold these exact list instances and are only told to redraw, so rows must be
     * added or cleared in place for them to show.
     */
    List<UserNotificationModel.DataBean> notificationWrapperslist = new ArrayList<>();
    List<UserChatListModel.DataBean> messagesList = new ArrayList<>();
    VisibleView currentView;
    StringEntity entity;
    WebServiceApi webServiceApi;
    MessagesAdapter messagesAdapter;
    int page_number = 0;

    @OnClick(R.id.btnlogin)
    public void LoginNowClicked(View v) {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @OnClick(R.id.internetfailedlayout)
    public void InternetFailBtn(View v) {
        if (ApplicationUtils.Isloginuser()) {
            notloginlayout.setVisibility(View.GONE);
            afterloginlayout.setVisibility(View.VISIBLE);
            getusernotification(true, false,pageNumNot);
            getUserMessages(true, false,pageNumMessage);
        } else {
            notloginlayout.setVisibility(View.VISIBLE);
            afterloginlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications_new, container, false);
        ButterKnife.bind(this, view);
        // Pull-to-refresh acts only on the visible tab. Handlers append pages, so the list is
        // cleared and its page reset to 1 before the request; otherwise page 1 would be added a
        // second time.
        swipyrefreshlayout2.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (currentView == VisibleView.NOTIFICATION) {
                    notificationWrapperslist.clear();
                    pageNumNot = 1;
                    notificationAdapter.notifyDataSetChanged();
                    getusernotification(true, false,pageNumNot);
                } else {
                    pageNumMessage = 1;
                    messagesList.clear();
                    messagesAdapter.notifyDataSetChanged();
                    getUserMessages(true, false,pageNumMessage);
                }
            }
        });
        return view;
    }

    private void setupRecyclerViewNot() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        notificationAdapter = new NotificationsAdapter(getActivity(), notificationWrapperslist);
        // Both setup methods set currentView, so after refreshUI runs both it is MESSAGES until a
        // tab tap changes it.
        currentView = VisibleView.NOTIFICATION;
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerviewNotifications.setLayoutManager(layoutManager);
        recyclerviewNotifications.setItemAnimator(new DefaultItemAnimator());
        recyclerviewNotifications.setHasFixedSize(true);
        recyclerviewNotifications.setAdapter(notificationAdapter);
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page argument from the scroll listener is not used; pageNumNot, advanced by
                // the reply handler, picks the page.
                getusernotification(true, false,pageNumNot);
            }
        };
        recyclerviewNotifications.addOnScrollListener(scrollListener);
    }

    private void setupRecyclerViewMess() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        messagesAdapter = new MessagesAdapter(getActivity(), messagesList);
        currentView = VisibleView.MESSAGES;
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerviewMessages.setLayoutManager(layoutManager);
        recyclerviewMessages.setItemAnimator(new DefaultItemAnimator());
        recyclerviewMessages.setHasFixedSize(true);
        recyclerviewMessages.setAdapter(messagesAdapter);
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // As for notifications, pageNumMessage rather than page decides which page is
                // fetched.
                getUserMessages(true, false,pageNumMessage);
            }
        };
        recyclerviewMessages.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The instance survives configuration changes, so the lists, page numbers and alert texts
        // outlive the recreated view.
        setRetainInstance(true);
        // Must exist before any request. onResume, which starts the first loads, always runs after
        // onActivityCreated.
        webServiceApi = new WebServiceApi(this, getActivity());
        notifTx.setBackgroundResource(R.drawable.shape_tab_bg_selected);
        messages.setBackgroundColor(0);
        context = getActivity();
        internetfailedlayout.setVisibility(View.GONE);
        recyclerviewNotifications.setVisibility(View.VISIBLE);
    }

    /**
     * Requests the notification page given by page_number with auth_key and a GMT timestamp "tm".
     * The spinner is switched on first, so the tapped handlers, which check isRefreshing, skip
     * showHideErrorMsg while a load is in flight.
     */
    public void getusernotification(Boolean showLoader, final Boolean refreshing, int page_number) {
        swipyrefreshlayout2.setRefreshing(true);
        if (!Utils.cd.isConnectingToInternet()) {
            internetfailedlayout.setVisibility(View.VISIBLE);
            nonotificationtext.setVisibility(View.GONE);
            internetfailedtext.setText(getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("auth_key", ApplicationUtils.getAuthKey());
            jsonParams.put("page_number", page_number);
            jsonParams.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            // The entity is serialized here, before getApiParameters sees jsonParams; the last
            // argument to PostJSONMethodNew is serialized after it.
            entity = new StringEntity(jsonParams.toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String[] params = {"page_number", "auth_key"};
        String[] paramsVal = {this.page_number + "", ApplicationUtils.getAuthKey()};
        ApplicationUtils.getApiParameters(jsonParams);
        // The key "Notificatoin_get_user_notification" must match the equalsIgnoreCase checks in
        // NotificationAPIHandler and OnSuccess character for character, misspelling included, or
        // the reply is ignored.
        webServiceApi.PostJSONMethodNew(new NotificationAPIHandler(), "Notificatoin_get_user_notification", "notification/get_user_notification", entity, false, jsonParams.toString());
    }

    public void getUserMessages(Boolean showLoader, final Boolean refreshing, int page_number) {
        swipyrefreshlayout2.setRefreshing(true);
        if (!Utils.cd.isConnectingToInternet()) {
            internetfailedlayout.setVisibility(View.VISIBLE);
            nonotificationtext.setVisibility(View.GONE);
            internetfailedtext.setText(getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("auth_key", ApplicationUtils.getAuthKey());
            jsonParams.put("page_number", page_number);
            entity = new StringEntity(jsonParams.toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String[] params = {"page_number", "auth_key"};
        String[] paramsVal = {this.page_number + "", ApplicationUtils.getAuthKey()};
        ApplicationUtils.getApiParameters(jsonParams);
        webServiceApi.PostJSONMethodNew(new UserChatAPIHandler(), "get_chat_userlist", "chat/get_chat_userlist", entity, false, jsonParams.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Views are null while unbound, between onDestroyView and the next onCreateView.
        if (notifTx == null || recyclerviewNotifications == null) return;
        // Both lists are reloaded from page 1 on every resume, since refreshUI clears them.
        pageNumMessage = 1;
        pageNumNot = 1;
        swipyrefreshlayout2.setRefreshing(true);
        refreshUI();
        if (getArguments() != null) {
            String tabName = getArguments().getString("tab");
            // "tab" "1" opens notifications, "2" opens messages and any other value opens
            // notifications.
            switch (tabName) {
                case "1":
                    // performClick goes through onViewClicked, which already runs
                    // notificationTapped, so the tap handler runs twice here; the same holds for
                    // messageLayout and messageTapped.
                    notifTx.performClick();
                    notificationTapped();
                    break;
                case "2":
                    messageLayout.performClick();
                    messageTapped();
                    break;
                default:
                    notifTx.performClick();
                    notificationTapped();
            }
        } else {
            // callOnClick runs the bound click handler without the click sound or accessibility
            // event that performClick sends.
            notifTx.callOnClick();
        }
    }

    /**
     * Shows the empty-state text for the current tab only. It writes chatsAlertMsg for either tab,
     * and messageTapped later tests that field.
     */
    private void showHideErrorMsg() {
        alertMessage.setVisibility(View.GONE);
        if (currentView == VisibleView.NOTIFICATION) {
            if (notificationWrapperslist.size() == 0) {
                chatsAlertMsg = getString(R.string.no_notifications);
                alertMessage.setText(chatsAlertMsg);
                alertMessage.setVisibility(View.VISIBLE);
            } else
                alertMessage.setVisibility(View.GONE);
        } else {
            if (messagesList.size() == 0) {
                chatsAlertMsg = getString(R.string.no_messages);
                alertMessage.setText(chatsAlertMsg);
                alertMessage.setVisibility(View.VISIBLE);
            } else
                alertMessage.setVisibility(View.GONE);
        }
    }

    public void refreshUI() {
        if (notifTx == null) return;
        // With arguments, onResume picks the tab, so the default tab styling is applied only
        // without them.
        if (getArguments() == null) {
            notifTx.setBackgroundResource(R.drawable.shape_tab_bg_selected);
            messages.setBackgroundColor(0);
        }
        if (ApplicationUtils.Isloginuser()) {
            notloginlayout.setVisibility(View.GONE);
            afterloginlayout.setVisibility(View.VISIBLE);
            // Cleared before new adapters are attached so neither shows rows from a previous
            // session or user.
            notificationWrapperslist.clear();
            messagesList.clear();
            setupRecyclerViewNot();
            setupRecyclerViewMess();
            getusernotification(true, false,pageNumNot);
            getUserMessages(true, true,pageNumMessage);
            gettotalunreadcount();
        } else {
            notloginlayout.setVisibility(View.VISIBLE);
            afterloginlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Both directions reload the same way; countNotification serves as the check that the view
        // is still bound.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (countNotification != null) {
                getusernotification(true, true, pageNumNot);
                getUserMessages(true, true,pageNumMessage);
                gettotalunreadcount();
            }
        } else {
            if (countNotification != null) {
                getusernotification(true, true, pageNumNot);
                getUserMessages(true, true,pageNumMessage);
                gettotalunreadcount();
            }
        }
    }

    @Override
    public void OnSuccess(String responce, String function) {

        try {
            if (function.equalsIgnoreCase("Notificatoin_get_user_notification")) {
                nonotificationtext.setVisibility(View.GONE);
                alertMessage.setVisibility(View.GONE);
                recyclerviewNotifications.setVisibility(View.VISIBLE);
                // ButterKnife.unbind nulls bound fields, so a reply arriving after onDestroyView
                // finds this null.
                if (swipyrefreshlayout2 != null) {
                    swipyrefreshlayout2.setRefreshing(false);

                    try {
                        JSONObject jsonObject = new JSONObject(responce);
                        final GsonBuilder gsonBuilder = new GsonBuilder();
                        final Gson gson = gsonBuilder.create();
                        UserNotificationModel userNotificationListModel = gson.fromJson(responce, UserNotificationModel.class);

                        if (jsonObject.getBoolean("status")) {
                            notificationWrapperslist = userNotificationListModel.getData();
                            notificationAdapter = new NotificationsAdapter(getActivity(), notificationWrapperslist);
                            notificationAdapter.notifyDataSetChanged();
                            ((MainActivity) getActivity()).gettotalunreadcount();
                            if (notificationWrapperslist.size() == 0) {
                                nonotificationtext.setText(jsonObject.getString("message"));
                                readAllLayout.setVisibility(View.GONE);
                            } else {
                                nonotificationtext.setVisibility(View.GONE);
                                readAllLayout.setVisibility(View.VISIBLE);
                            }
                            internetfailedlayout.setVisibility(View.GONE);
                        } else {
                            if (notificationWrapperslist.size() == 0) {
                                nonotificationtext.setText(jsonObject.getString("message"));
                            }
                            internetfailedlayout.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            else if (function.equalsIgnoreCase("get_chat_userlist")) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnFailure(String responce) {
        internetfailedlayout.setVisibility(View.VISIBLE);
        nonotificationtext.setVisibility(View.VISIBLE);
        internetfailedtext.setText(responce);
    }

    @OnClick({R.id.newMessageBtn, R.id.messageImageBtn, R.id.readAllLayout, R.id.messageLayout, R.id.notifTx, R.id.readallImageView, R.id.chatcountslayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.newMessageBtn:
                NewMessageFragment newMessageFragment = new NewMessageFragment();
                ((MainActivity) getActivity()).loadfragment(newMessageFragment);
                break;
            case R.id.readAllLayout:
                markReadAllNotifications();
                break;
            case R.id.messageLayout:
                messageTapped();
                break;
            case R.id.notifTx:
                notificationTapped();
                break;
            case R.id.messageImageBtn:
                // Sends feedback to the support address with the app name as subject.
                String[] reciver = {ApplicationUtils.getsupportemailid()};
                String[] cc = {""};

                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, reciver);
                emailIntent.putExtra(android.content.Intent.EXTRA_CC, cc);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Any Feedback:-\n");
                // Prefer a Gmail or email client when one is installed
                List<ResolveInfo> matches = getActivity().getPackageManager().queryIntentActivities(emailIntent, 0);
                ResolveInfo best = null;
                // Every match is checked and the last one that fits wins. If none fits, the intent
                // stays implicit and the system picks the handler.
                for (ResolveInfo info : matches) {
                    if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail") || info.activityInfo.name.toLowerCase().contains("email"))
                        best = info;
                }
                if (best != null)
                    emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                startActivity(emailIntent);
                break;
        }
    }

    private void openPopupMenu(View view) {
        PopupMenu pm = new PopupMenu(getActivity(), view);
        MenuInflater inflater = pm.getMenuInflater();
        pm.setOnMenuItemClickListener(this);
        inflater.inflate(R.menu.settings_menu, pm.getMenu());
        pm.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.markReadNotifications) {
            markReadAllNotifications();
        }
        return false;
    }

    /**
     * Sends only auth_key. Both status outcomes return without touching the UI, so the list and
     * badges stay as they are until the next load.
     */
    private void markReadAllNotifications() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("auth_key", ApplicationUtils.getAuthKey());
            entity = new StringEntity(jsonParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String response, String function) {
                if (function.equalsIgnoreCase("mark_all_notification_read")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("status"))
                            return;
                        else
                            return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void OnFailure(String FailureResponce) {

            }

            @Override
            public void OnFailure(String responce, String methodName) {

            }
        }, "mark_all_notification_read", "notification/mark_all_as_readnotification", entity, true, jsonParams.toString());
    }

    public void popDialogCreateChalange(Context context, String title, String message, DialogInterface.OnClickListener onClickListener, String postBtnText) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        // Concatenating with "" turns a null title or message into the text "null".
        builder1.setTitle("" + title);
        builder1.setMessage("" + message)
                .setCancelable(false)
                .setPositiveButton(postBtnText, onClickListener);
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void OnFailure(String responce, String methodName) {

    }

    /**
     * Decides which list pull-to-refresh, showHideErrorMsg and the empty-state texts act on.
     */
    enum VisibleView {
        NOTIFICATION, MESSAGES
    }

    private void messageTapped() {
        currentView = VisibleView.MESSAGES;
        // A length above 1 counts as a message; a single-character text is treated as none.
        if (chatsAlertMsg.length() > 1)
            alertMessage.setVisibility(View.VISIBLE);
        else
            alertMessage.setVisibility(View.GONE);
        recyclerviewNotifications.setVisibility(View.GONE);
        recyclerviewMessages.setVisibility(View.VISIBLE);
        setupRecyclerViewMess();
        messagesAdapter.notifyDataSetChanged();
        messageLayout.setBackgroundResource(R.drawable.shape_tab_bg_selected);
        notifTx.setBackgroundColor(0);
        newMessageBtn.setVisibility(View.VISIBLE);
        // Switching to messages reloads from page 1 on top of whatever the list already holds.
        pageNumMessage = 1;
        getUserMessages(false, false, pageNumMessage);
        if (!swipyrefreshlayout2.isRefreshing())
            showHideErrorMsg();
    }

    private void notificationTapped() {
        currentView = VisibleView.NOTIFICATION;
        // notificationAlertMsg is only set by NotificationAPIHandler.OnFailure, so this shows
        // alertMessage only after a failed notification load.
        if (notificationAlertMsg.length() > 1)
            alertMessage.setVisibility(View.VISIBLE);
        else
            alertMessage.setVisibility(View.GONE);
        recyclerviewNotifications.setVisibility(View.VISIBLE);
        recyclerviewMessages.setVisibility(View.GONE);
        setupRecyclerViewNot();
        notificationAdapter.notifyDataSetChanged();
        notifTx.setBackgroundResource(R.drawable.shape_tab_bg_selected);
        messageLayout.setBackgroundColor(0);
        newMessageBtn.setVisibility(View.GONE);
        if (!swipyrefreshlayout2.isRefreshing())
            showHideErrorMsg();
    }

    /**
     * Fetches the unread badge counts for both tabs.
     */
    public void gettotalunreadcount() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("auth_key", ApplicationUtils.getAuthKey());
            jsonParams.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(jsonParams.toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonParams);
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String responce, String function) {
                final GsonBuilder gsonBuilder = new GsonBuilder();
                final Gson gson = gsonBuilder.create();
                // A null response makes fromJson return null; the resulting exception is caught
                // below.
                NotificationCountModel notificationCountModel = gson.fromJson(responce, NotificationCountModel.class);
                try {
                    if (notificationCountModel.isStatus()) {
                        int notificationCount = notificationCountModel.getData().getNotification_count();
                        int messageCount = notificationCountModel.getData().getMessage_count();
                        notificationCountModel.getData().getBadge_Count();
                        // A count of 0 hides the badge with INVISIBLE, keeping its space. A count
                        // of 3 shows "3".
                        if (notificationCount > 0) {
                            countNotification.setText(String.valueOf(notificationCount));
                            countNotification.setVisibility(View.VISIBLE);
                        } else
                            countNotification.setVisibility(View.INVISIBLE);
                        if (messageCount > 0) {
                            countMessages.setText(String.valueOf(messageCount));
                            countMessages.setVisibility(View.VISIBLE);
                        } else
                            countMessages.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void OnFailure(String FailureResponce) {

            }

            @Override
            public void OnFailure(String responce, String methodName) {

            }
        }, "Notificatoin_get_total_unread_notificationcount", "Notification/get_total_unread_notificationcount", entity, false, jsonParams.toString());
    }

    public void msgBtnClicked(int position) {
    }

    /**
     * Handles chat list replies; pages are appended to messagesList.
     */
    class UserChatAPIHandler implements WebServiceCallBack {

        @Override
        public void OnSuccess(String response, String methodName) {
            // Any exception, including from views already unbound or from the MainActivity cast,
            // is logged and dropped.
            try {
                if (methodName.equalsIgnoreCase("get_chat_userlist")) {
                    swipyrefreshlayout2.setRefreshing(false);
                    // Runs before this page is appended, so it judges emptiness on the list as it
                    // was.
                    showHideErrorMsg();
                    // Advances on any reply to this key, whether status is true or false.
                    pageNumMessage++;
                    alertMessage.setVisibility(View.GONE);
                    if (swipyrefreshlayout2 != null) {
                        swipyrefreshlayout2.setRefreshing(false);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            final GsonBuilder gsonBuilder = new GsonBuilder();
                            final Gson gson = gsonBuilder.create();

                            UserChatListModel userChatListModel = gson.fromJson(response, UserChatListModel.class);

                            if (jsonObject.getBoolean("status")) {
                                messagesList.addAll(userChatListModel.getData());
                                messagesAdapter.notifyDataSetChanged();
                                ((MainActivity) getActivity()).gettotalunreadcount();
                            } else {
                                if (notificationWrapperslist.size() == 0) {
                                    nonotificationtext.setVisibility(View.VISIBLE);
                                    nonotificationtext.setText(jsonObject.getString("message"));
                                }
                                internetfailedlayout.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void OnFailure(String FailureResponce) {
            if (swipyrefreshlayout2 != null) {
                swipyrefreshlayout2.setRefreshing(false);
                showHideErrorMsg();
                if (alertMessage != null) {
                    if (messagesList.size() == 0) {
                        // chatsAlertMsg is set while alertMessage stays hidden; a later
                        // messageTapped makes it visible with this text.
                        chatsAlertMsg = getString(R.string.no_messages_yet);
                        alertMessage.setText(chatsAlertMsg);
                        alertMessage.setVisibility(View.GONE);
                        // The failure layout replaces the empty list only when nothing is loaded
                        // yet; with rows present they stay visible.
                        internetfailedlayout.setVisibility(View.VISIBLE);
                        nonotificationtext.setVisibility(View.GONE);
                        internetfailedtext.setText(FailureResponce);
                    } else
                        alertMessage.setVisibility(View.GONE);
                    swipyrefreshlayout2.setRefreshing(false);
                }
            }
        }

        @Override
        public void OnFailure(String responce, String methodName) {

        }
    }

    /**
     * Handles notification pages; each accepted reply appends to notificationWrapperslist.
     */
    class NotificationAPIHandler implements WebServiceCallBack {

        @Override
        public void OnSuccess(String response, String methodName) {
            try {
                if (methodName.equalsIgnoreCase("Notificatoin_get_user_notification")) {
                    swipyrefreshlayout2.setRefreshing(false);
                    if (!swipyrefreshlayout2.isRefreshing()) {
                        showHideErrorMsg();
                    }
                    // Advances before status is checked, so a reply with status false still moves
                    // on to the next page.
                    pageNumNot++;
                    recyclerviewNotifications.setVisibility(View.VISIBLE);
                    if (swipyrefreshlayout2 != null) {
                        swipyrefreshlayout2.setRefreshing(false);
                        alertMessage.setVisibility(View.GONE);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            final GsonBuilder gsonBuilder = new GsonBuilder();
                            final Gson gson = gsonBuilder.create();

                            UserNotificationModel userNotificationListModel = gson.fromJson(response, UserNotificationModel.class);

                            if (jsonObject.getBoolean("status")) {
                                notificationWrapperslist.addAll(userNotificationListModel.getData());
                                notificationAdapter.notifyDataSetChanged();
                                ((MainActivity) getActivity()).gettotalunreadcount();
                                // Empty even after appending means the first page came back empty;
                                // the server message is shown and "read all" is hidden.
                                if (notificationWrapperslist.size() == 0) {
                                    nonotificationtext.setVisibility(View.VISIBLE);
                                    nonotificationtext.setText(jsonObject.getString("message"));
                                    readAllLayout.setVisibility(View.GONE);
                                } else {
                                    nonotificationtext.setVisibility(View.GONE);
                                    readAllLayout.setVisibility(View.VISIBLE);
                                }
                                internetfailedlayout.setVisibility(View.GONE);
                            } else {
                                if (notificationWrapperslist.size() == 0) {
                                    nonotificationtext.setVisibility(View.VISIBLE);
                                    nonotificationtext.setText(jsonObject.getString("message"));
                                }
                                internetfailedlayout.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (methodName.equalsIgnoreCase("get_chat_userlist")) {

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void OnFailure(String FailureResponce) {
            if (swipyrefreshlayout2 != null)
                swipyrefreshlayout2.setRefreshing(false);
            showHideErrorMsg();
            if (notificationWrapperslist.size() == 0) {
                // Setting notificationAlertMsg makes a later notificationTapped show alertMessage,
                // since this text is longer than one character.
                notificationAlertMsg = "No Notifications Yet!";
                alertMessage.setText(notificationAlertMsg);
                alertMessage.setVisibility(View.GONE);
                // As for chats, the failure layout appears only when no notifications are loaded.
                internetfailedlayout.setVisibility(View.VISIBLE);
                nonotificationtext.setVisibility(View.GONE);
                internetfailedtext.setText(FailureResponce);
            } else
                alertMessage.setVisibility(View.GONE);
            swipyrefreshlayout2.setRefreshing(false);
        }

        @Override
        public void OnFailure(String responce, String methodName) {
            showHideErrorMsg();
        }

    }
}
