package com.jalritra.app.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.UserProfileActivity;
import com.jalritra.app.UserReviewsActivity;
import com.jalritra.app.WebTasks.BackendRule;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The members' screens (network lists, search, follow, another member's profile, their lists and
 * reviews, Facebook invites), driven from MainActivity's profile tab against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    /**
     * Backend that the helpers post to directly; as a JUnit rule it wraps each test.
     */
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * The four members' auth keys, plus Bob's profile image from his login reply, which is passed
     * to UserProfileActivity.
     */
    String ann, bob, cat, dan, bobPicture;
    /**
     * Built on the first openNetwork call and reused for the rest of the test.
     */
    MainActivity activity;

    /**
     * Registration order is Ann, Bob, Cat, Dan, and the lists below show the others in that order.
     * Ann's rating and credits start at "0", and the competition image URL is copied from the
     * application data before any screen opens.
     */
    @Before
    public void members() throws Exception {
        JSONObject me = member("ann@example.org", "Ann");
        ann = me.getString("auth_key");
        JSONObject b = member("bob@example.org", "Bob");
        bob = b.getString("auth_key");
        bobPicture = b.getString("profile_img");
        cat = member("cat@example.org", "Cat").getString("auth_key");
        dan = member("dan@example.org", "Dan").getString("auth_key");
        ApplicationUtils.setAuthKey(ann);
        ApplicationUtils.setAuthToken(me.getString("oauthtoken"));
        ApplicationUtils.setfullname("Ann");
        ApplicationUtils.setrating("0");
        ApplicationUtils.setcredits("0");
        ApplicationUtils.setloginuser(true);
        JSONObject app = new JSONObject(server.post("User/get_appication_data", new JSONObject())).getJSONObject("data");
        ApplicationUtils.setCreateCompetitionImageUrl(app.getString("competition_image"));
    }

    /**
     * Registers and then logs in with the same fields, returning the login reply's data, which
     * carries auth_key, oauthtoken and profile_img.
     */
    private JSONObject member(String email, String name) throws Exception {
        JSONObject in = new JSONObject().put("email", email).put("password", "pw").put("full_name", name);
        server.post("User/user_register", in);
        return new JSONObject(server.post("User/user_login", in)).getJSONObject("data");
    }

    /**
     * Makes who follow whom; full_name is sent empty.
     */
    private void follow(String who, String whom) throws Exception {
        server.post("user/add_to_following", new JSONObject().put("auth_key", who).put("follower_authkey", whom).put("full_name", ""));
    }

    /** Whether the stand-in lists whom among who's followings. */
    private boolean follows(String who, String whom) throws Exception {
        // Checks the raw text of page one of the reply for the quoted key, so only the first page
        // is searched.
        return server.post("user/getfollowing_userlist", new JSONObject().put("auth_key", who).put("page_number", 1)).contains("\"" + whom + "\"");
    }

    /** Idles afterwards even when the click throws: ButterKnife drops every click until then. */
    private void click(View view) {
        // Idling the main looper also runs whatever the click posted, such as fragment
        // transactions and reply handlers, before the caller checks anything.
        try {
            view.performClick();
        } finally {
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Whatever fragment sits in the profile tab's container; it changes as screens are pushed or
     * popped.
     */
    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.tab_5);
    }

    private View view(int id) {
        return top().getView().findViewById(id);
    }

    /**
     * A RecyclerView is scrolled first so the position gets a view. The forced measure and layout
     * at 1080x1920 create the children. A ListView's getChildAt counts laid-out children, so it
     * matches the position only while the list sits at its top, and findViewByPosition gives null
     * for a position with no view.
     */
    private static View row(View list, int position) {
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(position);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list instanceof ListView ? ((ListView) list).getChildAt(position)
                : ((RecyclerView) list).getLayoutManager().findViewByPosition(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The names on a list's rows, and each row's follow button label where it shows. */
    private static String rows(View list) {
        StringBuilder rows = new StringBuilder();
        // The count comes from the adapter, so every item is visited, including those that row()
        // must scroll to.
        int count = list instanceof ListView ? ((ListView) list).getAdapter().getCount() : ((RecyclerView) list).getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            View row = row(list, i);
            View button = row.findViewById(R.id.follow_btn);
            // Rows join as "Bob:Unfollow, Cat:Follow"; a row whose button is absent or not visible
            // adds just the name, as in "Dan:Follow, Ann".
            rows.append(i == 0 ? "" : ", ").append(text(row, R.id.name))
                    .append(button != null && button.getVisibility() == View.VISIBLE ? ":" + text(row, R.id.follow_btn) : "");
        }
        return rows.toString();
    }

    private static int count(View list) {
        // A missing adapter counts as 0, so await can poll before the list is wired up.
        return ((RecyclerView) list).getAdapter() == null ? 0 : ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** Opens one's network from the profile tab (back there first) and waits until both lists have arrived. */
    private void openNetwork(final int following, final int followers) throws Exception {
        // Only the first call builds the activity and switches to the fifth tab.
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.mTabHost.setCurrentTab(4);
        }
        // Idles after each back press so the pop takes effect before top() is checked again.
        while (!(top() instanceof ProfileFragment)) {
            activity.onBackPressed();
            shadowOf(getMainLooper()).idle();
        }
        click(view(R.id.networkListBtn));
        // The following list also holds suggestions. With Ann following Bob and Cat following Ann,
        // openNetwork(3, 1) expects Bob plus the suggestions Cat and Dan, and Cat alone among the
        // followers.
        BackendRule.await(() -> top() instanceof NetworkListFragment
                && count(view(R.id.recyclerviewNework)) == following && count(view(R.id.recyclerviewNework2)) == followers);
    }

    /** Searches by keyword through the network list's search screen and waits for found rows. */
    private void search(String keyword, final int found) throws Exception {
        // An open search screen is reused, so a later search types into the same field.
        if (!(top() instanceof SearchUserFragment)) {
            click(view(R.id.searchBtn));
        }
        EditText field = (EditText) view(R.id.search);
        field.setText(keyword);
        // Sends Done as the keyboard would, which starts the search.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // With no expected matches, the wait is for the error text, since a zero count alone would
        // already hold before any reply.
        BackendRule.await(() -> found == 0 ? view(R.id.tvError).getVisibility() == View.VISIBLE : count(view(R.id.recyclerviewSearch)) == found);
    }

    /** Opens a member's profile from the search results and waits for their details. */
    private void openProfile(String name) throws Exception {
        // Ann must follow no one and have no followers here, or the wait for 3 and 0 never ends.
        openNetwork(3, 0);
        search(name, 1);
        click(row(view(R.id.recyclerviewSearch), 0));
        // The title shows the member's name once their details have arrived.
        BackendRule.await(() -> top() instanceof UserProfileFragment && text(top().getView(), R.id.titleTx).equals(name));
        // the profile's competitions request must be answered before the user taps on
        BackendRule.settle();
    }

    /**
     * Creates an open competition with a far-off end date and returns its competition_auth.
     */
    private String compete(String owner, String title) throws Exception {
        JSONObject in = new JSONObject().put("auth_key", owner).put("title", title).put("competition_type", "open").put("end_date", "2099-01-01 00:00:00");
        return new JSONObject(server.post("competitions/create_competition", in)).getJSONObject("data").getString("competition_auth");
    }

    /**
     * The rater is both caller and ratby_user_auth, and the comment is encoded with the app's own
     * getEncodedString.
     */
    private void rate(String by, String to, String competition, String rating, String comment) throws Exception {
        server.post("payment/rate_to_user", new JSONObject().put("auth_key", by).put("ratby_user_auth", by).put("rat_to_user_auth", to)
                .put("competition_auth", competition).put("rating", rating).put("comment", ApplicationUtils.getEncodedString(comment)));
    }

    @Test
    public void networkListsFollowingsThenSuggestionsAndFollowers() throws Exception {
        follow(ann, bob);
        follow(cat, ann);
        openNetwork(3, 1);
        View following = view(R.id.recyclerviewNework);
        assertEquals("Bob:Unfollow, Cat:Follow, Dan:Follow", rows(following));
        // the sticky header sets the followed apart from the suggestions
        StickyRecyclerHeadersAdapter headers = (StickyRecyclerHeadersAdapter) ((RecyclerView) following).getAdapter();
        // A negative header id puts no header over the followed row, and the suggestions share
        // header 1.
        assertTrue(headers.getHeaderId(0) < 0);
        assertEquals(1, headers.getHeaderId(1));

        // Switching to followers shows the second refresh layout and its list.
        click(view(R.id.followerslayout));
        assertEquals(View.VISIBLE, view(R.id.swipyrefreshlayout2).getVisibility());
        assertEquals("Cat:Follow", rows(view(R.id.recyclerviewNework2)));
    }

    @Test
    public void networkPagesOnWithoutRepeatingSuggestions() throws Exception {
        // Nine more members make twelve others, two more than the first page of ten holds.
        for (int i = 1; i <= 9; i++) {
            member("m" + i + "@example.org", "Member " + i);
        }
        follow(ann, bob);
        openNetwork(10, 0);
        // the end of the first page of ten is in view, so the list asks for the next page
        final RecyclerView following = (RecyclerView) view(R.id.recyclerviewNework);
        // Lays the list out as far as row 9; the scroll after it brings the page end into view.
        row(following, 9);
        following.scrollBy(0, 100);
        BackendRule.await(() -> count(following) > 10);
        // All twelve appear once each, so no suggestion from page one repeats on page two.
        assertEquals("Bob:Unfollow, Cat:Follow, Dan:Follow, Member 1:Follow, Member 2:Follow, Member 3:Follow, Member 4:Follow, "
                + "Member 5:Follow, Member 6:Follow, Member 7:Follow, Member 8:Follow, Member 9:Follow", rows(following));
    }

    @Test
    public void searchFindsMembersByName() throws Exception {
        follow(ann, cat);
        openNetwork(3, 0);
        // Two members match, and Cat, already followed, shows Unfollow.
        search("a", 2);
        assertEquals(View.GONE, view(R.id.tvError).getVisibility());
        assertEquals("Cat:Unfollow, Dan:Follow", rows(view(R.id.recyclerviewSearch)));

        // a name that matches no one, after one that did
        search("zz", 0);
        assertEquals("No players found", text(top().getView(), R.id.tvError));
        assertEquals(View.VISIBLE, view(R.id.tvError).getVisibility());
        // The earlier results are cleared, not left behind the error text.
        assertEquals(0, count(view(R.id.recyclerviewSearch)));
    }

    @Test
    public void followAndUnfollowFromTheListsAndSearch() throws Exception {
        follow(ann, bob);
        follow(cat, ann);
        openNetwork(3, 1);
        click(view(R.id.followerslayout));
        // The label flips at once; the backend catches up later, hence the wait.
        click(row(view(R.id.recyclerviewNework2), 0).findViewById(R.id.follow_btn));
        assertEquals("Cat:Unfollow", rows(view(R.id.recyclerviewNework2)));
        BackendRule.await(() -> follows(ann, cat));

        // unfollowing moves a member to the end, following moves one to the top
        click(view(R.id.followinglayout));
        View following = view(R.id.recyclerviewNework);
        // Unfollowing Bob at row 0 sends him to the end; following Dan, then at row 1, brings him
        // to the top.
        click(row(following, 0).findViewById(R.id.follow_btn));
        assertEquals("Cat:Follow, Dan:Follow, Bob:Follow", rows(following));
        BackendRule.await(() -> !follows(ann, bob));
        assertFalse(follows(ann, bob));
        click(row(following, 1).findViewById(R.id.follow_btn));
        assertEquals("Dan:Unfollow, Cat:Follow, Bob:Follow", rows(following));
        BackendRule.await(() -> follows(ann, dan));

        // Searching from the network list finds Bob, who is followed again.
        search("Bob", 1);
        click(row(view(R.id.recyclerviewSearch), 0).findViewById(R.id.follow_btn));
        assertEquals("Bob:Unfollow", rows(view(R.id.recyclerviewSearch)));
        BackendRule.await(() -> follows(ann, bob));

        // the reopened network agrees with what was stored
        openNetwork(3, 1);
        // All three are now followed, and Cat still follows Ann.
        assertEquals("Cat:Unfollow, Dan:Unfollow, Bob:Unfollow", rows(view(R.id.recyclerviewNework)));
        assertEquals("Cat:Unfollow", rows(view(R.id.recyclerviewNework2)));
    }

    @Test
    public void memberProfileShowsDetailsCompetitionsAndFollows() throws Exception {
        // Cat follows Bob, so Bob has one follower and follows no one.
        follow(cat, bob);
        String cup = compete(bob, "Bob's Cup");
        rate(cat, bob, cup, "4.0", "Fair play");
        openProfile("Bob");
        View profile = top().getView();
        assertEquals("1", text(profile, R.id.followersTv));
        assertEquals("0", text(profile, R.id.followingTv));
        assertEquals("Follow", text(profile, R.id.unfollowBtn));
        final ListView competitions = (ListView) view(R.id.competitionList);
        // The competitions and the review count come from separate requests, so the wait covers
        // both.
        BackendRule.await(() -> competitions.getAdapter().getCount() == 1 && text(top().getView(), R.id.reviews).endsWith(": 1"));
        assertEquals("Bob's Cup", text(row(competitions, 0), R.id.username));
        assertEquals("Reviews : 1", text(profile, R.id.reviews));

        // Following from the profile raises Bob's followers from 1 to 2, and the second click
        // brings it back to 1.
        click(view(R.id.unfollowBtn));
        BackendRule.await(() -> follows(ann, bob) && text(top().getView(), R.id.followersTv).equals("2"));
        assertEquals("Unfollow", text(profile, R.id.unfollowBtn));
        click(view(R.id.unfollowBtn));
        BackendRule.await(() -> !follows(ann, bob) && text(top().getView(), R.id.followersTv).equals("1"));
        assertEquals("Follow", text(profile, R.id.unfollowBtn));

        // a competition of theirs opens its details
        click(row(competitions, 0));
        // The details screen receives the competition's key as an argument.
        assertTrue(top() instanceof JalritraDetailFragment);
        assertEquals(cup, top().getArguments().getString("competition_auth"));
    }

    @Test
    public void profileActivityShowsCompetitionsAndOpensReviews() throws Exception {
        // Of two competitions only the second is rated, and that one is shown as row 0.
        compete(bob, "Bob's Cup");
        rate(cat, bob, compete(bob, "Bob's Trophy"), "5.0", "Great");
        // The profile activity takes the member's details from these extras.
        Intent intent = new Intent().putExtra("auth_key", bob).putExtra("user_name", "Bob").putExtra("rating", "5.0")
                .putExtra("profPic", bobPicture).putExtra("address", "Oslo");
        final UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        final ListView competitions = (ListView) profile.findViewById(R.id.competitionList);
        BackendRule.await(() -> competitions.getAdapter().getCount() == 2 && text(profile.getWindow().getDecorView(), R.id.reviews).endsWith(": 1"));
        assertEquals("Bob's Trophy", text(row(competitions, 0), R.id.username));
        assertEquals("Bob", text(profile.getWindow().getDecorView(), R.id.titleTx));
        assertEquals(View.GONE, profile.findViewById(R.id.noCompTv).getVisibility());

        // Robolectric only records the started intent, so the reviews activity is built from it by
        // hand.
        click(profile.findViewById(R.id.reviewLayout));
        Intent reviews = shadowOf(profile).getNextStartedActivity();
        assertEquals(UserReviewsActivity.class.getName(), reviews.getComponent().getClassName());
        final UserReviewsActivity list = Robolectric.buildActivity(UserReviewsActivity.class, reviews).setup().get();
        BackendRule.await(() -> ((ListView) list.findViewById(R.id.listview)).getAdapter() != null);
        assertEquals("Cat", text(row(list.findViewById(R.id.listview), 0), R.id.username));
        click(list.findViewById(R.id.backbutton));
        assertTrue(list.isFinishing());

        // a member without competitions: the review count shows all the same
        intent.putExtra("auth_key", dan).putExtra("user_name", "Dan").putExtra("rating", "0");
        // putExtra overwrites the earlier extras, so the same intent now describes Dan.
        UserProfileActivity dans = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        BackendRule.await(() -> text(dans.getWindow().getDecorView(), R.id.reviews).contains(":"));
        assertEquals("Reviews : 0", text(dans.getWindow().getDecorView(), R.id.reviews));
    }

    @Test
    public void memberFollowingsAndFollowersListsAgreeWithFollows() throws Exception {
        // Bob follows Cat and Dan follows Bob. Once Ann follows Bob from his profile, his
        // following list has 1 row and his followers 2: Dan, then Ann.
        follow(bob, cat);
        follow(dan, bob);
        openProfile("Bob");
        click(view(R.id.unfollowBtn));
        BackendRule.await(() -> follows(ann, bob));
        click(view(R.id.networkListBtn));
        BackendRule.await(() -> top() instanceof FollowListFragment && count(view(R.id.followListRv)) == 1 && count(view(R.id.followListRv2)) == 2);
        assertEquals("Bob", text(top().getView(), R.id.userNameTv));
        assertEquals("Cat:Unfollow", rows(view(R.id.followListRv)));
        click(view(R.id.followerslayout));
        // one's own row says "You" in place of a follow button
        assertEquals("Dan:Follow, Ann", rows(view(R.id.followListRv2)));
        assertEquals(View.VISIBLE, row(view(R.id.followListRv2), 1).findViewById(R.id.youTxt).getVisibility());
        // Ann follows Dan from Bob's followers list.
        click(row(view(R.id.followListRv2), 0).findViewById(R.id.follow_btn));
        BackendRule.await(() -> follows(ann, dan));
        assertEquals("Dan:Unfollow, Ann", rows(view(R.id.followListRv2)));

        // a row opens that member's profile
        click(row(view(R.id.followListRv2), 0));
        BackendRule.await(() -> top() instanceof UserProfileFragment && text(top().getView(), R.id.titleTx).equals("Dan"));
        // Dan's profile shows Unfollow because Ann now follows him.
        assertEquals("Unfollow", text(top().getView(), R.id.unfollowBtn));
    }

    @Test
    public void reviewsListOrSayThereAreNone() throws Exception {
        String cup = compete(bob, "Bob's Cup");
        rate(cat, bob, cup, "4.0", "Fair play");
        rate(dan, bob, cup, "2.0", "Too hard");
        openProfile("Bob");
        // The count must reach 2, covering both ratings on the same competition.
        BackendRule.await(() -> view(R.id.reviews) != null && text(top().getView(), R.id.reviews).endsWith(": 2"));
        click(view(R.id.reviewLayout));
        BackendRule.await(() -> top() instanceof UserReviewsFragment && ((ListView) view(R.id.listview)).getAdapter() != null);
        View list = view(R.id.listview);
        assertEquals("Cat", text(row(list, 0), R.id.username));
        assertEquals("Dan", text(row(list, 1), R.id.username));
        assertEquals("Fair play", text(row(list, 0), R.id.comment));
        // The rating bar shows the stored 4.0 exactly.
        assertEquals(4.0f, ((android.widget.RatingBar) row(list, 0).findViewById(R.id.ratingsbar)).getRating(), 0);


        // a member without reviews: the screen says so
        click(view(R.id.backbutton));
        // The two back buttons leave the reviews and then the profile. search() clicks the search
        // button only if the search screen is not already on top.
        click(view(R.id.backBtn));
        search("Dan", 1);
        click(row(view(R.id.recyclerviewSearch), 0));
        // Waits until the profile has its reviews data, so the reviews screen opens with it.
        BackendRule.await(() -> top() instanceof UserProfileFragment && ((UserProfileFragment) top()).reviewJson != null);
        click(view(R.id.reviewLayout));
        BackendRule.await(() -> top() instanceof UserReviewsFragment && view(R.id.noreviewtxt).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(R.id.noreviewtxt).getVisibility());
    }

    @Test
    public void inviteFacebookFriendsOpensTheGameRequest() throws Exception {
        // INTERNET is granted before the invite is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        openNetwork(3, 0);
        click(view(R.id.fbInviteBtn));
        Intent request = shadowOf(activity).getNextStartedActivity();
        // The invite starts the Facebook SDK's activity for the game request.
        assertEquals("com.facebook.FacebookActivity", request.getComponent().getClassName());
    }
}
