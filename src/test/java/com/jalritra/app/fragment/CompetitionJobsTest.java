/*
 * Drives JalritraFragment, the home tab, and the screens it opens (detail, leaderboard, member
 * suggestions and game start) through MainActivity. Before each test, Olga and Ann are registered,
 * and Ann's session is written straight into ApplicationUtils so that MainActivity starts as Ann
 * without LoginActivity. Competitions, owned by Olga, are created with compete before start,
 * because the grid loads during setup. Cells are obtained by laying the RecyclerView out at a
 * fixed size, and until idles the main looper and then asserts, turning a timeout into a failure.
 */
package com.jalritra.app.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.BackendRule;
import com.jalritra.app.adapter.SuggetionListAdapter;
import com.jalritra.app.dialog.YesNoDialog;
import com.jalritra.app.models.GetAllCompititionsModel;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.smarteist.autoimageslider.SliderView;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab's competition jobs, driven through MainActivity (whose first tab is
 * JalritraFragment) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionJobsTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * owner holds Olga's auth_key, used to create every competition; me holds Ann's, the signed-in
     * member.
     */
    String owner;
    String me;
    /**
     * Set by start() and read by the view helpers.
     */
    MainActivity activity;

    @Before
    public void members() throws Exception {
        owner = member("olga@example.org", "Olga").getString("auth_key");
        JSONObject ann = member("ann@example.org", "Ann");
        me = ann.getString("auth_key");
        // These values stand in for a login: MainActivity reads them from ApplicationUtils.
        // Credits "0" is what makes the paid duel in joinRefusals fail.
        ApplicationUtils.setAuthKey(me);
        ApplicationUtils.setAuthToken(ann.getString("oauthtoken"));
        ApplicationUtils.setfullname("Ann");
        ApplicationUtils.setcredits("0");
        ApplicationUtils.setloginuser(true);
    }

    private JSONObject member(String email, String name) throws Exception {
        // The same object is used for register and login, so the password matches.
        JSONObject in = new JSONObject().put("email", email).put("password", "pw").put("full_name", name);
        server.post("User/user_register", in);
        return new JSONObject(server.post("User/user_login", in)).getJSONObject("data");
    }

    private static String gmt(long fromNowMillis) {
        // Locale.ROOT keeps digits and separators fixed, and GMT is the zone used for end_date.
        // For example, 3600000 gives the time one hour from now.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(System.currentTimeMillis() + fromNowMillis));
    }

    /** Olga's competition ending in an hour; extra fields (type, invitees, images, version) as given. */
    private String compete(String title, JSONObject extra) throws Exception {
        // The copy through toString leaves the caller's object untouched. auth_key, title and
        // description always override whatever extra holds.
        JSONObject in = new JSONObject(extra.toString()).put("auth_key", owner).put("title", title).put("description", title + " rules");
        // A type or end_date given in extra is kept; otherwise the competition is "open" and ends
        // one hour from now.
        in.put("competition_type", in.optString("competition_type", "open")).put("end_date", in.optString("end_date", gmt(3600000)));
        return new JSONObject(server.post("competitions/create_competition", in)).getJSONObject("data").getString("competition_auth");
    }

    private String compete(String title) throws Exception {
        return compete(title, new JSONObject());
    }

    private Fragment top() {
        // The fragment in the home tab's container, which is replaced when a detail or leaderboard
        // is opened.
        return activity.getSupportFragmentManager().findFragmentById(R.id.tab_1);
    }

    private RecyclerView grid() {
        return (RecyclerView) top().getView().findViewById(R.id.recyclerview);
    }

    private void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the grid has an adapter with at least one item. That item can be a
        // competition or, on an empty home, a suggestion.
        until(() -> grid().getAdapter() != null && grid().getAdapter().getItemCount() > 0);
    }

    /** The grid's cell at position, laid out. */
    private View cell(int position) {
        RecyclerView grid = grid();
        // Robolectric does not lay views out by itself. Scrolling, then measuring and laying out
        // at an exact 1080x1920, makes the layout manager bind the cell; without it
        // findViewByPosition returns null.
        grid.scrollToPosition(position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.getLayoutManager().findViewByPosition(position);
    }

    /** Waits for done on the main looper, and fails if it never holds. */
    private static void until(Callable<Boolean> done) throws Exception {
        // await gives up after 20 s without failing, so the assertTrue that follows turns a
        // timeout into a test failure.
        BackendRule.await(done);
        assertTrue(done.call());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void click(View view) {
        view.performClick();
        // Idling runs what the click posted, such as fragment transactions and dialogs.
        shadowOf(getMainLooper()).idle();
    }

    /** Opens the detail screen of the first cell and waits for its card. */
    private View openDetail() throws Exception {
        start();
        click(cell(0));
        // containlayout becomes visible once the detail's competition data has arrived.
        until(() -> top() instanceof JalritraDetailFragment
                && top().getView().findViewById(R.id.containlayout).getVisibility() == View.VISIBLE);
        return top().getView();
    }

    @Test
    public void browsePagesRefreshesAndPulls() throws Exception {
        String first = compete("Cup 1");
        // Creates twelve competitions in all. The grid lists the newest first, so "Cup 12" is at
        // position 0 and "Cup 1" at position 11.
        for (int i = 2; i <= 12; i++) {
            compete("Cup " + i);
        }
        start();
        assertEquals("Cup 12", text(cell(0), R.id.title));
        // the end of the first page of ten is in view, so the grid asks for the next page
        until(() -> grid().getAdapter().getItemCount() == 12);
        assertEquals("Cup 1", text(cell(11), R.id.title));

        // Renames the oldest competition on the server, behind the grid's back.
        server.post("competitions/update_competition", new JSONObject().put("auth_key", owner)
                .put("competition_auth", first).put("title", "Renamed"));
        BackendRule.settle(); // a tick that comes while a page is still loading is skipped
        // Advancing the looper by 30 s lets the grid's periodic refresh fire, so the rename shows
        // without a pull.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        until(() -> text(cell(11), R.id.title).equals("Renamed"));
        // The count stays at 12, so the refresh replaces the loaded items rather than appending
        // them.
        assertEquals(12, grid().getAdapter().getItemCount());

        compete("Cup 13");
        ((JalritraFragment) top()).onRefresh(SwipyRefreshLayoutDirection.TOP);
        until(() -> grid().getAdapter().getItemCount() == 13 && text(cell(0), R.id.title).equals("Cup 13"));
    }

    private String following() throws Exception {
        // Returns the raw reply body, so callers test membership with a substring check on the
        // auth_key.
        return server.post("user/getfollowing_userlist", new JSONObject().put("auth_key", me));
    }

    @Test
    public void emptyHomeSuggestsMembersToFollow() throws Exception {
        start();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30)); // the empty list's auto refresh keeps the suggestions
        BackendRule.settle();
        // With no competitions at all, the grid holds the suggestions adapter instead of
        // competitions.
        assertTrue(grid().getAdapter() instanceof SuggetionListAdapter);
        assertEquals(View.VISIBLE, top().getView().findViewById(R.id.topContainer).getVisibility());
        View olga = cell(0);
        assertEquals("Olga", text(olga, R.id.name));

        // Following Olga is checked on the server's list, and the button then reads the unfollow
        // text.
        click(olga.findViewById(R.id.follow_btn));
        until(() -> following().contains(owner));
        assertEquals(activity.getString(R.string.unfollow), text(cell(0), R.id.follow_btn));

        // A second tap toggles back to not following.
        click(cell(0).findViewById(R.id.follow_btn));
        until(() -> !following().contains(owner));
        assertEquals(activity.getString(R.string.follow), text(cell(0), R.id.follow_btn));
    }

    @Test
    public void detailShowsOwnerDatesCountdownAndImages() throws Exception {
        // Two images are uploaded as Olga; their ids are joined with a comma into image_ids.
        String first = new JSONObject(server.post("competitions/upload_image", new JSONObject().put("auth_key", owner).put("image", "a.png")))
                .getJSONObject("data").getString("image_id");
        String second = new JSONObject(server.post("competitions/upload_image", new JSONObject().put("auth_key", owner).put("image", "b.png")))
                .getJSONObject("data").getString("image_id");
        compete("Spring cup", new JSONObject().put("image_ids", first + "," + second));
        View detail = openDetail();

        assertEquals("Spring cup", text(detail, R.id.title));
        assertEquals("Olga", text(detail, R.id.username));
        assertEquals("Spring cup rules", text(detail, R.id.description));
        // The start time is shown as day, three-letter month and year, then a 12-hour time with AM
        // or PM.
        assertTrue(text(detail, R.id.startDateTime).matches("\\d\\d \\w{3} \\d{4}, \\d\\d:\\d\\d [AP]M"));
        SliderView slider = (SliderView) detail.findViewById(R.id.imageSlider);
        // The slider's first child is a ViewPager, and its adapter has one page per attached
        // image.
        assertEquals(2, ((ViewPager) slider.getChildAt(0)).getAdapter().getCount());
        assertEquals("", text(slider, R.id.tv_auto_image_slider));
        assertEquals(View.GONE, slider.findViewById(R.id.iv_gif_container).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.mainImageView).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.challengeBtnLayout).getVisibility());
        // no stray "Notification" line and no Accept/Decline buttons without a handler
        assertEquals(View.GONE, detail.findViewById(R.id.notificationlayout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.waitinglayout).getVisibility());

        // After two seconds of looper time, the countdown from an end one hour away reads
        // 00:5x:xx.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(detail, R.id.endsDateTime).matches("00:5\\d:\\d\\d"));
    }

    @Test
    public void commentsAreReadAndPosted() throws Exception {
        String cup = compete("Spring cup");
        // The seeded comment is encoded the same way the app encodes comments, so it reads back as
        // plain text.
        server.post("competitions/user_comment", new JSONObject().put("auth_key", owner).put("competition_auth", cup)
                .put("comment", ApplicationUtils.getEncodedString("Good luck!")));
        View detail = openDetail();
        ListView comments = (ListView) detail.findViewById(R.id.expandable_listview);
        until(() -> comments.getAdapter().getCount() == 1);

        ((EditText) detail.findViewById(R.id.comment)).setText("Nice one & more");
        click(detail.findViewById(R.id.btnSendComment));
        until(() -> comments.getAdapter().getCount() == 2);

        // The server stores the comment form-encoded ("Nice+one+%26+more"), while the list shows
        // it decoded.
        assertEquals("Nice+one+%26+more", new JSONObject(server.post("competitions/get_usercomments", new JSONObject().put("competition_auth", cup)))
                .getJSONArray("data").getJSONObject(0).getString("comment"));
        // Row 1 is Ann's new comment, and row 0 is Olga's earlier one.
        View mine = comments.getAdapter().getView(1, null, comments);
        assertEquals("Ann", text(mine, R.id.name));
        assertEquals("Nice one & more", text(mine, R.id.message));
        assertEquals("Good luck!", text(comments.getAdapter().getView(0, null, comments), R.id.message));
        // The input field is cleared after sending.
        assertEquals("", text(detail, R.id.comment));

        // the server's answer once the competition has no comments left
        ((JalritraDetailFragment) top()).OnSuccess("{\"status\":false,\"message\":\"No comments yet\"}", "Competition_get_usercomments");
        // A false status empties the list instead of keeping the old rows.
        assertEquals(0, comments.getCount());
    }

    @Test
    public void shareSendsTheCompetitionLink() throws Exception {
        String cup = compete("Spring cup");
        View detail = openDetail();

        click(detail.findViewById(R.id.sharebutton));

        // The app starts a chooser that wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = started();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String link = new JSONObject(server.post("competitions/get_a_competition", new JSONObject().put("auth_key", me)
                .put("competition_auth", cup))).getJSONObject("data").getString("share_link");
        // The share link ends with the competition_auth, which is how a link identifies its
        // competition.
        assertTrue(link.endsWith(cup));
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The next screen the app started, past the permission request. */
    private Intent started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Skips intents whose action ends in REQUEST_PERMISSIONS, recursing until another intent
        // or null is left. null means nothing else was started.
        return intent != null && intent.getAction() != null && intent.getAction().endsWith("REQUEST_PERMISSIONS") ? started() : intent;
    }

    /** The game screen's start, with an entry of mine that takes a score. */
    private void assertGameStarted(String competition) throws Exception {
        // The one-element array lets the lambda hand its result back out of await.
        final Intent[] next = new Intent[1];
        BackendRule.await(() -> (next[0] = started()) != null);
        Intent game = next[0];
        assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("1", game.getStringExtra("gametype"));
        // The wrapper extra carries the competition's DataBean into the game screen.
        assertEquals(competition, ((GetAllCompititionsModel.DataBean) game.getSerializableExtra("wrapper")).getCompetition_auth());
        // Scoring through the challenge_auth from the intent shows that joining created an entry
        // for Ann.
        server.post("User/update_gamescore", new JSONObject().put("challenge_auth", game.getStringExtra("challenge_auth"))
                .put("game_process", "{\"score\":7}"));
        JSONObject row = new JSONObject(server.post("competitions/get_competition_leaderboard", new JSONObject().put("auth_key", me)
                .put("competition_auth", competition))).getJSONArray("data").getJSONObject(0);
        // Ann's entry has to lead the leaderboard with the score of 7.
        assertEquals(me + " 7", row.getString("auth_key") + " " + row.getString("game_score"));
    }

    @Test
    public void joiningOpensTheGameScreen() throws Exception {
        // The duel is created first and the open cup second, so the open cup is cell 0 and the
        // duel cell 1.
        String duel = compete("Duel", new JSONObject().put("competition_type", "head_to_head").put("invite_user", me));
        String open = compete("Open cup");
        start();
        // Tapping R.id.time on a grid cell joins the competition directly.
        click(cell(0).findViewById(R.id.time));
        assertGameStarted(open);

        // The duel is joined from its detail screen instead, through chalangeBtn.
        click(cell(1));
        until(() -> top() instanceof JalritraDetailFragment
                && top().getView().findViewById(R.id.containlayout).getVisibility() == View.VISIBLE);
        assertEquals("Duel", text(top().getView(), R.id.title));
        click(top().getView().findViewById(R.id.chalangeBtn));
        assertGameStarted(duel);
    }

    @Test
    public void olderCompetitionsReadTheOlderModel() throws Exception {
        // version "6.0" marks a competition stored in the older model.
        String duel = compete("Old duel", new JSONObject().put("competition_type", "head_to_head").put("invite_user", me).put("version", "6.0"));
        View detail = openDetail();
        // Such a competition's detail shows a fixed leaderboard text instead of its own
        // description.
        assertEquals(activity.getString(R.string.the_user_in_1st_position_on_leaderboard), text(detail, R.id.description));

        click(detail.findViewById(R.id.chalangeBtn));
        assertGameStarted(duel);
    }

    @Test
    public void joinRefusals() throws Exception {
        // Ann's credits were set to "0" in members(), so entering this paid duel is refused.
        String duel = compete("Paid duel", new JSONObject().put("competition_type", "head_to_head").put("invite_user", me)
                .put("competition_value_id", "4"));
        // Ends in 30 s and is the newest, so it sits in cell 0.
        compete("Last call", new JSONObject().put("end_date", gmt(30000)));
        start();

        click(cell(0).findViewById(R.id.time));
        // Joining a competition that is about to end shows the timeout message instead of starting
        // the game.
        assertEquals(activity.getString(R.string.compititions_timeout), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        click(cell(1).findViewById(R.id.time));
        // The credits refusal is a YesNoDialog, so its texts are read from its window's views.
        until(() -> ShadowDialog.getLatestDialog() instanceof YesNoDialog);
        View refusal = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("You do not have enough credits to enter this competition", text(refusal, R.id.message));
        assertEquals("Buy Now", text(refusal, R.id.btnCancel));
        // play_count stays "0", so the refused join created no entry on the server.
        assertEquals("0", new JSONObject(server.post("competitions/get_a_competition", new JSONObject().put("auth_key", me)
                .put("competition_auth", duel))).getJSONObject("data").getString("play_count"));
        // No screen was started by either attempt.
        assertEquals(null, started());
    }

    @Test
    public void leaderboardRanksEntries() throws Exception {
        String cup = compete("Spring cup");
        // Olga scores 30 and Ann 45, so Ann has to rank first.
        for (String[] player : new String[][]{{owner, "30"}, {me, "45"}}) {
            String entry = new JSONObject(server.post("user/join_open_challenge", new JSONObject().put("auth_key", player[0]).put("competition_auth", cup)))
                    .getJSONObject("data").getString("challenge_auth");
            server.post("User/update_gamescore", new JSONObject().put("challenge_auth", entry)
                    .put("game_process", new JSONObject().put("score", Integer.parseInt(player[1])).toString()));
        }
        start();
        click(cell(0).findViewById(R.id.leaderBoardBtn));
        // Waits until the leaderboard is in the home container and its list has an adapter.
        until(() -> top() instanceof LeaderboardFragment
                && ((ListView) top().getView().findViewById(R.id.listview)).getAdapter() != null);

        ListView board = (ListView) top().getView().findViewById(R.id.listview);
        assertEquals(2, board.getAdapter().getCount());
        View first = board.getAdapter().getView(0, null, board);
        // The count view shows the rank, starting at "1".
        assertEquals("1", text(first, R.id.count));
        assertEquals("Ann", text(first, R.id.username));
        assertEquals("45", text(first, R.id.points));
        assertEquals("Olga", text(board.getAdapter().getView(1, null, board), R.id.username));

        // a pull from the bottom asks for the next page: there is none, and the board stays
        ((LeaderboardFragment) top()).onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        BackendRule.settle();
        // The list stays visible and the error layout stays hidden after the empty next page.
        assertEquals(View.VISIBLE, top().getView().findViewById(R.id.swipyrefreshlayout).getVisibility());
        assertEquals(View.GONE, top().getView().findViewById(R.id.internetfailedlayout).getVisibility());
        assertEquals(2, board.getAdapter().getCount());
    }

    @Test
    public void emptyLeaderboardSaysSo() throws Exception {
        compete("Spring cup");
        start();
        click(cell(0).findViewById(R.id.leaderBoardBtn));
        // With no entries, the leaderboard shows its error layout instead of the list.
        until(() -> top() instanceof LeaderboardFragment
                && top().getView().findViewById(R.id.internetfailedlayout).getVisibility() == View.VISIBLE);
        // The error layout's text is the no_learboard message, not a network error.
        assertEquals(activity.getString(R.string.no_learboard), text(top().getView(), R.id.internetfailedtext));
    }
}
