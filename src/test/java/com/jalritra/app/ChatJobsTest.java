/*
 * Drives the chat screens against a backend reached through BackendRule: helpers register and sign
 * in members with server.post, seed messages and follows, then copy the login reply into
 * ApplicationUtils before building MainActivity, so the app's own requests act as that member.
 * Each step is a click followed by running the main looper's queued work, and the ChatActivity
 * that a click starts is rebuilt from the intent the shadow recorded. Rows are checked by building
 * or laying out their views, and one test reads the conversation back from the server to confirm a
 * sent message. The helpers must run in order: member, then send or follow, then start, then inbox
 * or chat.
 */
package com.jalritra.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalritra.app.WebTasks.BackendRule;
import com.jalritra.app.adapter.MessagesAdapter;
import com.jalritra.app.fragment.NewMessageFragment;
import com.jalritra.app.fragment.UserProfileFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Chat: the inbox, a new message to a mutual follower, a conversation. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * Every server.post in the helpers and tests goes through this rule, which JUnit applies
     * around each test method.
     */
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * me and bob are set by each test before use; main stays null until start runs, so inbox and
     * chat need start first.
     */
    JSONObject me;
    JSONObject bob;
    MainActivity main;

    /** A member registered and signed in on the stand-in; its profile with auth_key. */
    JSONObject member(String name) throws Exception {
        String email = name.toLowerCase(Locale.ROOT) + "@example.org";
        server.post("User/user_register", new JSONObject().put("email", email).put("password", "pw").put("full_name", name));
        // The register reply is ignored; the login reply's "data" object is returned and must hold
        // auth_key, oauthtoken, full_name, rating and credits, or start throws JSONException.
        return new JSONObject(server.post("User/user_login", new JSONObject().put("email", email).put("password", "pw"))).getJSONObject("data");
    }

    void send(JSONObject from, JSONObject to, String message) throws Exception {
        // The recipient is named by its auth_key in message_to_id, not by a numeric id.
        server.post("chat/send_message", new JSONObject().put("auth_key", from.getString("auth_key"))
                .put("message_to_id", to.getString("auth_key")).put("message", message));
    }

    void follow(JSONObject follower, JSONObject followed) throws Exception {
        // follower_authkey carries the followed member's key, so follow(me, bob) makes me a
        // follower of bob.
        server.post("user/add_to_following", new JSONObject().put("auth_key", follower.getString("auth_key"))
                .put("follower_authkey", followed.getString("auth_key")));
    }

    /** Keeps the session as the sign-in does and starts the main screen. */
    void start(JSONObject member) throws Exception {
        // The session is written before MainActivity is built below, so the screen starts already
        // holding these values.
        ApplicationUtils.setAuthKey(member.getString("auth_key"));
        ApplicationUtils.setAuthToken(member.getString("oauthtoken"));
        ApplicationUtils.setfullname(member.getString("full_name"));
        ApplicationUtils.setrating(member.getString("rating"));
        ApplicationUtils.setcredits(member.getString("credits"));
        ApplicationUtils.setloginuser(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /** Opens the inbox with the profile tab's inbox button; returns once its lists have loaded. */
    RecyclerView inbox(int rows) throws Exception {
        // The inbox button sits on the profile tab, so that tab is selected and its posted work
        // run before the click.
        main.mTabHost.setCurrentTabByTag(MainActivity.TAB_PROFILE);
        idle();
        click(main.findViewById(R.id.inboxBtn));
        RecyclerView list = main.findViewById(R.id.recyclerviewNotifications);
        // The same list shows notifications as well, so the wait needs a MessagesAdapter with
        // exactly rows items; inbox(2) waits for two conversations.
        BackendRule.await(() -> list.getAdapter() instanceof MessagesAdapter && list.getAdapter().getItemCount() == rows);
        BackendRule.settle(); // the notification list's reply too: leaving the inbox before it crashes the screen
        assertEquals(rows, list.getAdapter().getItemCount());
        return list;
    }

    /** The ChatActivity the screen started, once it shows the given number of messages (a new one has none). */
    ChatActivity chat(int messages) throws Exception {
        // If the click started nothing, intent is null and the next line fails with a
        // NullPointerException.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ListView list = chat.findViewById(R.id.listview);
        // && binds tighter than ||, so chat(0) is satisfied at once; a new conversation may have
        // no adapter, which the next line counts as zero messages.
        BackendRule.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == messages || messages == 0);
        assertEquals(messages, list.getAdapter() == null ? 0 : list.getAdapter().getCount());
        return chat;
    }

    void send(ChatActivity chat, String message) {
        ((EditText) chat.findViewById(R.id.comment)).setText(message);
        click(chat.findViewById(R.id.btnSendComment));
    }

    /** A row of the list, laid out tall enough to hold every row. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView only creates holders for rows it has laid out, and
        // findViewHolderForAdapterPosition returns null otherwise; 2000 px of height leaves room
        // for every row these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View row(ListView list, int position) {
        // With a null convertView the adapter builds a fresh row each call, so no layout of the
        // ListView is needed.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(ChatActivity chat, int id) {
        return ((TextView) chat.findViewById(id)).getText().toString();
    }

    /**
     * Runs the tasks already due on the main looper; callers use it after each action so posted
     * work finishes before the next check.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    @Test
    public void inboxListsConversationsAndOpensOne() throws Exception {
        me = member("Mia");
        bob = member("Bob");
        JSONObject cid = member("Cid");
        // Mia gets a message from Bob, then writes to Cid and last to Bob, giving two
        // conversations with Bob's on top showing "Hi Bob".
        send(bob, me, "Hello Mia");
        send(me, cid, "Hi Cid");
        send(me, bob, "Hi Bob");
        start(me);
        RecyclerView list = inbox(2);
        View first = row(list, 0);
        assertEquals("Bob", text(first, R.id.name));
        assertEquals("Hi Bob", text(first, R.id.message));
        assertEquals("Cid", text(row(list, 1), R.id.name));
        BackendRule.settle(); // the laid out list asked for its next page: there is none, and no message comes over the list
        assertEquals("No notifications yet", text(main.findViewById(R.id.afterloginlayout), R.id.nonotificationtext));

        // Opening Bob's row must show both messages, the first being his incoming "Hello Mia".
        click(first);
        ChatActivity chat = chat(2);
        assertEquals("Bob", text(chat, R.id.title));
        assertEquals("Hello Mia", text(row((ListView) chat.findViewById(R.id.listview), 0), R.id.msgIn));
    }

    @Test
    public void newMessageToMutualFollowerStartsConversation() throws Exception {
        me = member("Mia");
        bob = member("Bob");
        JSONObject cid = member("Cid");
        // Only Bob follows Mia back, so the new-message list must hold him alone; Cid's message
        // gives the inbox its single row.
        follow(me, bob);
        follow(bob, me);
        follow(me, cid);
        send(cid, me, "Hello Mia");
        start(me);
        inbox(1);
        click(main.findViewById(R.id.newMessageBtn));
        RecyclerView found = null;
        // The last NewMessageFragment found wins; if none is open, users stays null and the await
        // below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            found = f instanceof NewMessageFragment ? (RecyclerView) f.getView().findViewById(R.id.recyclerView) : found;
        }
        RecyclerView users = found;
        BackendRule.await(() -> users.getAdapter().getItemCount() == 1);
        assertEquals(1, users.getAdapter().getItemCount());
        View row = row(users, 0);
        assertEquals("Bob", text(row, R.id.name));

        click(row);
        // No messages have been exchanged with Bob yet, so the conversation opens empty.
        ChatActivity chat = chat(0);
        assertEquals("Bob", text(chat, R.id.title));
        send(chat, "Hi Bob");
        ListView list = chat.findViewById(R.id.listview);
        BackendRule.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // The message is read back from Bob's side of the conversation, proving it reached the
        // server and not only the local list.
        JSONArray stored = new JSONObject(server.post("chat/get_user_chat", new JSONObject().put("auth_key", bob.getString("auth_key"))
                .put("message_to_id", me.getString("auth_key")))).getJSONArray("data");
        assertEquals("Hi Bob", stored.getJSONObject(0).getString("message"));
    }

    @Test
    public void conversationFromProfileShowsAndSendsMessages() throws Exception {
        me = member("Mia");
        bob = member("Bob");
        // Eleven incoming messages fill positions 0 to 10 of the conversation.
        for (int i = 1; i <= 11; i++) {
            send(bob, me, "Hello Mia " + i);
        }
        start(me);
        UserProfileFragment profile = new UserProfileFragment();
        Bundle args = new Bundle();
        args.putString("auth_key", bob.getString("auth_key"));
        profile.setArguments(args);
        // The profile is opened for Bob's auth_key; its message button becomes visible only once
        // the profile has loaded.
        main.loadfragment(profile);
        idle();
        View message = profile.getView().findViewById(R.id.messageBtn);
        BackendRule.await(() -> message.getVisibility() == View.VISIBLE);
        click(message);

        ChatActivity chat = chat(11);
        ListView list = chat.findViewById(R.id.listview);
        assertEquals("Hello Mia 1", text(row(list, 0), R.id.msgIn));
        // An incoming row shows the incoming layout and hides the outgoing one.
        assertEquals(View.VISIBLE, row(list, 10).findViewById(R.id.incomingLayout).getVisibility());
        assertEquals(View.GONE, row(list, 10).findViewById(R.id.outgoingLayout).getVisibility());

        send(chat, "Hi Bob");
        BackendRule.await(() -> list.getAdapter().getCount() == 12);
        // The sent message is appended as an outgoing row at position 11, the earlier last message
        // stays at 10, and the input field is emptied.
        assertEquals(View.VISIBLE, row(list, 11).findViewById(R.id.outgoingLayout).getVisibility());
        assertEquals("Hi Bob", text(row(list, 11), R.id.msgOut));
        assertEquals("Hello Mia 11", text(row(list, 10), R.id.msgIn));
        assertEquals("", text(chat, R.id.comment));
    }
}
