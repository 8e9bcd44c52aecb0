/*
 * Chat screen for one conversation: onCreate reads the other member from the intent, shows their
 * name as the title and asks for the first page of messages. Both requests go through one
 * WebServiceApi that has this activity as its callback, and OnSuccess tells the replies apart by
 * the tag each request passes ("get_user_chat" or "send_message"). A sent message is not added to
 * the list locally; the list is rebuilt from the server's reply, so what is on screen always
 * matches the server.
 */
package com.jalritra.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.adapter.ChatAdapter;
import com.jalritra.app.models.UserChatListModel;
import com.jalritra.app.models.UserChatModel;
import com.jalritra.app.utils.Utils;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One conversation with the user in the "UserChatListModel" extra: shows the messages
 * (chat/get_user_chat, newest first from the server, shown oldest first by ChatAdapter) and
 * sends new ones (chat/send_message), reloading the messages after each one sent.
 */
public class ChatActivity extends AppCompatActivity implements WebServiceCallBack {

    TextView title;
    ListView listview;
    EditText comment;

    WebServiceApi webServiceApi;
    /**
     * Each request overwrites this shared field, so only the last body built is kept.
     */
    StringEntity entity = null;
    UserChatListModel.DataBean chatBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        title = (TextView) findViewById(R.id.title);
        listview = (ListView) findViewById(R.id.listview);
        comment = (EditText) findViewById(R.id.comment);
        findViewById(R.id.backbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.btnSendComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }
        });

        // The extra is expected to be present; the other member's auth_key from it becomes
        // message_to_id in both requests.
        chatBean = (UserChatListModel.DataBean) getIntent().getSerializableExtra("UserChatListModel");
        title.setText(chatBean.getUserinfo().getFull_name());
        webServiceApi = new WebServiceApi(this, this);
        getMessages();
    }

    private void getMessages() {
        // When offline, no request is made and only a toast is shown.
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(this, getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObject.put("message_to_id", chatBean.getUserinfo().getAuth_key());
            // Only the first page is ever requested on this screen.
            jsonObject.put("page_number", 1);
            jsonObject.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);
        webServiceApi.PostJSONMethodNew(this, "get_user_chat", "chat/get_user_chat", entity, true, jsonObject.toString());
    }

    /**
     * An empty message is not sent.
     */
    private void sendMessage() {
        String message = comment.getText().toString().trim();
        // Because of the trim, text made only of whitespace counts as empty too.
        if (message.equals("")) {
            return;
        }
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(this, getResources().getString(R.string.error_internet));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObject.put("message_to_id", chatBean.getUserinfo().getAuth_key());
            jsonObject.put("message", message);
            jsonObject.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);
        webServiceApi.PostJSONMethodNew(this, "send_message", "chat/send_message", entity, true, jsonObject.toString());
    }

    @Override
    public void OnSuccess(String response, String tag) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (tag.equalsIgnoreCase("get_user_chat")) {
                if (jsonObject.getBoolean("status")) {
                    UserChatModel chat = new GsonBuilder().create().fromJson(response, UserChatModel.class);
                    listview.setAdapter(new ChatAdapter(chat.getData(), this));
                    // The adapter lists messages oldest first, so selecting the last row brings
                    // the newest into view.
                    listview.setSelection(chat.getData().size() - 1);
                }
            } else if (tag.equalsIgnoreCase("send_message")) {
                if (jsonObject.getBoolean("status")) {
                    // Clearing the input only after the server confirms the send keeps the text in
                    // place when sending fails.
                    comment.setText("");
                    getMessages();
                } else {
                    // On a false status the server's message is shown and the typed text stays in
                    // the input.
                    ApplicationUtils.popDialog(this, getResources().getString(R.string.alert), jsonObject.getString("message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnFailure(String response) {
        try {
            // A body that is not JSON with a "message" key is only printed.
            ApplicationUtils.popDialog(this, getResources().getString(R.string.alert), new JSONObject(response).getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty, so a failure reported through this tagged variant shows nothing.
     */
    @Override
    public void OnFailure(String response, String tag) {

    }
}
