/*
 * Robolectric tests that drive MainActivity against the in-process backend that BackendRule
 * starts, covering its tabs, daily-credits dialog, unread badge, push handling, shared links and
 * competition alarm. Each test first builds server state with server.post (member, competition),
 * then signs in through LoginActivity, because MainActivity loads its data during setup. After
 * that it drives the UI, idling the main looper before each assertion so posted work and fragment
 * transactions have run. Dialogs, broadcasts and notifications are read back from Robolectric's
 * shadows rather than from the screen.
 */
package com.jalritra.app;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.jalritra.app.WebTasks.BackendRule;
import com.jalritra.app.WebTasks.SecurityManager;
import com.jalritra.app.Wrapper.CompititionWrapper;
import com.jalritra.app.bottomsheet.HomeBottomSheetFragment;
import com.jalritra.app.fcm.MyFirebaseMessagingService;
import com.jalritra.app.fragment.InformationFragment;
import com.jalritra.app.fragment.JalritraDetailFragment;
import com.jalritra.app.fragment.JalritraFragment;
import com.jalritra.app.fragment.MyCompititionFragmentNew;
import com.jalritra.app.fragment.NotificationsFragment;
import com.jalritra.app.fragment.PracticeGameFragment;
import com.jalritra.app.fragment.ProfileFragment;
import com.jalritra.app.new_work.fragment.MyChallangedFragmentNew;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MainActivity's jobs: the five tabs, the daily credits message, the unread badge, push messages,
 * opening a shared competition link and the competition alarm, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {

    /**
     * The rule starts the backend before each test and sets base_url, so the helpers that post to
     * it only work inside a test method.
     */
    @Rule
    public BackendRule server = new BackendRule();

    /** Registers and logs in a member on the stand-in; returns the member's auth_key. */
    private String member(String name) throws Exception {
        // The same encrypted form of "secret1" goes to both register and login, so the backend
        // matches them; signIn types the plain text, so LoginActivity has to produce this same
        // value for signIn to succeed.
        String password = SecurityManager.getInstance().encryptPassword("secret1");
        // The e-mail is built from the name, so each name maps to one account. The register reply
        // is ignored; only the login reply is read.
        server.post("User/user_register", new JSONObject().put("email", name + "@example.org").put("full_name", name).put("password", password));
        // The data.auth_key from the login reply identifies the member in later server.post calls,
        // for example as owner or invite_user in competition.
        return new JSONObject(server.post("User/user_login", new JSONObject().put("email", name + "@example.org").put("password", password)))
                .getJSONObject("data").getString("auth_key");
    }

    /** Logs a member in on LoginActivity and starts MainActivity with the intent LoginActivity starts it with. */
    private ActivityController<MainActivity> signIn(String name) throws Exception {
        // setup() takes the activity through create, start and resume, so emailEt and the other
        // views exist before text is set on them.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.emailEt.setText(name + "@example.org");
        login.passwordEt.setText("secret1");
        login.loginBtn.performClick();
        // The click sends the login request asynchronously. await idles the main looper until
        // ApplicationUtils reports a logged-in user, but it gives up after 20 s without failing,
        // so a failed login shows up in the assertions that follow.
        BackendRule.await(ApplicationUtils::Isloginuser);
        // MainActivity is built with the very intent LoginActivity started on success, so it gets
        // the same extras it would get in the app.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        // Gives the requests MainActivity's screens sent on setup time to be answered before the
        // caller asserts.
        settle();
        return main;
    }

    /** Lets the stand-in answer what the screens asked for. */
    private static void settle() throws Exception {
        // Uses a wall-clock deadline 1500 ms ahead, and the condition only turns true when that
        // deadline passes. Each call therefore always costs about 1.5 s, unlike
        // BackendRule.settle, which stops once no request is in flight.
        long end = System.currentTimeMillis() + 1500;
        BackendRule.await(() -> System.currentTimeMillis() > end);
    }

    /**
     * Returns the fragment currently held in the given tab container, or null if none has been
     * added there.
     */
    private static Fragment shown(MainActivity main, int container) {
        return main.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * The owner creates a private competition with invited as the invitee. An end_date far in the
     * future keeps it running for the whole test.
     */
    private JSONObject competition(String owner, String invited) throws Exception {
        String auth = new JSONObject(server.post("competitions/create_competition", new JSONObject().put("auth_key", owner)
                .put("title", "Fastest lap").put("competition_type", "private").put("competition_value_id", "1")
                .put("invite_user", invited).put("end_date", "2099-01-01 00:00:00")))
                .getJSONObject("data").getString("competition_auth");
        // The competition is read back as the invited member, so fields such as share_link are
        // what that member would see.
        return new JSONObject(server.post("competitions/get_a_competition", new JSONObject().put("auth_key", invited)
                .put("competition_auth", auth))).getJSONObject("data");
    }

    /**
     * Collects the AlertDialogs shown so far whose message equals the given text. The shadow keeps
     * dismissed dialogs too, so the size counts how often the message was announced, not how many
     * dialogs are open.
     */
    private static List<AlertDialog> dialogsSaying(String message) {
        List<AlertDialog> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Prefixing "" turns a null message into the string "null", so equals never throws.
            // Only AlertDialog instances are matched.
            if (dialog instanceof AlertDialog && message.equals("" + shadowOf((AlertDialog) dialog).getMessage())) {
                found.add((AlertDialog) dialog);
            }
        }
        return found;
    }

    /** Hands the push service a data message the way Firebase delivers one. */
    private static void push(String from, String type, String title, String body, String badge) throws Exception {
        // Mirrors a Firebase data payload: sender, type and title go as a JSON string under
        // "data", while body and badge_count are plain string entries.
        Bundle message = new Bundle();
        message.putString("data", new JSONObject().put("message_from", from).put("type", type).put("title", title).toString());
        message.putString("body", body);
        message.putString("badge_count", badge);
        // setupService creates the service through its lifecycle. onMessageReceived is then called
        // directly on the test thread, with no Firebase involved.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        // Runs the work the service posted to the main looper, such as the banner and the badge
        // text, before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static List<Notification> posted() {
        // Lists every notification posted through the app's NotificationManager in this test.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private static String text(Notification notification, String key) {
        // Prefixing "" turns a missing extra into "null" instead of throwing, so the assertion
        // reports the mismatch.
        return "" + notification.extras.getCharSequence(key);
    }

    @Test
    public void tabsShowTheirScreensAndBackPopsASubScreen() throws Exception {
        // Ann has to exist on the backend before signIn can log her in.
        member("Ann");
        MainActivity main = signIn("Ann").get();
        Class<?>[] screens = {JalritraFragment.class, MyCompititionFragmentNew.class, PracticeGameFragment.class,
                NotificationsFragment.class, ProfileFragment.class};
        // screens and containers are indexed by tab position: tab i shows screens[i] inside
        // containers[i].
        int[] containers = {R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.tab_5};
        assertTrue(shown(main, R.id.tab_1) instanceof JalritraFragment);
        // Starts at 1 because tab 0 is already checked on the line above.
        for (int i = 1; i < 5; i++) {
            main.mTabHost.setCurrentTab(i);
            // Idling commits the fragment transaction that the tab switch queued; without it the
            // container would still be empty.
            shadowOf(getMainLooper()).idle();
            assertTrue(screens[i].isInstance(shown(main, containers[i])));
        }

        // The profile's info button pushes the information page onto the profile tab; Back pops it.
        main.findViewById(R.id.infobutton).performClick();
        shadowOf(getMainLooper()).idle();
        // The information page replaces the profile inside tab_5 itself, not inside a new
        // container.
        assertTrue(shown(main, R.id.tab_5) instanceof InformationFragment);
        main.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(shown(main, R.id.tab_5) instanceof ProfileFragment);
        // Lets requests from the screens opened so far finish, so they don't answer into the
        // activity built next.
        settle();

        // A member without the create permission gets the challenged list on the second tab.
        ApplicationUtils.setIsCompetitionCreator(0);
        // Built without an intent; the login state stored by the earlier signIn still applies.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mTabHost.setCurrentTab(1);
        shadowOf(getMainLooper()).idle();
        // With the flag at 0, the second tab holds MyChallangedFragmentNew instead of
        // MyCompititionFragmentNew.
        assertTrue(shown(main, R.id.tab_2) instanceof MyChallangedFragmentNew);
        settle();
    }

    @Test
    public void dailyFreeCreditsMessageShowsOncePerGrant() throws Exception {
        // Signing in the first time after registration triggers the daily grant, so exactly one
        // announcement is expected.
        member("Ann");
        signIn("Ann");
        List<AlertDialog> daily = dialogsSaying("You received 1 free credit today.");
        assertEquals(1, daily.size());
        assertTrue(daily.get(0).isShowing());
        // Pressing the positive button dismisses the dialog. It stays in the shadow's list, which
        // is why the later count can stay at 1.
        daily.get(0).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The same grant is not announced again on the next start.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertEquals(1, dialogsSaying("You received 1 free credit today.").size());
    }

    @Test
    public void unreadCountShowsOnTheNotificationsTabAndTheLauncherIcon() throws Exception {
        // A launcher that takes badge counts (a device part, not the app's).
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "launcher";
        launcher.activityInfo.name = "launcher.Badges";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), launcher);
        String bob = member("Bob");
        // Bob invites Ann into a private competition, which gives Ann the single unread item that
        // the assertions expect.
        competition(bob, member("Ann"));

        MainActivity main = signIn("Ann").get();
        // The count layout on the notifications tab is shown only when there is something unread.
        assertEquals(View.VISIBLE, main.chatcountslayout.getVisibility());
        assertEquals("1", main.chatcounts.getText().toString());
        Intent update = null;
        // The loop keeps the last BADGE_COUNT_UPDATE broadcast, so the most recent count is the
        // one checked. If none was sent, update stays null and the next line throws.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            update = "android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction()) ? sent : update;
        }
        assertEquals(1, update.getIntExtra("badge_count", -1));
    }

    @Test
    public void followPushPostsANotificationBannerAndBadgeThatOpenTheirTabs() throws Exception {
        // Firebase hands the device its token; logging in tells the server where Ann's pushes go.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("device-7");
        String bob = member("Bob");
        String ann = member("Ann");
        ActivityController<MainActivity> controller = signIn("Ann");
        MainActivity main = controller.get();
        // Bob reads Ann's details to see the device_token the server stored for her at login.
        assertEquals("device-7", new JSONObject(server.post("User/get_userdeatils", new JSONObject().put("auth_key", bob)
                .put("user_auth_key", ann))).getJSONObject("data").getString("device_token"));
        // The badge value "3" differs from any count the app would compute itself, so the
        // assertion on chatcounts shows the pushed value was used.
        push(bob, "follow", "Bob", "Bob started following you", "3");

        Notification notification = posted().get(0);
        assertEquals("Bob", text(notification, Notification.EXTRA_TITLE));
        assertEquals("Bob started following you", text(notification, Notification.EXTRA_TEXT));
        // Masking with the flag checks that the auto-cancel bit is set, whatever other flags are
        // present.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals("3", main.chatcounts.getText().toString());
        // The banner is a HomeBottomSheetFragment added under the tag "Black String". The same tag
        // is used to check that it is gone again.
        HomeBottomSheetFragment banner = (HomeBottomSheetFragment) main.getSupportFragmentManager().findFragmentByTag("Black String");
        assertEquals("Bob", ((TextView) banner.getView().findViewById(R.id.tvHeading)).getText().toString());
        assertEquals("Bob started following you", ((TextView) banner.getView().findViewById(R.id.tvMessage)).getText().toString());

        // Tapping the banner opens the network tab; tapping the notification opens the notifications tab.
        banner.getView().findViewById(R.id.container).performClick();
        shadowOf(getMainLooper()).idle();
        // mCurrentTab counts from 0, so 1 is the second tab.
        assertEquals(1, main.mCurrentTab);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("Black String"));
        // Delivers the intent saved in the notification's PendingIntent to the running activity,
        // the way a tap on the notification would.
        controller.newIntent(shadowOf(notification.contentIntent).getSavedIntent());
        shadowOf(getMainLooper()).idle();
        // Index 3 is the fourth tab, the notifications screen.
        assertEquals(3, main.mCurrentTab);
        assertTrue(shown(main, R.id.tab_4) instanceof NotificationsFragment);
        settle();
    }

    @Test
    public void chatAndOtherPushesAreToldApartFromOwnMessages() throws Exception {
        String bob = member("Bob");
        String ann = member("Ann");
        MainActivity main = signIn("Ann").get();

        // Her own chat message shows the banner but posts no notification.
        push(ann, "CHAT", "Ann", "Hello Bob", "");
        assertTrue(posted().isEmpty());
        HomeBottomSheetFragment banner = (HomeBottomSheetFragment) main.getSupportFragmentManager().findFragmentByTag("Black String");
        // Taps the banner's outer layout before the next push arrives.
        banner.getView().findViewById(R.id.parentLayout).performClick();
        shadowOf(getMainLooper()).idle();

        // Bob's chat message does, and its banner opens the notifications tab.
        push(bob, "chat", "Bob", "Hello Ann", "");
        // Only Bob's message posts a notification, so it is the one at index 0.
        assertEquals("Hello Ann", text(posted().get(0), Notification.EXTRA_TEXT));
        banner = (HomeBottomSheetFragment) main.getSupportFragmentManager().findFragmentByTag("Black String");
        banner.getView().findViewById(R.id.container).performClick();
        shadowOf(getMainLooper()).idle();
        // Tapping a chat banner opens tab index 3, whereas a follow banner opens tab 1.
        assertEquals(3, main.mCurrentTab);

        // Any other type is a notification under the app's name, with no banner.
        push(bob, "challenge", "Bob", "Bob challenged you to Fastest lap", "");
        // For other types the notification title is the app's name, not the pushed "Bob".
        assertEquals(main.getString(R.string.app_name), text(posted().get(0), Notification.EXTRA_TITLE));
        assertEquals("Bob challenged you to Fastest lap", text(posted().get(0), Notification.EXTRA_TEXT));
        // No fragment is found under the banner's tag, which shows that no banner was added for
        // this type.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("Black String"));
        // Waits out any requests the opened screens sent, so none answers into the next test.
        settle();
    }

    @Test
    public void sharedCompetitionLinkOpensTheCompetition() throws Exception {
        String bob = member("Bob");
        JSONObject competition = competition(bob, member("Ann"));
        // ACTION_VIEW with CATEGORY_BROWSABLE is what a browser sends when the link is tapped.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(competition.getString("share_link"))).addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity checks that the manifest's intent filter routes the share link to
        // MainActivity.
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        ActivityController<MainActivity> controller = signIn("Ann");
        MainActivity main = controller.get();

        // Delivers the link to the running activity through onNewIntent.
        controller.newIntent(link);
        // Advances the main looper's clock by one second, so that work posted with a delay of up
        // to that long also runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment detail = shown(main, R.id.tab_1);
        assertTrue(detail instanceof JalritraDetailFragment);
        // The detail screen loads the competition with its own request, so the title is read only
        // after that request is answered.
        settle();
        assertEquals("Fastest lap", ((TextView) detail.getView().findViewById(R.id.title)).getText().toString());

        // The link tapped while the app is not running starts MainActivity with it.
        MainActivity cold = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shown(cold, R.id.tab_1) instanceof JalritraDetailFragment);
        settle();
        assertEquals("Fastest lap", ((TextView) shown(cold, R.id.tab_1).getView().findViewById(R.id.title)).getText().toString());

        // Signed out, the link asks for a login first.
        ApplicationUtils.setloginuser(false);
        controller.newIntent(link);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // MainActivity finishes itself after starting LoginActivity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void competitionAlarmNotifiesWhenItFires() throws Exception {
        String bob = member("Bob");
        // Gson maps the competition JSON onto CompititionWrapper, the parameter type setAlarm
        // takes.
        CompititionWrapper wrapper = new Gson().fromJson(competition(bob, member("Ann")).toString(), CompititionWrapper.class);
        MainActivity main = signIn("Ann").get();

        // JalritraFragment.setAlarm has no caller in the app; it is run here as the home tab holds it.
        Method setAlarm = JalritraFragment.class.getDeclaredMethod("setAlarm", CompititionWrapper.class, long.class);
        // setAlarm is not public, so reflection is used to call it.
        setAlarm.setAccessible(true);
        // Called on the fragment in tab_1 with a trigger time 60 s from now.
        setAlarm.invoke(shown(main, R.id.tab_1), wrapper, System.currentTimeMillis() + 60000);
        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        // fireAlarm sends the scheduled alarm's PendingIntent straight away instead of waiting
        // until its time.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // Lets the receiver's work run so that the notification is posted before the checks.
        shadowOf(getMainLooper()).idle();

        Notification notification = posted().get(0);
        assertEquals("Fastest lap", text(notification, Notification.EXTRA_TITLE));
        // The text is the app's R.string.ended, while the title is the competition's own title.
        assertEquals(main.getString(R.string.ended), text(notification, Notification.EXTRA_TEXT));
        // The notification's tap intent targets MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
