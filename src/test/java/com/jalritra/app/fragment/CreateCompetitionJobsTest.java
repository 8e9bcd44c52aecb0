/*
 * Robolectric tests that drive the main screen through creating, inviting to, editing and listing
 * competitions, and check the results by querying the backend served by the BackendRule. Each test
 * registers and logs in members over HTTP, stores the signed-in member's data in ApplicationUtils,
 * then starts MainActivity. Interaction goes through small helpers that click a view and then run
 * the paused main looper, find fragments, rows and dialogs, and reach private form fields by
 * reflection. The backend calls and the views update asynchronously, so each step waits with
 * BackendRule.await or settle before asserting. The created, shownCompetition and competition
 * helpers read or seed the backend directly, apart from the UI under test.
 */
package com.jalritra.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.ApiInterface;
import com.jalritra.app.WebTasks.ApiManager;
import com.jalritra.app.WebTasks.BackendRule;
import com.jalritra.app.dialog.AddUserDialog;
import com.jalritra.app.dialog.ChooseCameraOrGalleryDialog;
import com.jalritra.app.dialog.ChooseUpdateOrRemoveDialog;
import com.jalritra.app.new_work.fragment.EditCompetitionFragment;
import com.jalritra.app.new_work.fragment.MyChallangedFragmentNew;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.nio.file.Files;
import java.util.Collections;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating, inviting to, editing and listing competitions, through the main screen against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateCompetitionJobsTest {

    /**
     * JUnit rule, so each test gets its own BackendRule; post sends a JSON body to a backend path
     * and returns the response body as a string.
     */
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Registers a member whose email, full name and profile image all derive from name, then logs
     * in with the same body and returns the login's data object, which carries the auth_key,
     * oauthtoken, rating, credits and creator flag that signedIn reads.
     */
    JSONObject member(String name) throws Exception {
        JSONObject member = new JSONObject().put("email", name + "@example.org").put("password", "hash").put("full_name", name)
                .put("profile_image", name + ".png");
        // The register response is ignored; only the login response is parsed.
        server.post("User/user_register", member);
        return new JSONObject(server.post("User/user_login", member)).getJSONObject("data");
    }

    /** A cash player: one whose PayPal account is linked. */
    JSONObject payPalLinked(JSONObject member) throws Exception {
        // Registers payment details for the member on the backend, then marks the local login
        // object verified so that signedIn stores YES; the same object is returned, mutated.
        server.post("payment/add_payuserdetails", new JSONObject().put("auth_key", member.getString("auth_key")).put("responsecode", "{}"));
        return member.put("is_paypalverify", "YES");
    }

    /** The main screen that signedIn started last. */
    ActivityController<MainActivity> started;

    /** Stores what the splash and login screens store, then starts the main screen. */
    MainActivity signedIn(JSONObject member) throws Exception {
        // Application-wide values (credit value, default competition image) come from the backend
        // first so that ApplicationUtils matches what a real launch would hold.
        JSONObject app = new JSONObject(server.post("User/get_appication_data", new JSONObject())).getJSONObject("data");
        ApplicationUtils.setCreditValue(app.getString("credit_value"));
        ApplicationUtils.setCreateCompetitionImageUrl(app.getString("competition_image"));
        // Every session value is stored before the activity is built, so the main screen finds a
        // logged-in member when it starts.
        ApplicationUtils.setAuthKey(member.getString("auth_key"));
        ApplicationUtils.setAuthToken(member.getString("oauthtoken"));
        ApplicationUtils.setfullname(member.getString("full_name"));
        ApplicationUtils.setrating(member.getString("rating"));
        ApplicationUtils.setcredits(member.getString("credits"));
        ApplicationUtils.setloginuser(true);
        ApplicationUtils.setIsCompetitionCreator(member.getInt("is_competitioncreator"));
        ApplicationUtils.setispaypalverify(member.getString("is_paypalverify"));
        // Granting storage and camera up front lets the camera-or-gallery choices proceed without
        // a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // setup() takes the activity through create, start, resume and visible; the controller is
        // kept so tests can later pause, stop and destroy it.
        started = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return started.get();
    }

    /**
     * Runs every task queued on the main looper, which Robolectric holds paused, so posted UI work
     * completes before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        // performClick only queues some effects; idling afterwards lets listeners' posted work,
        // dialogs and fragment transactions finish.
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Looks inside the fragment's own view, so the fragment must already be created; shown() waits
     * for that.
     */
    static void click(Fragment fragment, int id) {
        click(fragment.getView().findViewById(id));
    }

    static View view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /** Selects a tab unless it is shown (Robolectric's TabHost reloads a tab re-selected, a device's does not). */
    static void tab(MainActivity main, int index) {
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        // Re-selecting the current tab would reload it under Robolectric and discard fragments a
        // test already holds.
        if (tabs.getCurrentTab() != index) {
            tabs.setCurrentTab(index);
            idle();
        }
    }

    /** The list row whose text view (id) shows text. */
    static View row(RecyclerView list, int id, String text) {
        // Only rows currently attached to the RecyclerView are searched, so an item not laid out
        // yet is not found; callers wait and idle before calling.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(id)).getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        // Failing as an AssertionError makes a missing row a plain test failure rather than a null
        // pointer later.
        throw new AssertionError("no row " + text);
    }

    /** The last shown dialog of that type (the main screen's own dialogs may come up meanwhile). */
    static Dialog shownDialog(Class<? extends Dialog> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks the shown-dialog list from the newest end, so the latest dialog of the type wins
        // over older ones of the same class.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens an AddUserDialog with the given button, ticks the named players and taps Done. */
    static void invite(CreateCompetitionFragment form, int button, String... names) throws Exception {
        // The button decides which invite list opens (free or cash, head-to-head or multiplayer);
        // the form's own button wiring does the rest.
        click(form, button);
        Dialog dialog = shownDialog(AddUserDialog.class);
        RecyclerView list = dialog.findViewById(R.id.recyclerViewAddUser);
        // The dialog loads members from the backend; the extra idle lets the adapter's rows bind
        // before row() looks for names in them.
        BackendRule.await(() -> list.getAdapter().getItemCount() > 0);
        idle();
        for (String name : names) {
            // Each name is ticked through its row's invite button, in the order given; an unknown
            // name fails in row().
            click(row(list, R.id.nameAddUser, name).findViewById(R.id.invite_btn));
        }
        click(dialog.findViewById(R.id.doneBtnAddUserDialog));
    }

    static <T extends Fragment> T shown(MainActivity main, Class<T> type) throws Exception {
        // Waits until the fragment is both attached and has a view, because callers immediately
        // search that view for ids.
        BackendRule.await(() -> find(main, type) != null && find(main, type).getView() != null);
        return find(main, type);
    }

    static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        // Returns the first fragment of the type among the activity's top-level support fragments,
        // or null; child fragments are not searched.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The gallery's answer: the picker hands the form's callback an image file the test wrote. */
    static void pick(Fragment form, byte[] bytes) throws Exception {
        // The size is read first so the wait below can detect that the form added this image, not
        // an earlier one.
        List<?> images = (List<?>) field(form, "listImages");
        int before = images.size();
        // A real file is written because the form receives file paths, not bytes, from the picker.
        File image = File.createTempFile("picked", ".png");
        Files.write(image.toPath(), bytes);
        // Original and thumbnail both point at the same file, and the display name is the temp
        // file's name.
        ChosenImage chosen = new ChosenImage();
        chosen.setOriginalPath(image.getPath());
        chosen.setThumbnailPath(image.getPath());
        chosen.setDisplayName(image.getName());
        ((ImagePickerCallback) field(form, "imagePickerCallback")).onImagesChosen(Collections.singletonList(chosen));
        // The callback's handling may finish off the calling thread, so the list growing by at
        // least one is the signal that the image was accepted.
        BackendRule.await(() -> images.size() > before);
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException here.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** An image the member uploaded earlier; its id. */
    String uploaded(JSONObject member, byte[] bytes) throws Exception {
        // Calls the app's own Retrofit interface synchronously: a plain-text auth_key part and an
        // image part named image, then reads data.image_id from the JSON body.
        return ApiManager.getClient().create(ApiInterface.class).uploadImg(RequestBody.create(MediaType.parse("text/plain"), member.getString("auth_key")),
                MultipartBody.Part.createFormData("image", "earlier.png", RequestBody.create(MediaType.parse("image/*"), bytes)))
                .execute().body().getAsJsonObject("data").get("image_id").getAsString();
    }

    /** A competition the owner created earlier: open with the images, or head-to-head against the opponent. */
    String competition(JSONObject owner, String title, String imageIds, JSONObject opponent) throws Exception {
        // The end date lies far ahead and the start date in the past, so the seeded competition is
        // running and does not expire during the test.
        JSONObject in = new JSONObject().put("auth_key", owner.getString("auth_key")).put("title", title)
                .put("end_date", "2999-01-01 00:00:00").put("start_date", "2020-01-01 00:00:00");
        // No opponent means an open competition built from the given image ids; otherwise a
        // head-to-head one with value id 2 that invites the opponent by auth key. Each kind posts
        // to its own endpoint, and the new competition_auth is returned.
        if (opponent == null) {
            in.put("competition_type", "open").put("image_ids", imageIds);
        } else {
            in.put("competition_type", "head_to_head").put("competition_value_id", "2").put("invite_user", opponent.getString("auth_key"));
        }
        String path = opponent == null ? "competitions/create_open_competition" : "competitions/create_competition";
        return new JSONObject(server.post(path, in)).getJSONObject("data").getString("competition_auth");
    }

    /**
     * Reads one competition as the member sees it, used to confirm edits reached the backend.
     */
    JSONObject shownCompetition(JSONObject member, String competitionAuth) throws Exception {
        return new JSONObject(server.post("competitions/get_a_competition", new JSONObject()
                .put("auth_key", member.getString("auth_key")).put("competition_auth", competitionAuth))).getJSONObject("data");
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    JSONArray created(JSONObject member) throws Exception {
        // Only page 1 of the member's created competitions is fetched; optJSONArray yields null
        // while the data field is not an array, which the awaits and assertNull treat as nothing
        // created yet.
        return new JSONObject(server.post("User/get_competition_byuser", new JSONObject()
                .put("auth_key", member.getString("auth_key")).put("page_number", "1"))).optJSONArray("data");
    }

    /**
     * Builds an open competition from the home screen's create button with five gallery images, a
     * title, a description and an end date three days ahead, then checks the confirmation and what
     * the backend stored.
     */
    @Test
    public void createsAnOpenCompetitionWithUploadedImages() throws Exception {
        JSONObject ann = member("ann");
        MainActivity main = signedIn(ann);
        click(main, R.id.createCompBtn);
        CreateCompetitionFragment form = shown(main, CreateCompetitionFragment.class);
        // The public form hides invitations and the head-to-head choice.
        assertEquals(View.GONE, view(form, R.id.inviteUsersLayout).getVisibility());
        assertFalse(view(form, R.id.hTohRadio).isShown());

        click(form, R.id.btnAddAnImg);
        // Five rounds: the first image comes from btnAddAnImg, later ones from btnAddImg; after
        // the fifth pick the add button is hidden, which caps the form at five images.
        for (int i = 1; i <= 5; i++) {
            click(shownDialog(ChooseCameraOrGalleryDialog.class).findViewById(R.id.idGallery));
            pick(form, new byte[]{(byte) i});
            assertEquals(View.GONE, view(form, R.id.btnAddAnImg).getVisibility());
            if (i < 5) {
                click(form, R.id.btnAddImg);
            }
        }
        assertEquals(View.GONE, view(form, R.id.btnAddImg).getVisibility());
        ((EditText) view(form, R.id.etTitle)).setText("Spring cup");
        ((EditText) view(form, R.id.etDescription)).setText("Best score wins");
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 3);
        click(form, R.id.enddatelayout);
        // The date picker is a framework fragment, so it is found in getFragmentManager, not the
        // support manager, by the tag the form shows it under.
        DatePickerDialog date = (DatePickerDialog) main.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // Setting the day directly and pressing OK opens the time picker next; its preselected
        // time is recorded so the expected label can be built from it.
        date.onDayOfMonthSelected(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        click(date.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        TimePickerDialog time = (TimePickerDialog) main.getFragmentManager().findFragmentByTag("TimePicker");
        Timepoint picked = time.getSelectedTime();
        click(time.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(end.getTime()), ((TextView) view(form, R.id.enddate)).getText().toString());
        // The expected end time is the picked hour and minute on a 12-hour dial with AM/PM,
        // formatted in the device's default zone and locale.
        assertEquals(new SimpleDateFormat("hh:mm aa").format(new Time(picked.getHour(), picked.getMinute(), 0)), ((TextView) view(form, R.id.endtime)).getText().toString());
        click(form, R.id.createCompBtn);
        BackendRule.await(() -> created(ann) != null);

        // ProgressDialog is itself an AlertDialog, so it is excluded explicitly; otherwise the
        // loading spinner would be taken for the confirmation.
        BackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        assertEquals("Competition created", message());
        // Confirming the alert closes the form, which the next await checks by the fragment
        // disappearing.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        BackendRule.await(() -> find(main, CreateCompetitionFragment.class) == null);
        assertNull(find(main, CreateCompetitionFragment.class));

        JSONObject competition = created(ann).getJSONObject(0);
        assertEquals("open", competition.getString("competition_type"));
        assertEquals("Spring cup", competition.getString("title"));
        assertEquals("Best score wins", competition.getString("description"));
        // All five picked images reached the backend with the competition.
        assertEquals(5, competition.getJSONArray("images").length());
    }

    @Test
    public void createsAPrivateMultiplayerCompetitionInvitingFreeAndCashPlayers() throws Exception {
        JSONObject ann = member("ann");
        member("bob");
        member("cat");
        // Only dan links payment details, so he is the one listed as a cash player; ann needs a
        // link too, because paid credit values are refused without one.
        payPalLinked(member("dan"));
        MainActivity main = signedIn(payPalLinked(ann));
        tab(main, 1);
        MyCompititionFragmentNew mine = shown(main, MyCompititionFragmentNew.class);
        click(mine, R.id.ivCreateCompetition);
        CreateCompetitionFragment form = shown(main, CreateCompetitionFragment.class);
        AppCompatSpinner credits = (AppCompatSpinner) view(form, R.id.creaditSpinner);
        // The credit values arrive from the backend; more than one entry means the list has loaded
        // past its first item.
        BackendRule.await(() -> credits.getCount() > 1);
        // Position 3 ends up stored as 2 credits, as the assertion on credits below shows.
        credits.setSelection(3);
        idle();
        assertTrue(view(form, R.id.multiPlayerRadio).isShown());
        click(form, R.id.multiPlayerRadio);
        invite(form, R.id.btnMultiFreePalyers, "bob", "cat");
        invite(form, R.id.btnMultiCashPlayer, "dan");
        RecyclerView invitees = (RecyclerView) view(form, R.id.recyclerviewCreateCompeition);
        assertEquals(3, invitees.getAdapter().getItemCount());
        // With 2 credits the winnings fit credits × (invitees + 1): 2 × (3 + 1) = 8.00, and after
        // removing cat 2 × (2 + 1) = 6.00.
        assertEquals("8.00" + form.getString(R.string.usd), ((TextView) view(form, R.id.potentialWinningsTxtValue)).getText().toString());
        click(row(invitees, R.id.name, "cat").findViewById(R.id.deletebtn));
        assertEquals("6.00" + form.getString(R.string.usd), ((TextView) view(form, R.id.potentialWinningsTxtValue)).getText().toString());
        ((EditText) view(form, R.id.etTitle)).setText("Friday four");
        click(form, R.id.createCompBtn);
        BackendRule.await(() -> created(ann) != null);

        JSONObject competition = created(ann).getJSONObject(0);
        assertEquals("multiplayers", competition.getString("competition_type"));
        assertEquals("Friday four", competition.getString("title"));
        assertEquals(2, competition.getInt("credits"));
        JSONArray invited = competition.getJSONArray("invited_user");
        assertEquals(2, invited.length());
        // The backend lists invitees in the order asserted: bob from the free list first, then dan
        // from the cash list.
        assertEquals("bob", invited.getJSONObject(0).getString("full_name"));
        assertEquals("dan", invited.getJSONObject(1).getString("full_name"));
    }

    @Test
    public void challengesAFollowedMemberFromTheirRow() throws Exception {
        JSONObject ann = member("ann");
        JSONObject bob = member("bob");
        // Seeds the follow relationship straight on the backend so the network list has bob as a
        // row.
        server.post("user/add_to_following", new JSONObject().put("auth_key", ann.getString("auth_key"))
                .put("follower_authkey", bob.getString("auth_key")).put("full_name", "bob"));
        MainActivity main = signedIn(payPalLinked(ann));
        tab(main, 4);
        click(shown(main, ProfileFragment.class), R.id.networkListBtn);
        NetworkListFragment network = shown(main, NetworkListFragment.class);
        RecyclerView following = (RecyclerView) view(network, R.id.recyclerviewNework);
        BackendRule.await(() -> following.getAdapter() != null && following.getAdapter().getItemCount() > 0);
        // Idling after the count check lets the rows bind before row() reads their names.
        idle();
        // on a device east of GMT, whose clock never reads as GMT on a 12-hour dial
        TimeZone zone = TimeZone.getDefault();
        // Kolkata is five and a half hours ahead of GMT, so a start time written in local or
        // 12-hour form would differ from GMT now by hours, not seconds.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            click(row(following, R.id.name, "bob").findViewById(R.id.challange_btn));
            CreateCompetitionFragment form = shown(main, CreateCompetitionFragment.class);
            assertEquals(View.VISIBLE, view(form, R.id.HtoHLayout).getVisibility());
            assertEquals("bob", ((TextView) view(form, R.id.nameHtoH)).getText().toString());
            AppCompatSpinner credits = (AppCompatSpinner) view(form, R.id.creaditSpinner);
            BackendRule.await(() -> credits.getCount() > 1);
            // Position 2 is stored as 1 credit, per the assertion below.
            credits.setSelection(2);
            idle();
            ((EditText) view(form, R.id.etTitle)).setText("Rematch");
            click(form, R.id.createCompBtn);
            BackendRule.await(() -> created(ann) != null);
        } finally {
            // The default zone is restored even on failure so later tests format times in the
            // original zone.
            TimeZone.setDefault(zone);
        }

        JSONObject competition = created(ann).getJSONObject(0);
        assertEquals("head_to_head", competition.getString("competition_type"));
        assertEquals(1, competition.getInt("credits"));
        assertEquals(bob.getString("auth_key"), competition.getJSONArray("invited_user").getJSONObject(0).getString("auth_key"));
        // the start is sent as now in GMT, on a 24-hour clock like the end
        SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        String start = competition.getString("start_date");
        assertTrue(start, Math.abs(System.currentTimeMillis() - gmt.parse(start).getTime()) < 60_000);
    }

    @Test
    public void editsOwnCompetitionTitleDescriptionAndImages() throws Exception {
        JSONObject ann = member("ann");
        String first = uploaded(ann, new byte[]{1});
        String competitionAuth = competition(ann, "Spring cup", first, null);
        MainActivity main = signedIn(ann);
        tab(main, 1);
        RecyclerView mine = (RecyclerView) view(shown(main, MyCompititionFragmentNew.class), R.id.recyclerviewCreated);
        // The created list fills from the backend; tapping its first row opens the detail screen.
        BackendRule.await(() -> mine.getChildCount() > 0);
        click(mine.getChildAt(0));
        JalritraDetailFragment detail = shown(main, JalritraDetailFragment.class);
        // The title shows once the detail screen has loaded the competition; only then is the
        // owner's edit button checked.
        BackendRule.await(() -> ((TextView) view(detail, R.id.title)).getText().toString().equals("Spring cup"));
        assertEquals(View.VISIBLE, view(detail, R.id.editbtn).getVisibility());
        click(detail, R.id.editbtn);
        EditCompetitionFragment edit = shown(main, EditCompetitionFragment.class);
        EditText title = (EditText) view(edit, R.id.etTitle);
        assertEquals("Spring cup", title.getText().toString());

        title.setText("Summer cup");
        ((EditText) view(edit, R.id.etDescription)).setText("Longer days");
        click(edit, R.id.btnAddImg);
        click(shownDialog(ChooseCameraOrGalleryDialog.class).findViewById(R.id.idGallery));
        pick(edit, new byte[]{2, 2});
        // The image slider wraps a ViewPager as its first child; selecting page 0 targets the
        // image that existed before the new pick.
        ViewPager pages = (ViewPager) ((ViewGroup) view(edit, R.id.imageSlider)).getChildAt(0);
        pages.setCurrentItem(0);
        idle();
        click(pages.getChildAt(0));
        // Removing through the update-or-remove dialog drops the original image, so after saving
        // exactly one image remains and its id differs from the first upload.
        click(shownDialog(ChooseUpdateOrRemoveDialog.class).findViewById(R.id.btnRemove));
        click(edit, R.id.btnUpdate);
        // Saving is asynchronous, so the title reaching the backend marks that the update went
        // through.
        BackendRule.await(() -> shownCompetition(ann, competitionAuth).getString("title").equals("Summer cup"));

        JSONObject shown = shownCompetition(ann, competitionAuth);
        assertEquals("Summer cup", shown.getString("title"));
        assertEquals("Longer days", shown.getString("description"));
        assertEquals(1, shown.getJSONArray("images").length());
        assertNotEquals(first, shown.getJSONArray("images").getJSONObject(0).getString("id"));
    }

    @Test
    public void myCreatedCompetitionsListAndRefreshThemselves() throws Exception {
        JSONObject ann = member("ann");
        JSONObject bob = member("bob");
        String open = competition(ann, "Spring cup", uploaded(ann, new byte[]{1}), null);
        competition(ann, "Rematch", null, bob);
        MainActivity main = signedIn(ann);
        tab(main, 1);
        RecyclerView mine = (RecyclerView) view(shown(main, MyCompititionFragmentNew.class), R.id.recyclerviewCreated);
        // Rows are newest first: Rematch, created second, comes before Spring cup; the view with
        // id creadits shows the title.
        BackendRule.await(() -> mine.getChildCount() == 2);
        assertEquals("Rematch", text(mine.getChildAt(0), R.id.creadits));
        assertEquals(main.getString(R.string.head_to_head), text(mine.getChildAt(0), R.id.compeitionTypeTxt));
        assertEquals(main.getString(R.string.open_competition), text(mine.getChildAt(1), R.id.compeitionTypeTxt));

        // Renames through the app's update call directly, so only the list's own refresh can bring
        // the new title onto the screen.
        ApiManager.getClient().create(ApiInterface.class).updateEvent(new Gson().fromJson(new JSONObject().put("auth_key", ann.getString("auth_key"))
                .put("competition_auth", open).put("title", "Renamed cup").toString(), JsonObject.class)).execute();
        // Advances the paused main looper by 30 seconds so the list's timed refresh runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        BackendRule.await(() -> text(mine.getChildAt(1), R.id.creadits).equals("Renamed cup"));
        assertEquals("Renamed cup", text(mine.getChildAt(1), R.id.creadits));

        // The holder is captured before the activity is destroyed so its countdown field can be
        // read afterwards.
        RecyclerView.ViewHolder row = mine.getChildViewHolder(mine.getChildAt(1));
        started.pause().stop().destroy(); // closing the screen stops its rows' countdowns
        assertNull(field(row, "mCountDownTimer"));
    }

    @Test
    public void myCompetitionsFirstEmptyThenListTheOnesCreatedFromItsPlus() throws Exception {
        member("bob");
        MainActivity main = signedIn(member("ann"));
        tab(main, 1);
        MyCompititionFragmentNew mine = shown(main, MyCompititionFragmentNew.class);
        BackendRule.await(() -> view(mine, R.id.nocreatedtext).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(mine, R.id.nocreatedtext).getVisibility());
        assertEquals(View.GONE, view(mine, R.id.internetfailedlayout).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // the 30 s refresh of the empty list
        // settle lets the refresh's backend call and its UI work finish before the message text is
        // read.
        BackendRule.settle();
        assertEquals("You have not created any competitions yet", text(mine.getView(), R.id.nocreatetextview));

        // Each round reopens the private form, picks credit position 1, invites bob, titles it and
        // confirms the created alert before the next.
        for (String title : new String[]{"Rematch", "Decider"}) {
            CreateCompetitionFragment form = form(main, false);
            ((AppCompatSpinner) view(form, R.id.creaditSpinner)).setSelection(1);
            invite(form, R.id.btnH2hFreePalyers, "bob");
            ((EditText) view(form, R.id.etTitle)).setText(title);
            click(form, R.id.createCompBtn);
            // Waiting for the alert's message, not just any alert, skips other dialogs the screens
            // may show meanwhile.
            BackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                    && message().equals("Competition created"));
            click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            // One second covers the half-second delayed reload of My competitions after the form
            // closes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen behind reloads half a second after the form closes
            BackendRule.settle();
        }
        RecyclerView created = (RecyclerView) view(mine, R.id.recyclerviewCreated);
        BackendRule.await(() -> created.getChildCount() == 2);
        // Decider, created last, is listed first.
        assertEquals("Decider", text(created.getChildAt(0), R.id.creadits));
        assertEquals(View.VISIBLE, view(mine, R.id.swipyrefreshlayout).getVisibility());
        assertEquals(View.GONE, view(mine, R.id.nocreatedtext).getVisibility());
    }

    @Test
    public void competitionsIWasChallengedToListOnTheSecondTab() throws Exception {
        JSONObject ann = member("ann");
        JSONObject bob = member("bob");
        competition(ann, "Rematch", null, bob);
        MainActivity main = signedIn(bob);
        tab(main, 1);
        MyCompititionFragmentNew mine = shown(main, MyCompititionFragmentNew.class);
        // The created list shows its empty text once loaded; switching tabs only then avoids
        // racing that load.
        BackendRule.await(() -> view(mine, R.id.nocreatedtext).getVisibility() == View.VISIBLE);
        click(mine, R.id.challengedTx);
        RecyclerView challenged = (RecyclerView) view(mine, R.id.recyclerviewChallenged);
        BackendRule.await(() -> challenged.getChildCount() > 0);
        // In challenged rows the view with id username shows the competition's title.
        assertEquals("Rematch", text(challenged.getChildAt(0), R.id.username));

        RecyclerView.ViewHolder row = challenged.getChildViewHolder(challenged.getChildAt(0));
        started.pause().stop().destroy();
        assertNull(field(row, "mCountDownTimer"));
    }

    @Test
    public void membersWhoCannotCreateSeeTheirChallengesOnTheirOwnScreen() throws Exception {
        JSONObject ann = member("ann");
        JSONObject bob = member("bob");
        competition(ann, "Rematch", null, bob);
        // Changing the login object before signedIn is what sets the creator flag to 0 in
        // ApplicationUtils.
        MainActivity main = signedIn(bob.put("is_competitioncreator", 0));
        tab(main, 1);
        RecyclerView challenged = (RecyclerView) view(shown(main, MyChallangedFragmentNew.class), R.id.recyclerView);
        BackendRule.await(() -> challenged.getChildCount() > 0);
        assertEquals("Rematch", text(challenged.getChildAt(0), R.id.username));

        RecyclerView.ViewHolder row = challenged.getChildViewHolder(challenged.getChildAt(0));
        started.pause().stop().destroy();
        assertNull(field(row, "mCountDownTimer"));
    }

    /** Opens the create form: public from the home screen, private from my competitions. */
    static CreateCompetitionFragment form(MainActivity main, boolean open) throws Exception {
        // Public forms start from the home screen's create button; private ones from the plus on
        // the My competitions tab.
        if (open) {
            click(main, R.id.createCompBtn);
        } else {
            tab(main, 1);
            click(shown(main, MyCompititionFragmentNew.class), R.id.ivCreateCompetition);
        }
        CreateCompetitionFragment form = shown(main, CreateCompetitionFragment.class);
        AppCompatSpinner credits = (AppCompatSpinner) view(form, R.id.creaditSpinner);
        // The credit list loading marks the form as ready for input.
        BackendRule.await(() -> credits.getCount() > 1);
        BackendRule.settle(); // the screens behind have loaded too: no progress dialog of theirs comes after an alert
        return form;
    }

    /** The latest alert's message (the app uses both alert classes). */
    static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The app shows alerts from both the framework and the support library; the latter is read
        // through the standard message text view it lays out.
        return dialog instanceof android.app.AlertDialog ? shadowOf((android.app.AlertDialog) dialog).getMessage().toString()
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static String refusal(CreateCompetitionFragment form) {
        // Tapping create on an incomplete form is expected to show a toast, whose text is
        // returned; the check order each refusal shows is what the test pins.
        click(form, R.id.createCompBtn);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void emptyFieldsAreRefusedWithTheFormsOwnMessages() throws Exception {
        JSONObject ann = member("ann");
        member("bob");
        MainActivity main = signedIn(payPalLinked(ann));
        CreateCompetitionFragment open = form(main, true);
        assertEquals(main.getString(R.string.upload_atleast_one_img), refusal(open));
        // Each fix clears one refusal so the next check's message becomes visible.
        pick(open, new byte[]{1});
        assertEquals(main.getString(R.string.enter_title), refusal(open));
        ((EditText) view(open, R.id.etTitle)).setText("Too short");
        ((AppCompatSpinner) view(open, R.id.daySpinner)).setSelection(0);
        ((AppCompatSpinner) view(open, R.id.minuteSpinner)).setSelection(4);
        idle();
        assertEquals(main.getString(R.string.must_be_grater_than_5_min), refusal(open));
        // Going back closes the public form before the private one is opened.
        click(open, R.id.backBtnCreateCompetition);

        CreateCompetitionFragment restricted = form(main, false);
        assertEquals(main.getString(R.string.error_msg_competition_value), refusal(restricted));
        ((AppCompatSpinner) view(restricted, R.id.creaditSpinner)).setSelection(2);
        idle();
        assertEquals(main.getString(R.string.error_msg_invite_user), refusal(restricted));
        invite(restricted, R.id.btnH2hFreePalyers, "bob");
        assertEquals(main.getString(R.string.enter_title), refusal(restricted));
        // After all the refusals nothing was sent: the created list is still empty.
        assertNull(created(ann));
    }

    @Test
    public void inviteDialogKeepsHeadToHeadToOneAndMultiplayerToTwoOrMore() throws Exception {
        member("bob");
        member("cat");
        MainActivity main = signedIn(member("ann"));
        CreateCompetitionFragment form = form(main, false);
        click(form, R.id.btnH2hFreePalyers);
        Dialog dialog = shownDialog(AddUserDialog.class);
        RecyclerView list = dialog.findViewById(R.id.recyclerViewAddUser);
        // Two rows means both other members, bob and cat, are listed.
        BackendRule.await(() -> list.getChildCount() == 2);
        click(row(list, R.id.nameAddUser, "bob").findViewById(R.id.invite_btn));
        click(row(list, R.id.nameAddUser, "cat").findViewById(R.id.invite_btn));
        assertEquals(main.getString(R.string.message_msg), message());
        click(dialog.findViewById(R.id.doneBtnAddUserDialog));
        assertEquals("bob", ((TextView) view(form, R.id.nameHtoH)).getText().toString());

        click(form, R.id.multiPlayerRadio);
        click(form, R.id.btnMultiFreePalyers);
        Dialog multiplayer = shownDialog(AddUserDialog.class);
        RecyclerView players = multiplayer.findViewById(R.id.recyclerViewAddUser);
        BackendRule.await(() -> players.getChildCount() == 2);
        click(row(players, R.id.nameAddUser, "cat").findViewById(R.id.invite_btn));
        click(multiplayer.findViewById(R.id.doneBtnAddUserDialog));
        assertEquals(main.getString(R.string.message_msg2), message());
        assertTrue(multiplayer.isShowing());
    }

    @Test
    public void paidCreditsAskForALinkedPayPalAccount() throws Exception {
        MainActivity main = signedIn(member("ann"));
        CreateCompetitionFragment form = form(main, false);
        AppCompatSpinner credits = (AppCompatSpinner) view(form, R.id.creaditSpinner);
        // ann has no linked payment details, so selecting a paid value is undone back to position
        // 0 with the no_paypal_setup alert.
        credits.setSelection(3);
        idle();
        assertEquals(0, credits.getSelectedItemPosition());
        assertEquals(main.getString(R.string.no_paypal_setup), message());

        click(form, R.id.backBtnCreateCompetition);
        MyCompititionFragmentNew mine = shown(main, MyCompititionFragmentNew.class);
        assertEquals(2131296800, R.id.nocreatedtext);
        // Clearing the recorded dialogs makes message() read the alert raised by the next tap
        // rather than the earlier one.
        ShadowDialog.reset();
        // Tapping the empty-list text raises the same payment-setup alert as the paid credit
        // choice.
        click(mine, R.id.nocreatedtext);
        assertEquals(main.getString(R.string.no_paypal_setup), message());
    }
}
