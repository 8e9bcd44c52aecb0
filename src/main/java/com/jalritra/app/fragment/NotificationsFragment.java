/*
 * Shows a logged-in user's notifications and chat list as two tabs that share one RecyclerView; a
 * logged-out user sees a login prompt instead. onResume resets both page counters, and refreshUI
 * clears the lists, rebuilds the adapters and sends the notification, chat-list and unread-count
 * POSTs through WebServiceApi. NotificationAPIHandler and UserChatAPIHandler append each returned
 * page to the shared lists and advance the page counters, and the endless scroll listener asks for
 * the next page. A swipe at the top restarts from page 1, while a swipe from the bottom fetches
 * the next pages. ButterKnife binds the views in onCreateView and unbinds them in onDestroyView,
 * so the handlers check key views for null before touching them.
 */
package com.jalritra.app.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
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
import android.widget.ListView;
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
import com.jalritra.app.models.NotificationCountModel;
import com.jalritra.app.models.UserChatListModel;
import com.jalritra.app.models.UserNotificationModel;
import com.jalritra.app.utils.EndlessRecyclerViewScrollListener;
import com.jalritra.app.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.pnikosis.materialishprogress.ProgressWheel;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is itself a WebServiceCallBack, but the list requests pass inner handler objects,
 * so their responses go to those handlers and not to the fragment's own OnSuccess.
 */
public class NotificationsFragment extends Fragment implements WebServiceCallBack, SwipyRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, PopupMenu.OnMenuItemClickListener {
    private static final String Log_Tag = "NotificationsFragment";
    @Bind(R.id.messages)
    TextView messages;
    @Bind(R.id.notifTx)
    TextView notifTx;
    @Bind(R.id.alertMessage)
    TextView alertMessage;
    /**
     * listview is shown and hidden by the loading and error paths, while the rows themselves are
     * drawn in recyclerviewNotifications.
     */
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyrefreshlayout;
    @Bind(R.id.internetfailedtext)
    TextView internetfailedtext;
    @Bind(R.id.internetfailedlayout)
    RelativeLayout internetfailedlayout;
    @Bind(R.id.nonotificationtext)
    TextView nonotificationtext;
    @Bind(R.id.countMessages)
    TextView countMessages;
    @Bind(R.id.countNotification)
    TextView countNotification;
    @Bind(R.id.messageLayout)
    LinearLayout messageLayout;
    @Bind(R.id.notificationlayout)
    LinearLayout notificationlayout;
    @Bind(R.id.toplayout)
    RelativeLayout toplayout;
    /**
     * Both tabs draw in this single RecyclerView; setupRecyclerViewNot and setupRecyclerViewMess
     * swap its layout manager, adapter and scroll listener.
     */
    @Bind(R.id.recyclerviewNotifications)
    RecyclerView recyclerviewNotifications;
    @Bind(R.id.newMessageBtn)
    ImageView newMessageBtn;
    /**
     * A pull on this second refresh layout reruns onResume, which resets paging and reloads both
     * tabs, unlike the first layout, which goes through onRefresh with a direction.
     */
    @Bind(R.id.swipyrefreshlayout2)
    SwipyRefreshLayout swipyrefreshlayout2;
    @Bind(R.id.readallImageView)
    ImageView readallImageView;
    @Bind(R.id.readAllLayout)
    LinearLayout readAllLayout;
    @Bind(R.id.messageImageBtn)
    ImageButton messageImageBtn;
    @Bind(R.id.btnlogin)
    TextView btnlogin;
    @Bind(R.id.afterloginlayout)
    LinearLayout afterloginlayout;
    @Bind(R.id.notloginlayout)
    RelativeLayout notloginlayout;
    /**
     * The wheel is shown for requests not started by a swipe, because a swipe already shows its
     * own spinner; the success handlers hide it.
     */
    @Bind(R.id.progress_wheel)
    ProgressWheel progress_wheel;
    @Bind(R.id.chatcounts)
    TextView chatcounts;
    @Bind(R.id.chatcountslayout)
    RelativeLayout chatcountslayout;
    @Bind(R.id.layoutMessagesCount)
    LinearLayout layoutMessagesCount;
    @Bind(R.id.layoutNotificationsCount)
    LinearLayout layoutNotificationsCount;
    String competition_auth = "";
    String chatUserId = "";
    String chatUserName = "";
    String chatUserProfile = "";
    String notificationDate = "";
    String notificationMessage = "";
    NotificationsAdapter notificationAdapter;
    WebServiceApi webServiceApi;
    /**
     * Every request builder overwrites this shared entity and then passes it to the post call
     * right away, so each request sends the body it just built.
     */
    StringEntity entity;
    /**
     * Tells showHideErrorMsg which list to check; it is set by the tab taps and also by each
     * setupRecyclerView method, so the last setup called decides it.
     */
    VisibleView currentView;
    /**
     * The tap methods show alertMessage only when the stored text for that tab is longer than one
     * character.
     */
    String notificationAlertMsg = "";
    String chatsAlertMsg = "";
    Context context;
    /**
     * Page counters start at 1, are reset by onResume and by a top swipe, and go up by one after
     * each handled response. Example: page 1 arrives, pageNumNot becomes 2, and reaching the end
     * of the list requests page 2.
     */
    int pageNumMessage = 1;
    int pageNumNot = 1;
    MessagesAdapter messagesAdapter;
    /**
     * The adapters hold these same list objects, so the handlers' addAll calls followed by
     * notifyDataSetChanged are what make new rows appear.
     */
    List<UserNotificationModel.DataBean> notificationWrapperslist = new ArrayList<>();
    List<UserChatListModel.DataBean> messagesList = new ArrayList<>();
    /**
     * page_number stays 0 in this code; it only feeds the local values arrays, while the request
     * body uses the pagenumber argument.
     */
    int page_number = 0;

    /**
     * The retry button checks login again and refetches both tabs at the current page counters
     * without resetting them; a logged-out user is switched back to the login prompt.
     */
    @OnClick(R.id.internetfailedtext22)
    public void InternetFailBtn(View v) {
        if (ApplicationUtils.Isloginuser()) {
            notloginlayout.setVisibility(View.GONE);
            afterloginlayout.setVisibility(View.VISIBLE);
            getusernotification(true, false, pageNumNot);
            getUserMessages(true, false, pageNumMessage);

        } else {

            notloginlayout.setVisibility(View.VISIBLE);
            afterloginlayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the login screen; when the user comes back, onResume rebuilds this screen for the new
     * login state.
     */
    @OnClick(R.id.btnlogin)
    public void LoginNowClicked(View view) {
        startActivity(new Intent(getActivity(), LoginActivity.class));

    }

    /**
     * Inflates the layout and binds the annotated fields; the listener on the second refresh
     * layout has to be set after binding, because the fields are null before it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_notifications,
                container, false);

        ButterKnife.bind(this, rootView);
        swipyrefreshlayout2.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Calling onResume directly also runs super.onResume and the full reset and reload
                // path.
                onResume();
            }
        });
        return rootView;
    }

    /**
     * Unbinding sets the bound views to null, which is why onResume and the handlers test views
     * for null before using them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A retained instance keeps this fragment's fields, lists and page counters across
        // configuration changes while its views are created again.
        setRetainInstance(true);
        // Every request goes through this WebServiceApi, so it has to exist before onResume sends
        // the first one, and onResume runs after onActivityCreated.
        webServiceApi = new WebServiceApi(this, getActivity());
        notifTx.setBackgroundResource(R.drawable.shape_tab_bg_selected);
        messages.setBackgroundColor(Color.TRANSPARENT);
        context = getActivity();
        // The first refresh layout reports its direction to this fragment's onRefresh.
        swipyrefreshlayout.setOnRefreshListener(this);
        progress_wheel.setVisibility(View.GONE);

        internetfailedlayout.setVisibility(View.GONE);
        recyclerviewNotifications.setVisibility(View.VISIBLE);
    }


    /**
     * When offline, it swaps to the failure layout and sends nothing. When online, it posts
     * auth_key, page_number and a GMT timestamp as JSON to notification/get_user_notification, and
     * a new NotificationAPIHandler receives the reply.
     */
    public void getusernotification(Boolean showwheel, Boolean isfromswipereferesh, int pagenumber) {

        // Both spinners are set before the connectivity check, so they are already spinning before
        // the request branch is chosen.
        swipyrefreshlayout.setRefreshing(true);
        swipyrefreshlayout2.setRefreshing(true);
        if (!Utils.cd.isConnectingToInternet()) {
            internetfailedlayout.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
            nonotificationtext.setVisibility(View.GONE);
            internetfailedtext.setText(getResources().getString(R.string.error_internet));
        } else {

            JSONObject jobj = new JSONObject();
            try {

                jobj.put("auth_key", ApplicationUtils.getAuthKey());
                jobj.put("page_number", pagenumber);
                jobj.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
                // The JSON text is wrapped as the entity that the post call below sends.
                entity = new StringEntity(jobj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            String[] pairs = {"page_number", "auth_key"};
            String[] values = {page_number + "", ApplicationUtils.getAuthKey()};
            ApplicationUtils.getApiParameters(jobj);

            // A swipe-started request relies on the swipe spinner, so the progress wheel is shown
            // only for other requests.
            if (!isfromswipereferesh) {
                progress_wheel.setVisibility(View.VISIBLE);
            }
            // The tag passed here must equal the string the handler tests with equalsIgnoreCase; a
            // different tag would make NotificationAPIHandler ignore the reply.
            webServiceApi.PostJSONMethodNew(new NotificationAPIHandler(), "Notificatoin_get_user_notification", "notification/get_user_notification", entity, false, jobj.toString());
        }
    }

    /**
     * Follows getusernotification's offline and online paths, but sends only auth_key and
     * page_number to chat/get_chat_userlist, and UserChatAPIHandler receives the reply.
     */
    public void getUserMessages(Boolean showwheel, Boolean isfromswipereferesh, int pagenumber) {
        swipyrefreshlayout.setRefreshing(true);
        swipyrefreshlayout2.setRefreshing(true);
        if (!Utils.cd.isConnectingToInternet()) {
            internetfailedlayout.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
            nonotificationtext.setVisibility(View.GONE);
            internetfailedtext.setText(getResources().getString(R.string.error_internet));
        } else {

            JSONObject jobj = new JSONObject();
            try {

                jobj.put("auth_key", ApplicationUtils.getAuthKey());
                jobj.put("page_number", pagenumber);
                entity = new StringEntity(jobj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            String[] pairs = {"page_number", "auth_key"};
            String[] values = {page_number + "", ApplicationUtils.getAuthKey()};

            ApplicationUtils.getApiParameters(jobj);

            if (!isfromswipereferesh) {
                progress_wheel.setVisibility(View.VISIBLE);
            }
            // The get_chat_userlist tag is what UserChatAPIHandler checks before it parses the
            // reply.
            webServiceApi.PostJSONMethodNew(new UserChatAPIHandler(), "get_chat_userlist", "chat/get_chat_userlist", entity, false, jobj.toString());
        }
    }


    /**
     * The null check skips all work when the views are unbound. Otherwise it resets both pages,
     * reloads through refreshUI, and then picks the tab from the "tab" argument: "1" or any
     * unknown value opens notifications, and "2" opens messages.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (notifTx != null && recyclerviewNotifications != null) {
            pageNumMessage = 1;
            pageNumNot = 1;
            swipyrefreshlayout.setRefreshing(true);
            swipyrefreshlayout2.setRefreshing(true);
            refreshUI();
            if (getArguments() != null) {
                String tab = getArguments().getString("tab");
                switch (tab) {
                    case "1":
                        // performClick goes through onViewClicked to notificationTapped, which
                        // builds a new notification adapter before it is attached here.
                        notifTx.performClick();
                        recyclerviewNotifications.setAdapter(notificationAdapter);
                        break;

                    case "2":
                        // Clicking messageLayout goes through onViewClicked to messageTapped,
                        // which builds the messages adapter attached on the next line.
                        messageLayout.performClick();
                        recyclerviewNotifications.setAdapter(messagesAdapter);
                        break;
                    default:
                        notifTx.performClick();
                        recyclerviewNotifications.setAdapter(notificationAdapter);
                }
            } else {
                // With no arguments, the notifications tab is selected through its click handler.
                notifTx.callOnClick();
            }

        }

    }

    /**
     * Hides the alert, then shows a "no notifications" or "no messages" text when the list for
     * currentView is empty. Both branches store the text in chatsAlertMsg, so a later
     * messageTapped sees it as longer than one character and shows the alert.
     */
    private void showHideErrorMsg() {
        alertMessage.setVisibility(View.GONE);
        if (currentView == VisibleView.NOTIFICATION) {
            if (notificationWrapperslist.size() == 0) {
                chatsAlertMsg = "" + getString(R.string.no_notifications);
                alertMessage.setText(chatsAlertMsg);
                alertMessage.setVisibility(View.VISIBLE);
            } else {
                alertMessage.setVisibility(View.GONE);
            }


        } else {
            if (messagesList.size() == 0) {
                chatsAlertMsg = "" + getString(R.string.no_messages);
                alertMessage.setText(chatsAlertMsg);
                alertMessage.setVisibility(View.VISIBLE);
            } else {
                alertMessage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When there are no arguments, the notifications tab is highlighted here. For a logged-in user
     * it clears both lists, rebuilds both adapters with messages last, and sends three requests:
     * notifications with the wheel, messages marked as swipe so the wheel is not triggered twice,
     * and the unread counts.
     */
    public void refreshUI() {
        if (notifTx != null) {
            if (getArguments() == null) {
                notifTx.setBackgroundResource(R.drawable.shape_tab_bg_selected);
                messages.setBackgroundColor(Color.TRANSPARENT);
            }
            if (ApplicationUtils.Isloginuser()) {
                notloginlayout.setVisibility(View.GONE);
                afterloginlayout.setVisibility(View.VISIBLE);
                notificationWrapperslist.clear();
                messagesList.clear();
                // setupRecyclerViewMess runs after this, so until the tab click in onResume, the
                // RecyclerView shows the messages adapter and currentView is MESSAGES.
                setupRecyclerViewNot();
                setupRecyclerViewMess();
                getusernotification(true, false, pageNumNot);
                getUserMessages(true, true, pageNumMessage);
                gettotalunreadcount();

            } else {
                notloginlayout.setVisibility(View.VISIBLE);
                afterloginlayout.setVisibility(View.GONE);

            }
        }
    }

    /**
     * A top swipe resets both pages to 1, clears both lists and notifies the adapters so old rows
     * disappear before the replies arrive. A swipe from the other end requests the current page
     * counters, so the replies are appended below the existing rows.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {

        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // countNotification works here as the check that the views are still bound.
            if (countNotification != null) {
                pageNumNot = 1;
                pageNumMessage = 1;
                notificationWrapperslist.clear();
                messagesList.clear();
                if (notificationAdapter != null) notificationAdapter.notifyDataSetChanged();
                if (messagesAdapter != null) messagesAdapter.notifyDataSetChanged();
                getusernotification(true, true, pageNumNot);
                getUserMessages(true, true, pageNumMessage);
                gettotalunreadcount();
            }
        } else {
            if (countNotification != null) {
                getusernotification(true, true, pageNumNot);
                getUserMessages(true, true, pageNumMessage);
                gettotalunreadcount();
            }
        }

    }


    /**
     * For the notification tag it replaces the list field with the parsed data and creates a new
     * adapter over it, whereas NotificationAPIHandler appends to the existing list.
     */
    @Override
    public void OnSuccess(String result, String WebServiceType) {
        try {
            if (WebServiceType.equalsIgnoreCase("Notificatoin_get_user_notification")) {
                nonotificationtext.setVisibility(View.GONE);
                alertMessage.setVisibility(View.GONE);
                recyclerviewNotifications.setVisibility(View.VISIBLE);

                if (swipyrefreshlayout != null) {
                    swipyrefreshlayout.setRefreshing(false);
                    swipyrefreshlayout2.setRefreshing(false);
                    progress_wheel.setVisibility(View.GONE);
                    try {
                        // The same text is parsed twice: JSONObject reads status and message, and
                        // Gson maps the typed data list.
                        JSONObject json = new JSONObject(result);
                        Gson gson = new GsonBuilder().create();
                        UserNotificationModel response = gson.fromJson(result, UserNotificationModel.class);
                        if (json.getBoolean("status")) {
                            notificationWrapperslist = response.getData();
                            notificationAdapter = new NotificationsAdapter(getActivity(), notificationWrapperslist);
                            recyclerviewNotifications.setAdapter(notificationAdapter);
                            notificationAdapter.notifyDataSetChanged();
                            ((MainActivity) getActivity()).gettotalunreadcount();

                            // An empty data list with a true status hides the list and the
                            // read-all row and puts the server's message in nonotificationtext.
                            if (notificationWrapperslist.size() == 0) {
                                nonotificationtext.setText(json.getString("message"));
                                listview.setVisibility(View.GONE);
                                readAllLayout.setVisibility(View.GONE);
                            } else {
                                nonotificationtext.setVisibility(View.GONE);
                                listview.setVisibility(View.VISIBLE);
                                readAllLayout.setVisibility(View.VISIBLE);
                            }
                            internetfailedlayout.setVisibility(View.GONE);
                        } else {
                            if (notificationWrapperslist.size() == 0) {
                                listview.setVisibility(View.GONE);
                                nonotificationtext.setText(json.getString("message"));

                            }
                            internetfailedlayout.setVisibility(View.GONE);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                }
            } else if (WebServiceType.equalsIgnoreCase("get_chat_userlist")) {
                // chat list responses are handled by UserChatAPIHandler
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the failure layout with the given message; only the first spinner is stopped here.
     */
    @Override
    public void OnFailure(String failureMessage) {
        swipyrefreshlayout.setRefreshing(false);
        internetfailedlayout.setVisibility(View.VISIBLE);
        listview.setVisibility(View.GONE);
        nonotificationtext.setVisibility(View.VISIBLE);
        internetfailedtext.setText(failureMessage);
    }

    /**
     * Dispatches the bound clicks by view id; clicks on nonotificationtext and notificationlayout
     * match no case and do nothing.
     */
    @OnClick({R.id.messageImageBtn, R.id.nonotificationtext, R.id.notifTx, R.id.messageLayout, R.id.notificationlayout, R.id.newMessageBtn, R.id.readAllLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.messageLayout:
                messageTapped();
                break;
            case R.id.messageImageBtn:
                // The mail is addressed to the support address from ApplicationUtils, with an
                // empty CC entry, the app name as subject and a short prefilled body.
                String emails[] = new String[]{ApplicationUtils.getsupportemailid()};
                String cc[] = new String[]{""};

                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_EMAIL, emails);
                i.putExtra(android.content.Intent.EXTRA_CC, cc);
                i.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                i.putExtra(android.content.Intent.EXTRA_TEXT, "Any Feedback:-\n");

                {
                    // prefer a mail app, the last matching one wins
                    final PackageManager pm = getActivity().getPackageManager();
                    // Lists every activity that can handle this send intent, so the loop below can
                    // look for a mail app by package or class name.
                    List<ResolveInfo> matches = pm.queryIntentActivities(i, 0);
                    ResolveInfo best = null;
                    for (final ResolveInfo info : matches)
                        if (info.activityInfo.packageName.endsWith(".gm") ||
                                info.activityInfo.name.toLowerCase().contains("gmail") ||
                                info.activityInfo.name.toLowerCase().contains("email"))

                            best = info;
                    // When no activity matches the mail-name tests, the intent stays implicit and
                    // the system resolves it.
                    if (best != null)
                        i.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                    startActivity(i);
                }
                break;
            case R.id.newMessageBtn:
                // The new chat screen is loaded through MainActivity.loadfragment, so the host
                // must be MainActivity.
                NewMessageFragment newMessageFragment = new NewMessageFragment();
                ((MainActivity) getActivity()).loadfragment(newMessageFragment);
                break;
            case R.id.notifTx:
                notificationTapped();
                break;
            case R.id.readAllLayout:
                markReadAllNotifications();
                break;

        }
    }

    /**
     * Inflates settings_menu anchored to the given view and sends item clicks to this fragment's
     * onMenuItemClick.
     */
    private void openPopupMenu(View v) {
        PopupMenu popup = new PopupMenu(getActivity(), v);
        MenuInflater inflater = popup.getMenuInflater();
        popup.setOnMenuItemClickListener(this);
        inflater.inflate(R.menu.settings_menu, popup.getMenu());
        popup.show();
    }

    /**
     * Only the mark-read item has an action; returning false reports the click as not consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.markReadNotifications:
                markReadAllNotifications();
                break;
        }
        return false;
    }


    /**
     * Posts only auth_key to notification/mark_all_as_readnotification. When the reply has a true
     * status it calls onResume, so both tabs reload from page 1 and the unread state comes from
     * fresh data.
     */
    private void markReadAllNotifications() {
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("auth_key", ApplicationUtils.getAuthKey());
            entity = new StringEntity(jobj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String result, String WebServiceType) {
                // The inline callback acts only on the mark_all_notification_read tag; both
                // failure callbacks are empty, so a failed request leaves the screen unchanged.
                if (WebServiceType.equalsIgnoreCase("mark_all_notification_read")) {
                    try {
                        JSONObject jsonObjecthead = new JSONObject(result);
                        if (jsonObjecthead.getBoolean("status")) {
                            onResume();
                        }
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void OnFailure(String failureMessage) {

            }

            @Override
            public void OnFailure(String message, String WebServiceType) {

            }
        }, "mark_all_notification_read", "notification/mark_all_as_readnotification", entity, true, jobj.toString());
    }

    /**
     * Builds a dialog that cannot be cancelled and has one positive button using the given
     * listener; the "" + concatenation turns a null title or content into the text "null".
     */
    public void popDialogCreateChalange(Context context, String title, String content, DialogInterface.OnClickListener listener, String yesButton) {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(context);
        mAlertDialog.setTitle("" + title);
        mAlertDialog.setMessage("" + content).setCancelable(false)
                .setPositiveButton(yesButton, listener
                );
        mAlertDialog.show();
    }

    /**
     * The two tabs that currentView can hold.
     */
    enum VisibleView {
        NOTIFICATION, MESSAGES

    }


    /**
     * Switches to the messages tab. It shows alertMessage when the stored chat text is longer than
     * one character, highlights the tab, shows the new-message button and attaches the messages
     * adapter. The empty-list text is worked out here only when no spinner is active; otherwise
     * the handlers do it when the reply arrives.
     */
    private void messageTapped() {
        currentView = VisibleView.MESSAGES;
        if (chatsAlertMsg.length() > 1) {
            alertMessage.setVisibility(View.VISIBLE);
        } else {
            alertMessage.setVisibility(View.GONE);
        }
        recyclerviewNotifications.setVisibility(View.VISIBLE);
        messageLayout.setBackgroundResource(R.drawable.shape_tab_bg_selected);
        notifTx.setBackgroundColor(Color.TRANSPARENT);
        newMessageBtn.setVisibility(View.VISIBLE);
        setupRecyclerViewMess();
        if (!swipyrefreshlayout.isRefreshing() && !swipyrefreshlayout2.isRefreshing()) {
            showHideErrorMsg();
        }
    }

    /**
     * Mirrors messageTapped for notifications, using notificationAlertMsg and hiding the
     * new-message button.
     */
    private void notificationTapped() {
        currentView = VisibleView.NOTIFICATION;
        if (notificationAlertMsg.length() > 1) {
            alertMessage.setVisibility(View.VISIBLE);
        } else {
            alertMessage.setVisibility(View.GONE);
        }
        recyclerviewNotifications.setVisibility(View.VISIBLE);
        setupRecyclerViewNot();
        notifTx.setBackgroundResource(R.drawable.shape_tab_bg_selected);
        messageLayout.setBackgroundColor(Color.TRANSPARENT);
        newMessageBtn.setVisibility(View.GONE);
        if (!swipyrefreshlayout.isRefreshing() && !swipyrefreshlayout2.isRefreshing()) {
            showHideErrorMsg();
        }
    }

    /**
     * Each call creates a new layout manager and adapter over the shared notification list.
     * clearOnScrollListeners runs first so only this tab's endless listener stays attached.
     * onLoadMore ignores its page argument and requests pageNumNot, which the handler has already
     * moved past the last page received.
     */
    private void setupRecyclerViewNot() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        notificationAdapter = new NotificationsAdapter(getActivity(), notificationWrapperslist);
        currentView = VisibleView.NOTIFICATION;
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerviewNotifications.setLayoutManager(linearLayoutManager);
        recyclerviewNotifications.setItemAnimator(new DefaultItemAnimator());
        // Fixed size tells the RecyclerView that changes in the adapter's contents do not resize
        // it.
        recyclerviewNotifications.setHasFixedSize(true);
        recyclerviewNotifications.setAdapter(notificationAdapter);
        recyclerviewNotifications.clearOnScrollListeners();
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                getusernotification(true, false, pageNumNot);

            }
        };
        recyclerviewNotifications.addOnScrollListener(scrollListener);
    }

    /**
     * Mirrors setupRecyclerViewNot for the chat list, with paging driven by pageNumMessage.
     */
    private void setupRecyclerViewMess() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        messagesAdapter = new MessagesAdapter(getActivity(), messagesList);
        currentView = VisibleView.MESSAGES;
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerviewNotifications.setLayoutManager(linearLayoutManager);
        recyclerviewNotifications.setItemAnimator(new DefaultItemAnimator());
        recyclerviewNotifications.setHasFixedSize(true);
        recyclerviewNotifications.setAdapter(messagesAdapter);
        recyclerviewNotifications.clearOnScrollListeners();
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                getUserMessages(true, false, pageNumMessage);

            }
        };
        recyclerviewNotifications.addOnScrollListener(scrollListener);
    }

    /**
     * The fragment's two-argument failure callback does nothing.
     */
    @Override
    public void OnFailure(String failureMessage, String WebServiceType) {
    }

    /**
     * Posts auth_key and a GMT timestamp to the unread-count endpoint. On a true status it shows
     * each count above zero on its tab badge and makes a zero badge INVISIBLE, which hides it but
     * keeps its space. Example: 3 notifications and 0 messages shows "3" on the notification tab
     * and hides the message badge. Both failure callbacks are empty.
     */
    public void gettotalunreadcount() {


        JSONObject jobj = new JSONObject();
        try {

            jobj.put("auth_key", ApplicationUtils.getAuthKey());
            jobj.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());

            entity = new StringEntity(jobj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        ApplicationUtils.getApiParameters(jobj);

        webServiceApi.PostJSONMethodNew(new WebServiceCallBack() {
            @Override
            public void OnSuccess(String result, String WebServiceType) {
                Gson gson = new GsonBuilder().create();
                // Gson parses the reply before the try block, so only the status and view updates
                // below are covered by the catch.
                NotificationCountModel response = gson.fromJson(result, NotificationCountModel.class);
                try {

                    if (response.isStatus()) {
                        int notifcount = response.getData().getNotification_count();
                        int msgcount = response.getData().getMessage_count();
                        int badgecount = response.getData().getBadge_Count();


                        if (notifcount > 0) {
                            countNotification.setText(String.valueOf(notifcount));
                            countNotification.setVisibility(View.VISIBLE);
                        } else {
                            countNotification.setVisibility(View.INVISIBLE);
                        }

                        if (msgcount > 0) {
                            countMessages.setText(String.valueOf(msgcount));
                            countMessages.setVisibility(View.VISIBLE);
                        } else {
                            countMessages.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void OnFailure(String failureMessage) {
            }

            @Override
            public void OnFailure(String message, String WebServiceType) {
            }
        }, "Notificatoin_get_total_unread_notificationcount", "Notification/get_total_unread_notificationcount", entity, false, jobj.toString());
    }

    public void msgBtnClicked(int position) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * The callback for one notification-page request. It stops both spinners, refreshes the
     * empty-list text, and increments pageNumNot before parsing, so the counter goes up even when
     * status is false or parsing fails. On a true status it appends the page to the shared list
     * through notificationAdapter, which setupRecyclerViewNot must have created first.
     */
    class NotificationAPIHandler implements WebServiceCallBack {
        @Override
        public void OnSuccess(String result, String WebServiceType) {
            try {

                if (WebServiceType.equalsIgnoreCase("Notificatoin_get_user_notification")) {
                    swipyrefreshlayout.setRefreshing(false);
                    swipyrefreshlayout2.setRefreshing(false);
                    if (!swipyrefreshlayout.isRefreshing() && !swipyrefreshlayout2.isRefreshing()) {
                        showHideErrorMsg();
                    }
                    // Example: a reply to a page 1 request moves pageNumNot to 2, and the next
                    // scroll to the end or bottom swipe requests page 2.
                    pageNumNot++;
                    recyclerviewNotifications.setVisibility(View.VISIBLE);

                    if (swipyrefreshlayout != null) {
                        swipyrefreshlayout.setRefreshing(false);
                        progress_wheel.setVisibility(View.GONE);
                        alertMessage.setVisibility(View.GONE);

                        try {
                            JSONObject json = new JSONObject(result);
                            Gson gson = new GsonBuilder().create();
                            UserNotificationModel response = gson.fromJson(result, UserNotificationModel.class);
                            if (json.getBoolean("status")) {
                                // Appending to the same list the adapter holds keeps earlier pages
                                // on screen while the new rows are added.
                                notificationWrapperslist.addAll(response.getData());
                                notificationAdapter.notifyDataSetChanged();
                                ((MainActivity) getActivity()).gettotalunreadcount();

                                // If the list is still empty after appending, the server message
                                // is shown and the read-all row is hidden; any rows bring the
                                // read-all row back.
                                if (notificationWrapperslist.size() == 0) {
                                    nonotificationtext.setVisibility(View.VISIBLE);
                                    nonotificationtext.setText(json.getString("message"));
                                    listview.setVisibility(View.GONE);
                                    readAllLayout.setVisibility(View.GONE);
                                } else {
                                    nonotificationtext.setVisibility(View.GONE);
                                    readAllLayout.setVisibility(View.VISIBLE);
                                    listview.setVisibility(View.VISIBLE);
                                }
                                internetfailedlayout.setVisibility(View.GONE);
                            } else {
                                // A false status with no rows yet shows the server message; when
                                // rows are already shown, they stay.
                                if (notificationWrapperslist.size() == 0) {
                                    nonotificationtext.setVisibility(View.VISIBLE);
                                    listview.setVisibility(View.GONE);
                                    nonotificationtext.setText(json.getString("message"));

                                }
                                internetfailedlayout.setVisibility(View.GONE);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                    }
                } else if (WebServiceType.equalsIgnoreCase("get_chat_userlist")) {
                    // chat list responses are handled by UserChatAPIHandler
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns at once when the views are unbound. With an empty list it stores the "No
         * Notifications Yet!" text for a later tab switch and shows the failure layout with the
         * message; with rows present it only hides the alert.
         */
        @Override
        public void OnFailure(String failureMessage) {
            if (swipyrefreshlayout2 == null) {
                return;
            }
            swipyrefreshlayout2.setRefreshing(false);
            showHideErrorMsg();

            if (notificationWrapperslist.size() == 0) {

                notificationAlertMsg = "No Notifications Yet!";
                alertMessage.setText(notificationAlertMsg);
                alertMessage.setVisibility(View.GONE);
                internetfailedlayout.setVisibility(View.VISIBLE);
                listview.setVisibility(View.GONE);
                nonotificationtext.setVisibility(View.GONE);
                internetfailedtext.setText(failureMessage);

            } else {
                alertMessage.setVisibility(View.GONE);
            }
            swipyrefreshlayout.setRefreshing(false);
        }

        /**
         * The two-argument failure only works out the empty-list text again for the current tab.
         */
        @Override
        public void OnFailure(String message, String WebServiceType) {
            showHideErrorMsg();
        }
    }

    /**
     * The callback for one chat-list request; it follows NotificationAPIHandler, but advances
     * pageNumMessage and appends to messagesList through messagesAdapter.
     */
    class UserChatAPIHandler implements WebServiceCallBack {

        @Override
        public void OnSuccess(String result, String WebServiceType) {
            try {

                if (WebServiceType.equalsIgnoreCase("get_chat_userlist")) {
                    swipyrefreshlayout.setRefreshing(false);
                    showHideErrorMsg();
                    swipyrefreshlayout2.setRefreshing(false);
                    // The message page counter is incremented before the reply is parsed, just as
                    // in the notification handler.
                    pageNumMessage++;

                    recyclerviewNotifications.setVisibility(View.VISIBLE);
                    alertMessage.setVisibility(View.GONE);
                    if (swipyrefreshlayout != null) {
                        swipyrefreshlayout.setRefreshing(false);
                        progress_wheel.setVisibility(View.GONE);


                        try {
                            JSONObject json = new JSONObject(result);
                            Gson gson = new GsonBuilder().create();
                            UserChatListModel response = gson.fromJson(result, UserChatListModel.class);
                            if (json.getBoolean("status")) {
                                // The new chats are appended to the list that messagesAdapter
                                // holds, and both adapters are then notified.
                                messagesList.addAll(response.getData());
                                messagesAdapter.notifyDataSetChanged();
                                notificationAdapter.notifyDataSetChanged();
                                ((MainActivity) getActivity()).gettotalunreadcount();

                            } else {
                                if (notificationWrapperslist.size() == 0) {
                                    nonotificationtext.setVisibility(View.VISIBLE);
                                    listview.setVisibility(View.GONE);
                                    nonotificationtext.setText(json.getString("message"));
                                }
                                internetfailedlayout.setVisibility(View.GONE);
                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Acts only while both refresh layouts are bound. With no chats loaded it stores the "no
         * messages yet" text in chatsAlertMsg for messageTapped and shows the failure layout with
         * the message.
         */
        @Override
        public void OnFailure(String failureMessage) {
            if (swipyrefreshlayout2 != null && swipyrefreshlayout != null) {
                swipyrefreshlayout2.setRefreshing(false);
                showHideErrorMsg();
                if (alertMessage != null) {
                    if (messagesList.size() == 0) {
                        chatsAlertMsg = "" + getString(R.string.no_messages_yet);
                        alertMessage.setText(chatsAlertMsg);
                        alertMessage.setVisibility(View.GONE);
                        internetfailedlayout.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                        nonotificationtext.setVisibility(View.GONE);
                        internetfailedtext.setText(failureMessage);

                    } else {
                        alertMessage.setVisibility(View.GONE);
                    }
                    swipyrefreshlayout.setRefreshing(false);
                }
            }
        }

        /**
         * The two-argument failure for the chat list does nothing.
         */
        @Override
        public void OnFailure(String message, String WebServiceType) {

        }
    }
}
