/*
 * Shared setup for the notification tests. Before each test a fresh BackendRule serves requests,
 * and two members are registered and logged in: Olive as owner and Pete as player. Helpers write
 * server state, copy a member's session into ApplicationUtils, start MainActivity on the
 * notifications tab, and reach rows, details screens and started intents. The expected order is
 * server posts, then signIn, then openNotifications. row, openRow and started use the activity and
 * list that openNotifications sets, and unread uses the player that members sets.
 */
package com.jalritra.app.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.BackendRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Members, a challenge between them and the notifications screen, on the backend stand-in: shared by the notification and credit tests. */
public abstract class NotificationsFixture {

    /**
     * JUnit builds a new test instance, and so a new rule, for every test method, so server data
     * does not carry over between tests.
     */
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * owner and player are the login data objects returned by member, holding auth_key, oauthtoken
     * and the profile fields that signIn copies.
     */
    JSONObject owner;
    JSONObject player;
    /**
     * activity and list stay null until openNotifications runs.
     */
    MainActivity activity;
    RecyclerView list;

    @Before
    public void members() throws Exception {
        // Granted, so MainActivity asks for nothing and the started screens are the app's own.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        owner = member("Olive");
        player = member("Pete");
    }

    /** A member registered and signed in on the stand-in; its profile with auth_key and oauthtoken. */
    JSONObject member(String name) throws Exception {
        // The address is the name lowercased with Locale.ROOT plus a fixed domain, so two members
        // must have different names.
        String email = name.toLowerCase(Locale.ROOT) + "@example.org";
        server.post("User/user_register", new JSONObject().put("email", email).put("password", "pw").put("full_name", name)
                .put("profile_image", name + ".png"));
        // The login answer nests the profile under data; that object is what callers keep.
        return new JSONObject(server.post("User/user_login", new JSONObject().put("email", email).put("password", "pw"))).getJSONObject("data");
    }

    /**
     * Formats now plus an offset in GMT as yyyy-MM-dd HH:mm:ss; for example, gmt(3600_000) is one
     * hour from now, and a negative offset gives a past time.
     */
    static String gmt(long fromNowMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(System.currentTimeMillis() + fromNowMillis));
    }

    /** The owner challenges the player (which notifies the player); the competition's auth. */
    String challenge(String title, long endsIn, String valueId) throws Exception {
        // Creates a head_to_head competition that starts now, ends endsIn ms later and invites the
        // player by auth_key, then returns data.competition_auth from the answer.
        return new JSONObject(server.post("competitions/create_competition", new JSONObject().put("auth_key", owner.getString("auth_key"))
                .put("competition_value_id", valueId).put("start_date", gmt(0)).put("end_date", gmt(endsIn))
                .put("competition_type", "head_to_head").put("invite_user", player.getString("auth_key")).put("title", title)))
                .getJSONObject("data").getString("competition_auth");
    }

    /** Stores the session as the sign-in and start screens do. */
    void signIn(JSONObject member) throws Exception {
        // The application data supplies the support address and competition image URL, which the
        // screens read from ApplicationUtils, so it is fetched before the member's own fields are
        // stored.
        JSONObject app = new JSONObject(server.post("User/get_appication_data", new JSONObject())).getJSONObject("data");
        ApplicationUtils.setsupportemailid(app.getString("contact_email"));
        ApplicationUtils.setCreateCompetitionImageUrl(app.getString("competition_image"));
        ApplicationUtils.setAuthKey(member.getString("auth_key"));
        ApplicationUtils.setAuthToken(member.getString("oauthtoken"));
        ApplicationUtils.setemailid(member.getString("email"));
        ApplicationUtils.setispaypalverify(member.getString("is_paypalverify"));
        ApplicationUtils.setfullname(member.getString("full_name"));
        ApplicationUtils.setrating(member.getString("rating"));
        ApplicationUtils.setcredits(member.getString("credits"));
        ApplicationUtils.setloginuser(true);
    }

    /** Starts the app as a tapped push notification does: on the notifications tab. */
    void openNotifications(int rows) throws Exception {
        // The fromnotification extra makes MainActivity open on the notifications tab.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("fromnotification", true)).setup().get();
        list = activity.findViewById(R.id.recyclerviewNotifications);
        // Waits until an adapter is attached and holds exactly rows items, so a count of 0 is
        // still waited for and not mistaken for an unloaded list; the assert reports a timeout as
        // a count mismatch.
        BackendRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so this
     * only works for rows already on screen.
     */
    View row(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    NotificationDetailsFragment openRow(int position) throws Exception {
        // Waits until the details title leaves its placeholder text "Title", which shows the
        // details have loaded before the fragment is returned.
        click(list.findViewHolderForAdapterPosition(position).itemView);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationDetailsFragment) {
                TextView title = f.getView().findViewById(R.id.title);
                BackendRule.await(() -> !title.getText().toString().equals("Title"));
                return (NotificationDetailsFragment) f;
            }
        }
        throw new AssertionError("no notification details");
    }

    /** The screen the app starts next, once it is cls. */
    Intent started(Class<?> cls) throws Exception {
        // peekNextStartedActivity does not consume the intent, so the wait can re-check it;
        // getNextStartedActivity then takes it off the queue.
        BackendRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null
                && String.valueOf(shadowOf(activity).peekNextStartedActivity().getComponent()).contains(cls.getName()));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void click(View view) {
        view.performClick();
        // Runs the main-looper work the click posted, such as fragment transactions and dialogs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads the player's unread count straight from the server, independent of what the badge
     * shows.
     */
    int unread() throws Exception {
        return new JSONObject(server.post("Notification/get_total_unread_notificationcount", new JSONObject()
                .put("auth_key", player.getString("auth_key")))).getJSONObject("data").getInt("notification_count");
    }
}
