package com.jalritra.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.BackendRule;
import com.jalritra.app.dialog.AddUserDialog;
import com.jalritra.app.dialog.ChooseCameraOrGalleryDialog;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 9: creating, inviting to, editing and listing competitions, through the main screen against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateCompetitionJobsTest {

    @Rule
    public BackendRule server = new BackendRule();

    JSONObject member(String name) throws Exception {
        JSONObject member = new JSONObject().put("email", name + "@example.org").put("password", "hash").put("full_name", name)
                .put("profile_image", name + ".png");
        server.post("User/user_register", member);
        return new JSONObject(server.post("User/user_login", member)).getJSONObject("data");
    }

    /** A cash player: one whose PayPal account is linked. */
    JSONObject payPalLinked(JSONObject member) throws Exception {
        server.post("payment/add_payuserdetails", new JSONObject().put("auth_key", member.getString("auth_key")).put("responsecode", "{}"));
        return member;
    }

    /** Stores what the splash and login screens store (a PayPal-linked creator), then starts the main screen. */
    MainActivity signedIn(JSONObject member) throws Exception {
        JSONObject app = new JSONObject(server.post("User/get_appication_data", new JSONObject())).getJSONObject("data");
        ApplicationUtils.setCreditValue(app.getString("credit_value"));
        ApplicationUtils.setCreateCompetitionImageUrl(app.getString("competition_image"));
        ApplicationUtils.setAuthKey(member.getString("auth_key"));
        ApplicationUtils.setAuthToken(member.getString("oauthtoken"));
        ApplicationUtils.setfullname(member.getString("full_name"));
        ApplicationUtils.setrating(member.getString("rating"));
        ApplicationUtils.setcredits(member.getString("credits"));
        ApplicationUtils.setloginuser(true);
        ApplicationUtils.setIsCompetitionCreator(member.getInt("is_competitioncreator"));
        payPalLinked(member);
        ApplicationUtils.setispaypalverify("YES");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(Fragment fragment, int id) {
        click(fragment.getView().findViewById(id));
    }

    static View view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    static void tab(MainActivity main, int index) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        idle();
    }

    /** The list row whose text view (id) shows text. */
    static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(id)).getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The last shown dialog of that type (the main screen's own dialogs may come up meanwhile). */
    static Dialog shownDialog(Class<? extends Dialog> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens an AddUserDialog with the given button, ticks the named players and taps Done. */
    static void invite(CreateCompetitionFragment form, int button, String... names) throws Exception {
        click(form, button);
        Dialog dialog = shownDialog(AddUserDialog.class);
        RecyclerView list = dialog.findViewById(R.id.recyclerViewAddUser);
        BackendRule.await(() -> list.getAdapter().getItemCount() > 0);
        idle();
        for (String name : names) {
            click(row(list, R.id.nameAddUser, name).findViewById(R.id.invite_btn));
        }
        click(dialog.findViewById(R.id.doneBtnAddUserDialog));
    }

    static <T extends Fragment> T shown(MainActivity main, Class<T> type) throws Exception {
        BackendRule.await(() -> find(main, type) != null && find(main, type).getView() != null);
        return find(main, type);
    }

    static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The gallery's answer: the picker hands the app's callback an image file the test wrote. */
    static void pick(CreateCompetitionFragment form, byte[] bytes) throws Exception {
        int before = form.listImages.size();
        File image = File.createTempFile("picked", ".png");
        Files.write(image.toPath(), bytes);
        ChosenImage chosen = new ChosenImage();
        chosen.setOriginalPath(image.getPath());
        chosen.setThumbnailPath(image.getPath());
        chosen.setDisplayName(image.getName());
        form.imagePickerCallback.onImagesChosen(Collections.singletonList(chosen));
        BackendRule.await(() -> form.listImages.size() > before);
    }

    JSONArray created(JSONObject member) throws Exception {
        return new JSONObject(server.post("User/get_competition_byuser", new JSONObject()
                .put("auth_key", member.getString("auth_key")).put("page_number", "1"))).optJSONArray("data");
    }

    @Test
    public void createsAnOpenCompetitionWithUploadedImages() throws Exception {
        JSONObject ann = member("ann");
        MainActivity main = signedIn(ann);
        click(main, R.id.createCompBtn);
        CreateCompetitionFragment form = shown(main, CreateCompetitionFragment.class);
        assertEquals(View.GONE, view(form, R.id.inviteUsersLayout).getVisibility());

        click(form, R.id.btnAddAnImg);
        click(shownDialog(ChooseCameraOrGalleryDialog.class).findViewById(R.id.idGallery));
        pick(form, new byte[]{1, 2, 3});
        click(form, R.id.btnAddImg);
        click(shownDialog(ChooseCameraOrGalleryDialog.class).findViewById(R.id.idGallery));
        pick(form, new byte[]{4, 5});
        assertEquals(View.GONE, view(form, R.id.btnAddAnImg).getVisibility());
        ((EditText) view(form, R.id.etTitle)).setText("Spring cup");
        ((EditText) view(form, R.id.etDescription)).setText("Best score wins");
        click(form, R.id.createCompBtn);
        BackendRule.await(() -> created(ann) != null);

        JSONObject competition = created(ann).getJSONObject(0);
        assertEquals("open", competition.getString("competition_type"));
        assertEquals("Spring cup", competition.getString("title"));
        assertEquals("Best score wins", competition.getString("description"));
        assertEquals(2, competition.getJSONArray("images").length());
    }

    @Test
    public void createsAPrivateMultiplayerCompetitionInvitingFreeAndCashPlayers() throws Exception {
        JSONObject ann = member("ann");
        member("bob");
        member("cat");
        payPalLinked(member("dan"));
        MainActivity main = signedIn(ann);
        tab(main, 1);
        MyCompititionFragmentNew mine = shown(main, MyCompititionFragmentNew.class);
        click(mine, R.id.ivCreateCompetition);
        CreateCompetitionFragment form = shown(main, CreateCompetitionFragment.class);
        AppCompatSpinner credits = (AppCompatSpinner) view(form, R.id.creaditSpinner);
        BackendRule.await(() -> credits.getCount() > 1);
        credits.setSelection(3);
        idle();
        click(form, R.id.multiPlayerRadio);
        invite(form, R.id.btnMultiFreePalyers, "bob", "cat");
        invite(form, R.id.btnMultiCashPlayer, "dan");
        assertEquals(3, ((RecyclerView) view(form, R.id.recyclerviewCreateCompeition)).getAdapter().getItemCount());
        assertEquals("8.00" + form.getString(R.string.usd), ((TextView) view(form, R.id.potentialWinningsTxtValue)).getText().toString());
        ((EditText) view(form, R.id.etTitle)).setText("Friday four");
        click(form, R.id.createCompBtn);
        BackendRule.await(() -> created(ann) != null);

        JSONObject competition = created(ann).getJSONObject(0);
        assertEquals("multiplayers", competition.getString("competition_type"));
        assertEquals("Friday four", competition.getString("title"));
        assertEquals(2, competition.getInt("credits"));
        JSONArray invited = competition.getJSONArray("invited_user");
        assertEquals(3, invited.length());
        assertEquals("dan", invited.getJSONObject(2).getString("full_name"));
    }

    @Test
    public void challengesAFollowedMemberFromTheirRow() throws Exception {
        JSONObject ann = member("ann");
        JSONObject bob = member("bob");
        server.post("user/add_to_following", new JSONObject().put("auth_key", ann.getString("auth_key"))
                .put("follower_authkey", bob.getString("auth_key")).put("full_name", "bob"));
        MainActivity main = signedIn(ann);
        tab(main, 4);
        click(shown(main, ProfileFragment.class), R.id.networkListBtn);
        NetworkListFragment network = shown(main, NetworkListFragment.class);
        RecyclerView following = (RecyclerView) view(network, R.id.recyclerviewNework);
        BackendRule.await(() -> following.getAdapter() != null && following.getAdapter().getItemCount() > 0);
        idle();
        click(row(following, R.id.name, "bob").findViewById(R.id.challange_btn));
        CreateCompetitionFragment form = shown(main, CreateCompetitionFragment.class);
        assertEquals(View.VISIBLE, view(form, R.id.HtoHLayout).getVisibility());
        assertEquals("bob", ((TextView) view(form, R.id.nameHtoH)).getText().toString());
        AppCompatSpinner credits = (AppCompatSpinner) view(form, R.id.creaditSpinner);
        BackendRule.await(() -> credits.getCount() > 1);
        credits.setSelection(2);
        idle();
        ((EditText) view(form, R.id.etTitle)).setText("Rematch");
        click(form, R.id.createCompBtn);
        BackendRule.await(() -> created(ann) != null);

        JSONObject competition = created(ann).getJSONObject(0);
        assertEquals("head_to_head", competition.getString("competition_type"));
        assertEquals(1, competition.getInt("credits"));
        assertEquals(bob.getString("auth_key"), competition.getJSONArray("invited_user").getJSONObject(0).getString("auth_key"));
    }
}
