/*
 * Checks ApplicationUtils rules inside a Robolectric application: session values written to the
 * "jalritra_session" preferences and reset by cleardata, device fields added to API parameters,
 * GMT date conversion, parsing and comparison under a chosen default zone, competition label
 * lookups, and the comment encoding round trip. It also traces EndlessRecyclerViewScrollListener
 * paging through a layout manager whose item count and last visible position the test sets. Tests
 * that change the JVM's default TimeZone depend on restoreZone to put back the zone captured
 * before the test ran.
 */
package com.jalritra.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalritra.app.utils.EndlessRecyclerViewScrollListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    /**
     * JUnit builds a new instance for each test, so this holds the zone in force before that test
     * changed it.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void sessionIsStoredForTheNextLaunchAndClearedOnLogout() throws Exception {
        // getInstance is the Robolectric application, so the preferences read below are the ones
        // the setters wrote.
        assertSame(RuntimeEnvironment.getApplication(), ApplicationUtils.getInstance());
        ApplicationUtils.setAuthKey("key-1");
        ApplicationUtils.setloginuser(true);
        ApplicationUtils.setIsCompetitionCreator(1);
        ApplicationUtils.saveGCMId("push-1");

        // What a new process would read: the preferences file itself.
        SharedPreferences stored = RuntimeEnvironment.getApplication()
                .getSharedPreferences("jalritra_session", Context.MODE_PRIVATE);
        assertEquals("key-1", stored.getString("auth_key", null));
        assertTrue(stored.getBoolean("is_login", false));
        assertEquals(1, stored.getInt("is_competitioncreator", 0));
        // A competition creator may create public competitions and challenge members.
        assertEquals(1, ApplicationUtils.getIsPublicCreatePermission());
        assertEquals(1, ApplicationUtils.getIsPrivateCreatePermission());

        // After clearing, the getters return empty strings, false and 0 rather than null.
        ApplicationUtils.cleardata();
        assertEquals("", ApplicationUtils.getAuthKey());
        assertFalse(ApplicationUtils.Isloginuser());
        assertEquals(0, ApplicationUtils.getIsCompetitionCreator());
        assertEquals("", ApplicationUtils.getGCMId());
    }

    @Test
    public void apiParametersAddTheDeviceFieldsTheCallerLeftOut() throws Exception {
        // The caller's auth_key and device_name are kept; device_type and app_version are added to
        // the same object, which is returned.
        JSONObject json = new JSONObject().put("auth_key", "k").put("device_name", "mine");
        assertSame(json, ApplicationUtils.getApiParameters(json));
        assertEquals("k", json.getString("auth_key"));
        assertEquals("mine", json.getString("device_name"));
        assertEquals("android", json.getString("device_type"));
        assertEquals("1.0", json.getString("app_version"));
    }

    @Test
    public void gmtDatesAreShownInTheDeviceZoneAndReadBackAsTheSameInstant() throws Exception {
        // Kolkata is GMT+5:30, so 20:15 GMT on 1 March becomes 01:45 on 2 March.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        String local = ApplicationUtils.convertGMTintoCurrentTimeZone("2024-03-01 20:15:00");
        assertEquals("2024-03-02 01:45:00", local);
        // The countdowns read the converted text with this pattern, so an afternoon hour must survive it.
        Date read = new SimpleDateFormat("yyyy-MM-dd KK:mm:ss").parse(
                ApplicationUtils.convertGMTintoCurrentTimeZone("2024-03-01 10:00:00"));
        assertEquals(ApplicationUtils.getTimeinMilliSec("2024-03-01 10:00:00"), read.getTime());
        // The same 20:15 GMT instant falls on 2 March in Kolkata, which the day label shows.
        assertEquals("02, Mar 2024", ApplicationUtils.getDate("yyyy-MM-dd HH:mm:ss", "dd, MMM yyyy", "2024-03-01 20:15:00", true, true));
        // Text that is not a date comes back unchanged.
        assertEquals("soon", ApplicationUtils.convertGMTintoCurrentTimeZone("soon"));
    }

    @Test
    public void anEndDateInThePastComparesAsEnded() {
        // past and ahead are GMT times one hour either side of now; a past end date gives
        // SECOND_IS_MAX and a future one FIRST_IS_MAX.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        long now = System.currentTimeMillis();
        String past = gmt.format(new Date(now - 3600 * 1000));
        String ahead = gmt.format(new Date(now + 3600 * 1000));
        assertEquals(ApplicationUtils.DateComp.SECOND_IS_MAX, ApplicationUtils.compareDates(past, "yyyy-MM-dd KK:mm:ss"));
        assertEquals(ApplicationUtils.DateComp.FIRST_IS_MAX, ApplicationUtils.compareDates(ahead, "yyyy-MM-dd KK:mm:ss"));
        // Formatting drops milliseconds and time passes between calls, so the remaining time is
        // allowed just under an hour.
        long left = ApplicationUtils.gettimestamp(ahead) - now;
        assertTrue(left > 3500 * 1000 && left <= 3600 * 1000);
    }

    @Test
    public void competitionLabelsFollowTheServerNames() {
        Context context = RuntimeEnvironment.getApplication();
        // Unknown names and empty status give an empty string rather than a label.
        assertEquals(context.getString(R.string.head_to_head), ApplicationUtils.getCompetitionType("HEAD_TO_HEAD"));
        assertEquals(context.getString(R.string.multiplayer), ApplicationUtils.getCompetitionType("multiplayers"));
        assertEquals("", ApplicationUtils.getCompetitionType("other"));
        assertEquals(context.getString(R.string.current_winnings), ApplicationUtils.getCompetitionWinning("open"));
        assertEquals(context.getString(R.string.potential_winnings), ApplicationUtils.getCompetitionWinning("multiplayers"));
        assertEquals(context.getString(R.string.status_notcompleted), ApplicationUtils.getCompetitionStatus("notcompleted"));
        assertEquals(context.getString(R.string.status_running), ApplicationUtils.getCompetitionStatus("running"));
        assertEquals("", ApplicationUtils.getCompetitionStatus(""));
    }

    @Test
    public void commentTextSurvivesTheEncodingBothWays() {
        // The text mixes a space, &, %, +, an emoji surrogate pair and an accented letter;
        // decoding must restore it exactly.
        String comment = "Great game & 100% fair + fun \uD83D\uDE00 \u00e9";
        String encoded = ApplicationUtils.getEncodedString(comment);
        assertFalse(encoded.contains(" ") || encoded.contains("&"));
        assertEquals(comment, ApplicationUtils.getdecodeString(encoded));
    }

    @Test
    public void nextPageIsAskedForOnceNearTheEndAndAgainAfterTheListGrows() {
        // The array lets the overriding layout manager return values the test changes between
        // scrolls.
        final int[] state = {20, 5}; // items, last visible position
        LinearLayoutManager layout = new LinearLayoutManager(RuntimeEnvironment.getApplication()) {
            @Override
            public int getItemCount() {
                return state[0];
            }

            @Override
            public int findLastVisibleItemPosition() {
                return state[1];
            }
        };
        final List<String> calls = new ArrayList<>();
        EndlessRecyclerViewScrollListener listener = new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                calls.add(page + "/" + totalItemsCount);
            }
        };
        // Traced: 20 items with 5 visible asks nothing; at 16 it asks page 1 of 20, and not again
        // while the count stays 20; growing to 40 with 36 visible asks page 2; dropping to 10 with
        // 6 visible asks page 1 again.
        listener.onScrolled(null, 0, 10);
        state[1] = 16;
        listener.onScrolled(null, 0, 10);
        listener.onScrolled(null, 0, 10);
        state[0] = 40;
        state[1] = 36;
        listener.onScrolled(null, 0, 10);
        state[0] = 10; // a reload starts the pages over
        state[1] = 6;
        listener.onScrolled(null, 0, 10);
        assertEquals("[1/20, 2/40, 1/10]", calls.toString());
    }
}
