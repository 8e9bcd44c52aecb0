/*
 * Drives the notifications screen on Robolectric. Each test first writes server state through
 * server.post as the owner (challenges, a chat message, a comment, a join). It then signs the
 * player in and starts MainActivity on the notifications tab through the inherited helpers.
 * Finally it taps views, idles the main looper, and waits with BackendRule.await or settle for
 * background answers before checking views, started intents and server-side counts. Server state
 * is written before openNotifications, so that the first load already sees it.
 */
package com.jalritra.app.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.R;
import com.jalritra.app.RateActivity;
import com.jalritra.app.WebTasks.BackendRule;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notifications tab, a notification's competition, rating its owner, feedback by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest extends NotificationsFixture {

    @Test
    public void notificationsListRefreshOpenAndMarkRead() throws Exception {
        // Two challenges and one chat message give the player two unread notifications and one
        // unread message, and the later challenge, Marathon, is expected at row 0.
        challenge("Sprint", 3600_000, "1");
        challenge("Marathon", 3600_000, "1");
        server.post("chat/send_message", new JSONObject().put("auth_key", owner.getString("auth_key"))
                .put("message_to_id", player.getString("auth_key")).put("message", "Ready?"));
        signIn(player);
        openNotifications(2);
        // getRootView climbs to the top of the window, so text finds the first
        // creaditNotificationTxt in the whole hierarchy, which is expected to be row 0's title.
        assertEquals("Marathon", text(row(0, R.id.message).getRootView(), R.id.creaditNotificationTxt));
        assertEquals("Olive challenged you to Marathon", ((TextView) row(0, R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, row(0, R.id.unreadnotification).getVisibility());
        // the list the code fills has the room: the never-filled ListView's area is gone
        assertEquals(View.GONE, activity.findViewById(R.id.swipyrefreshlayout).getVisibility());
        TextView count = activity.findViewById(R.id.countNotification);
        // The badge can be filled after the list, so await polls until it reads 2 (the two
        // challenges), and the assert that follows turns a timeout into a readable mismatch.
        BackendRule.await(() -> count.getText().toString().equals("2"));
        assertEquals("2", count.getText().toString());
        // The message badge counts the single chat message sent above.
        assertEquals("1", text(activity.findViewById(R.id.afterloginlayout), R.id.countMessages));

        // Relay is created after the screen has loaded, so it can only appear through a refresh.
        challenge("Relay", 3600_000, "1");
        SwipyRefreshLayout pull = activity.findViewById(R.id.swipyrefreshlayout2);
        // The listener field is private in SwipyRefreshLayout, so reflection reads mListener and
        // calls it with TOP, as a pull-down would; getDeclaredField throws if the library has no
        // such field.
        Field listener = SwipyRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipyRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh(SwipyRefreshLayoutDirection.TOP);
        // After the refresh there are three rows, with Relay on top.
        BackendRule.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Relay", ((TextView) row(0, R.id.creaditNotificationTxt)).getText().toString());

        // Opening a row marks that notification read on the server, so the unread count falls from
        // 3 to 2.
        openRow(0);
        BackendRule.await(() -> unread() == 2);
        assertEquals(2, unread());

        // Back leaves the details screen, and idling for a second lets delayed main-looper work
        // run before read-all is tapped.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(activity.findViewById(R.id.readAllLayout));
        BackendRule.settle(); // the reload after marking, and the count asked for before it, both answered
        // Read-all leaves nothing unread on the server, and the badge is hidden as INVISIBLE
        // rather than GONE.
        assertEquals(0, unread());
        assertEquals(View.INVISIBLE, count.getVisibility());
    }

    @Test
    public void emptyNotificationsAndInboxShowTheirMessage() throws Exception {
        // No challenge is created, so both lists come back empty.
        signIn(player);
        openNotifications(0);
        BackendRule.settle();
        View screen = activity.findViewById(R.id.afterloginlayout);
        // Each tab is clicked in turn; for both, the failure layout must stay hidden and the
        // empty-list text must be shown.
        for (int tab : new int[]{R.id.notifTx, R.id.messageLayout}) {
            click(screen.findViewById(tab));
            assertEquals(View.GONE, screen.findViewById(R.id.internetfailedlayout).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.nonotificationtext).getVisibility());
            // both tabs share this text: the message of whichever empty list answered last
            assertTrue(text(screen, R.id.nonotificationtext).matches("No (notifications|messages) yet"));
        }
    }

    @Test
    public void notificationCompetitionShowsDetailsCommentsAndJoins() throws Exception {
        // The comment is encoded with getEncodedString, as the app sends comments, and is decoded
        // with getdecodeString before comparing.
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
        // A gone waitinglayout means the details are shown as ready rather than pending.
        assertEquals(View.GONE, root.findViewById(R.id.waitinglayout).getVisibility());
        // Comments load separately from the details, so the list is polled until its one entry
        // arrives.
        BackendRule.await(() -> details.commentsList.size() == 1);
        assertEquals("Good luck!", ApplicationUtils.getdecodeString(details.commentsList.get(0).getMessage()));

        // Joining starts the game screen; gametype echoes the value id "1" given to challenge, and
        // challenge_auth only has to be non-empty.
        click(root.findViewById(R.id.chalangeBtn));
        Intent game = started(AppActivity.class);
        assertEquals("1", game.getStringExtra("gametype"));
        assertTrue(game.getStringExtra("challenge_auth").length() > 0);
    }

    @Test
    public void rateOwnerAfterCompetitionRefusesEmptyComment() throws Exception {
        // The competition ends 2000 ms after it starts. The player joins, and the 2500 ms sleep
        // lets that end pass in real time, because gmt reads System.currentTimeMillis. That is
        // what makes the row offer a rate button.
        String competition = challenge("Sprint", 2000, "1");
        server.post("User/join_challenge", new JSONObject().put("auth_key", player.getString("auth_key")).put("competition_auth", competition));
        Thread.sleep(2500);
        signIn(player);
        openNotifications(1);

        TextView rate = (TextView) row(0, R.id.btnRate);
        assertEquals(View.VISIBLE, rate.getVisibility());
        click(rate);
        // Robolectric only records started intents, so the caught intent is used to build and set
        // up a real RateActivity.
        RateActivity rating = Robolectric.buildActivity(RateActivity.class, started(RateActivity.class)).setup().get();
        assertEquals("Sprint", text(rating.getWindow().getDecorView(), R.id.compititiontitle));
        assertEquals("Olive", text(rating.getWindow().getDecorView(), R.id.tvUsername));
        // The hint is the leave_feedback_for string, a space, and the owner's name.
        assertEquals(rating.getString(R.string.leave_feedback_for) + " Olive", ((EditText) rating.findViewById(R.id.feebackedttxt)).getHint().toString());

        // With an empty comment, submit only sets "leave comment" on the field; the server still
        // reporting "No reviews yet" shows that nothing was sent.
        click(rating.findViewById(R.id.submitfeedback));
        assertEquals("leave comment", ((EditText) rating.findViewById(R.id.feebackedttxt)).getError().toString());
        String reviews = server.post("User/get_user_rating", new JSONObject().put("auth_key", owner.getString("auth_key")));
        assertEquals("No reviews yet", new JSONObject(reviews).getString("message"));

        ((EditText) rating.findViewById(R.id.feebackedttxt)).setText("Fair play & fun!");
        // The neutral choice is stored as rating 3.0 together with the encoded comment.
        click(rating.findViewById(R.id.neutralbtn));
        click(rating.findViewById(R.id.submitfeedback));
        // The thanks dialog appears only after the server answers, so await waits for an alert
        // with that exact message.
        BackendRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().equals("Thank you for your feedback"));
        JSONObject review = new JSONObject(server.post("User/get_user_rating", new JSONObject().put("auth_key", owner.getString("auth_key"))))
                .getJSONArray("data").getJSONObject(0);
        assertEquals("3.0", review.getString("rating"));
        assertEquals("Fair play & fun!", ApplicationUtils.getdecodeString(review.getString("win_comment")));

        // Confirming the thanks dialog finishes the rating screen.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(rating.isFinishing());
    }

    @Test
    public void feedbackGoesToSupportByEmail() throws Exception {
        // One challenge gives the screen content to load. The message icon then sends an
        // ACTION_SEND mail to the support address that signIn stored from the application data,
        // with the app name as subject.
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
