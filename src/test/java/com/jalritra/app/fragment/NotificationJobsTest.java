package com.jalritra.app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.RateActivity;
import com.jalritra.app.WebTasks.BackendRule;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notifications tab (J17, J20), a notification's competition (J18), rating its owner (J19), feedback by e-mail (J24). */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    @Rule
    public BackendRule server = new BackendRule();

    JSONObject owner;
    JSONObject player;
    MainActivity activity;
    RecyclerView list;

    /** A member registered and signed in on the stand-in; its profile with auth_key and oauthtoken. */
    JSONObject member(String name) throws Exception {
        String email = name.toLowerCase(Locale.ROOT) + "@example.org";
        server.post("User/user_register", new JSONObject().put("email", email).put("password", "pw").put("full_name", name)
                .put("profile_image", name + ".png"));
        return new JSONObject(server.post("User/user_login", new JSONObject().put("email", email).put("password", "pw"))).getJSONObject("data");
    }

    static String gmt(long fromNowMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(System.currentTimeMillis() + fromNowMillis));
    }

    /** The owner challenges the player (which notifies the player); the competition's auth. */
    String challenge(String title, long endsIn, String valueId) throws Exception {
        return new JSONObject(server.post("competitions/create_competition", new JSONObject().put("auth_key", owner.getString("auth_key"))
                .put("competition_value_id", valueId).put("start_date", gmt(0)).put("end_date", gmt(endsIn))
                .put("competition_type", "head_to_head").put("invite_user", player.getString("auth_key")).put("title", title)))
                .getJSONObject("data").getString("competition_auth");
    }

    /** Stores the session as the sign-in and start screens do. */
    void signIn(JSONObject member) throws Exception {
        JSONObject app = new JSONObject(server.post("User/get_appication_data", new JSONObject())).getJSONObject("data");
        ApplicationUtils.setsupportemailid(app.getString("contact_email"));
        ApplicationUtils.setCreateCompetitionImageUrl(app.getString("competition_image"));
        ApplicationUtils.setAuthKey(member.getString("auth_key"));
        ApplicationUtils.setAuthToken(member.getString("oauthtoken"));
        ApplicationUtils.setispaypalverify(member.getString("is_paypalverify"));
        ApplicationUtils.setcredits(member.getString("credits"));
        ApplicationUtils.setloginuser(true);
    }

    /** Starts the app as a tapped push notification does: on the notifications tab. */
    void openNotifications(int rows) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("fromnotification", true)).setup().get();
        list = activity.findViewById(R.id.recyclerviewNotifications);
        BackendRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    View row(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    NotificationDetailsFragment openRow(int position) throws Exception {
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

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    int unread() throws Exception {
        return new JSONObject(server.post("Notification/get_total_unread_notificationcount", new JSONObject()
                .put("auth_key", player.getString("auth_key")))).getJSONObject("data").getInt("notification_count");
    }

    @Test
    public void notificationsListRefreshOpenAndMarkRead() throws Exception {
        owner = member("Olive");
        player = member("Pete");
        challenge("Sprint", 3600_000, "1");
        challenge("Marathon", 3600_000, "1");
        signIn(player);
        openNotifications(2);
        assertEquals("Marathon", text(row(0, R.id.message).getRootView(), R.id.creaditNotificationTxt));
        assertEquals("Olive challenged you to Marathon", ((TextView) row(0, R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, row(0, R.id.unreadnotification).getVisibility());
        TextView count = activity.findViewById(R.id.countNotification);
        BackendRule.await(() -> count.getText().toString().equals("2"));
        assertEquals("2", count.getText().toString());

        challenge("Relay", 3600_000, "1");
        SwipyRefreshLayout pull = activity.findViewById(R.id.swipyrefreshlayout2);
        Field listener = SwipyRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipyRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh(SwipyRefreshLayoutDirection.TOP);
        BackendRule.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Relay", ((TextView) row(0, R.id.creaditNotificationTxt)).getText().toString());

        openRow(0);
        BackendRule.await(() -> unread() == 2);
        assertEquals(2, unread());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(activity.findViewById(R.id.readAllLayout));
        BackendRule.await(() -> count.getVisibility() == View.INVISIBLE);
        assertEquals(0, unread());
        assertEquals(View.INVISIBLE, count.getVisibility());
    }

    @Test
    public void notificationCompetitionShowsDetailsCommentsAndJoins() throws Exception {
        owner = member("Olive");
        player = member("Pete");
        String competition = challenge("Sprint", 3600_000, "1");
        server.post("competitions/user_comment", new JSONObject().put("auth_key", owner.getString("auth_key"))
                .put("competition_auth", competition).put("comment", ApplicationUtils.getEncodedString("Good luck!")));
        signIn(player);
        openNotifications(1);

        NotificationDetailsFragment details = openRow(0);
        View root = details.getView();
        assertEquals("Sprint", text(root, R.id.title));
        assertEquals("Olive", text(root, R.id.username));
        assertEquals("Olive challenged you to Sprint", text(root, R.id.notificationMsg));
        BackendRule.await(() -> details.commentsList.size() == 1);
        assertEquals("Good luck!", ApplicationUtils.getdecodeString(details.commentsList.get(0).getMessage()));

        click(root.findViewById(R.id.chalangeBtn));
        BackendRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null
                && AppActivity.class.getName().equals(shadowOf(activity).peekNextStartedActivity().getComponent().getClassName()));
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("1", game.getStringExtra("gametype"));
        assertTrue(game.getStringExtra("challenge_auth").length() > 0);
    }

    @Test
    public void rateOwnerAfterCompetitionRefusesEmptyComment() throws Exception {
        owner = member("Olive");
        player = member("Pete");
        String competition = challenge("Sprint", 2000, "1");
        server.post("User/join_challenge", new JSONObject().put("auth_key", player.getString("auth_key")).put("competition_auth", competition));
        Thread.sleep(2500);
        signIn(player);
        openNotifications(1);

        TextView rate = (TextView) row(0, R.id.btnRate);
        assertEquals(View.VISIBLE, rate.getVisibility());
        click(rate);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RateActivity.class.getName(), intent.getComponent().getClassName());
        RateActivity rating = Robolectric.buildActivity(RateActivity.class, intent).setup().get();

        click(rating.findViewById(R.id.submitfeedback));
        assertEquals("leave comment", ((EditText) rating.findViewById(R.id.feebackedttxt)).getError().toString());
        String reviews = server.post("User/get_user_rating", new JSONObject().put("auth_key", owner.getString("auth_key")));
        assertEquals("No reviews yet", new JSONObject(reviews).getString("message"));

        ((EditText) rating.findViewById(R.id.feebackedttxt)).setText("Fair play & fun!");
        click(rating.findViewById(R.id.neutralbtn));
        click(rating.findViewById(R.id.submitfeedback));
        BackendRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        JSONObject review = new JSONObject(server.post("User/get_user_rating", new JSONObject().put("auth_key", owner.getString("auth_key"))))
                .getJSONArray("data").getJSONObject(0);
        assertEquals("3.0", review.getString("rating"));
        assertEquals("Fair play & fun!", ApplicationUtils.getdecodeString(review.getString("win_comment")));

        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Thank you for your feedback", shadowOf(done).getMessage().toString());
        click(done.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(rating.isFinishing());
    }

    @Test
    public void feedbackGoesToSupportByEmail() throws Exception {
        owner = member("Olive");
        player = member("Pete");
        challenge("Sprint", 3600_000, "1");
        signIn(player);
        openNotifications(1);

        click(activity.findViewById(R.id.messageImageBtn));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@localhost"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
