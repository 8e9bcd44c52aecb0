/*
 * Runs AppActivity under Robolectric against the BackendRule server. Each game message goes in
 * through AndroidNDKHelper.ReceiveMessageFromGame, then the main looper is idled. The checks read
 * Cocos2dxHelper.messagesToGame, alert dialogs and isFinishing. Competition tests must call member
 * for both users, then joinAndPlay, before any game message; joinAndPlay leaves competitionAuth
 * for the later leaderboard query. messagesToGame and AppActivity.isLibraryLoaded are static, so
 * launch clears the list and the restart test resets the flag itself.
 */
package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;

import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.BackendRule;
import com.jalritra.app.models.GetAllCompititionsModel;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The game screen: the practice game, a joined competition's score and the restart on a second
 * launch. The test plays the game's part: its messages go in as the native side sends
 * them, and what the screen sends the game is read from Cocos2dxHelper.messagesToGame.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own rule here.
     */
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Set by joinAndPlay; the score test reads it to query that competition's leaderboard.
     */
    String competitionAuth;

    static AppActivity launch(Intent intent) {
        // The list is static and outlives launches and tests. Clearing it here means that after a
        // second launch it holds only that launch's messages.
        Cocos2dxHelper.messagesToGame.clear();
        // setup() takes the activity through create, start and resume and makes it visible, so
        // onCreate's work is done before any game message.
        return Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    /** A message from the game, delivered on the main thread. */
    static void game(String method, String params) {
        AndroidNDKHelper.ReceiveMessageFromGame(method, params);
        // Runs whatever the message posted to the main thread, so dialogs and finish calls have
        // happened before the test checks them.
        shadowOf(getMainLooper()).idle();
    }

    /** The alert the server's reply brings, once the progress dialog has given way to it. */
    static AlertDialog reply() throws Exception {
        // The server call finishes later than the message, so this polls. ProgressDialog extends
        // AlertDialog, so the latest alert may still be the progress dialog; it must be skipped.
        BackendRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    JSONObject member(String name) throws Exception {
        JSONObject login = new JSONObject().put("email", name + "@example.org").put("password", "pw");
        server.post("User/user_register", new JSONObject(login.toString()).put("full_name", name));
        // The login's data object carries the auth_key that every later request from this user
        // sends.
        return new JSONObject(server.post("User/user_login", login)).getJSONObject("data");
    }

    static String gmt(long fromNowMillis) {
        // Locale.ROOT keeps the digits and layout the same whatever the device locale is. GMT
        // makes the stamp independent of the test machine's zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(System.currentTimeMillis() + fromNowMillis));
    }

    /** The owner challenges the player, the player joins; the game screen as the join path starts it. */
    AppActivity joinAndPlay(JSONObject owner, JSONObject player, long endsIn) throws Exception {
        // Creates a head-to-head competition from now until endsIn milliseconds from now, with the
        // player invited, and keeps its competition_auth.
        competitionAuth = new JSONObject(server.post("competitions/create_competition", new JSONObject().put("auth_key", owner.getString("auth_key"))
                .put("competition_value_id", "1").put("start_date", gmt(0)).put("end_date", gmt(endsIn))
                .put("competition_type", "head_to_head").put("invite_user", player.getString("auth_key")).put("title", "Cup"))).getJSONObject("data").getString("competition_auth");
        JSONObject joined = new JSONObject(server.post("User/join_challenge", new JSONObject()
                .put("auth_key", player.getString("auth_key")).put("competition_auth", competitionAuth)));
        // The join must report status 1, or the launched screen would have no challenge to score
        // against.
        assertEquals(1, joined.getInt("status"));
        // This wrapper extra carries the competition's auth and a running status to the screen.
        GetAllCompititionsModel.DataBean dataBean = new GetAllCompititionsModel.DataBean();
        dataBean.setCompetition_auth(competitionAuth);
        dataBean.setStatus("running");
        // gametype is 1 here; the practice launch reports 0 to the game.
        return launch(new Intent(RuntimeEnvironment.getApplication(), AppActivity.class)
                .putExtra("challenge_auth", joined.getJSONObject("data").getString("challenge_auth"))
                .putExtra("gametype", "1").putExtra("wrapper", dataBean));
    }

    @Test
    public void practiceGameStartsFromItsTabAsksTheTypePlaysSoundsAndCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 is the tab holding btnPractice. Idling lets the tab's content be built before
        // the click.
        main.mTabHost.setCurrentTab(2);
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.btnPractice).performClick();
        // Robolectric records the intent instead of starting the activity, so launch starts it by
        // hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());

        List<MediaPlayer> players = new ArrayList<>();
        // Every source gets empty media info so the shadow player accepts it. Both hooks are set
        // before launch, so players created while the screen starts are recorded too.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        AppActivity activity = launch(started);

        game("getGameType", "{}");
        assertTrue(Cocos2dxHelper.messagesToGame.contains("setGameTypeFromNative {\"gametype\":\"0\"}"));
        game("playSoundEffectInNative", "{\"data\":\"Swap\"}");
        // Assumes the Swap sound is the first player created.
        assertEquals(R.raw.swap, shadowOf(players.get(0)).getSourceResId());
        assertTrue(players.get(0).isPlaying());

        game("closeGameScreen", "{}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void competitionScoreIsStoredShownAndTheScreenCloses() throws Exception {
        JSONObject owner = member("owner");
        JSONObject player = member("player");
        // 3600000 ms is one hour, so the competition is still running when the score arrives.
        AppActivity activity = joinAndPlay(owner, player, 3600000);

        game("submitGameScoreOnServer", "{\"score\":120}");
        assertEquals("Your score of 120 has been submitted", shadowOf(reply()).getMessage());
        JSONObject best = new JSONObject(server.post("competitions/get_competition_leaderboard", new JSONObject()
                .put("auth_key", owner.getString("auth_key")).put("page_number", "1").put("competition_auth", competitionAuth)))
                .getJSONArray("data").getJSONObject(0);
        assertEquals(player.getString("auth_key"), best.getString("auth_key"));
        assertEquals("120", best.getString("game_score"));

        game("closeGameScreen", "{}");
        assertTrue(activity.isFinishing());
    }

    /** A score that arrives after the competition ended: the alert's OK closes the screen. */
    @Test
    public void scoreAfterTheEndIsRefusedAndItsAlertClosesTheScreen() throws Exception {
        // gmt drops milliseconds, so the stored end lies at most 2500 ms ahead. Sleeping 2600 ms
        // puts the submission past it.
        AppActivity activity = joinAndPlay(member("owner"), member("player"), 2500);
        Thread.sleep(2600);

        game("submitGameScoreOnServer", "{\"score\":120}");
        AlertDialog alert = reply();
        assertEquals("This competition has ended", shadowOf(alert).getMessage());
        // The refusal alert alone does not close the screen.
        assertFalse(activity.isFinishing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondLaunchAsksTheGameToRestartInItsMode() {
        // Reset so that this first launch counts as the library's first load, whatever earlier
        // tests did.
        AppActivity.isLibraryLoaded = false;
        launch(new Intent(RuntimeEnvironment.getApplication(), AppActivity.class).putExtra("gametype", "0"));
        assertTrue(Cocos2dxHelper.messagesToGame.isEmpty());
        launch(new Intent(RuntimeEnvironment.getApplication(), AppActivity.class).putExtra("gametype", "0"));
        assertEquals(Collections.singletonList("restartGameFromAndroid {\"gametype\":\"0\"}"), Cocos2dxHelper.messagesToGame);
    }
}
