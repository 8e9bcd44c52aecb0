/*
 * Exercises the profile screens end to end. Each test registers members, with passwords encrypted
 * by SecurityManager as sign-up does, and signs in through the real LoginActivity. It then starts
 * MainActivity with network country "fr", switches to tab 4, and drives ProfileFragment and the
 * fragments and dialogs it opens. Results are checked in views, in ApplicationUtils and on the
 * server through stored. top, click and alert idle the main looper or wait for what the last
 * action produced, so the steps in each test depend on the order they are written in.
 */
package com.jalritra.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.LoginActivity;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.BackendRule;
import com.jalritra.app.WebTasks.SecurityManager;
import com.jalritra.app.dialog.ShowBannerDialog;
import com.jalritra.app.dialog.TokenDialog;
import com.jalritra.app.dialog.UpdateEmailDialog;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Own profile, name and photo, password, e-mail, information pages, full-size picture. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * The application is used to grant permissions, set the telephony country, and hold the photo
     * and download files.
     */
    Application app = RuntimeEnvironment.getApplication();
    MainActivity activity;

    static String mail(String name) {
        // register and openProfile both derive the address from the name through this method, so
        // the stored and typed addresses agree.
        return name.toLowerCase() + "@example.org";
    }

    /** Registers a member as SignUpActivity does (password encrypted); its auth_key. */
    String register(String name, String address) throws Exception {
        // Registers with "secret1" encrypted, so the login screen, given plain "secret1", has to
        // encrypt it the same way for sign-in to succeed.
        String password = SecurityManager.getInstance().encryptPassword("secret1");
        server.post("User/user_register", new JSONObject().put("email", mail(name)).put("password", password)
                .put("full_name", name).put("address", address).put("profile_image", name + ".png"));
        return new JSONObject(server.post("User/user_login", new JSONObject().put("email", mail(name)).put("password", password)))
                .getJSONObject("data").getString("auth_key");
    }

    JSONObject stored(String authKey) throws Exception {
        // Fetches a member's stored details, passing the same key as both the caller and the
        // member asked about.
        return new JSONObject(server.post("User/get_userdeatils", new JSONObject().put("user_auth_key", authKey)
                .put("auth_key", authKey))).getJSONObject("data");
    }

    /** Signs in on the login screen, then opens the profile tab on a device in France. */
    ProfileFragment openProfile(String name) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.emailEt)).setText(mail(name));
        ((EditText) login.findViewById(R.id.passwordEt)).setText("secret1");
        login.findViewById(R.id.loginBtn).performClick();
        // Login is answered in the background, so the test waits until ApplicationUtils reports a
        // signed-in user before starting MainActivity.
        BackendRule.await(ApplicationUtils::Isloginuser);
        // The network country "fr" is what the profile sends as the member's address and what the
        // rules page carries as country_code FR.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("fr");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 4 is the one that shows ProfileFragment, which top then finds.
        activity.mTabHost.setCurrentTab(4);
        BackendRule.settle(); // loaded: no progress dialog of the screens comes after the test's own dialogs
        return top(ProfileFragment.class);
    }

    EditProfileFragment openEditProfile() throws Exception {
        // Ann is registered in France, so the device country matches her address.
        register("Ann", "France");
        click(openProfile("Ann").editbtn);
        return top(EditProfileFragment.class);
    }

    <T extends Fragment> T top(Class<T> type) {
        // Idles first, so pending fragment transactions are committed before the manager's
        // fragments are searched; the first fragment of the type is returned.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** The message of the alert the screen shows now, which is then closed. */
    static String alert() throws Exception {
        // ProgressDialog extends AlertDialog, so loading spinners are excluded. Because each alert
        // is dismissed here, the next call waits for a new one instead of reading the same alert
        // again.
        BackendRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.dismiss();
        return shadowOf(alert).getMessage().toString();
    }

    @Test
    public void ownProfileSendsDeviceCountryThenShows() throws Exception {
        // Ann is registered in Germany while the device says France. Bob follows Ann and rates her
        // 4, so her profile should show 1 follower, 1 review and 4 stars.
        String bob = register("Bob", "France");
        String ann = register("Ann", "Germany");
        server.post("user/add_to_following", new JSONObject().put("auth_key", bob).put("follower_authkey", ann).put("full_name", "Bob"));
        server.post("payment/rate_to_user", new JSONObject().put("auth_key", bob).put("rat_to_user_auth", ann)
                .put("competition_auth", "c1").put("rating", "4").put("comment", "Fair play"));
        ProfileFragment profile = openProfile("Ann");
        // The server still says Germany: the device's country is sent.
        BackendRule.await(() -> stored(ann).getString("address").equals("France"));
        assertEquals("France", stored(ann).getString("address"));

        // Leaving the tab and coming back is expected to load the profile again, now with the new
        // address and counts.
        activity.mTabHost.setCurrentTab(0);
        activity.mTabHost.setCurrentTab(4);
        BackendRule.await(() -> profile.reviews.getText().toString().equals("Reviews : 1"));
        assertEquals("Reviews : 1", profile.reviews.getText().toString());
        assertEquals("Ann", profile.userNameTx.getText().toString());
        assertEquals("France", profile.userlocation.getText().toString());
        assertEquals(4f, profile.ratingsbarMain.getRating(), 0);
        assertEquals("1", profile.creditValueTx.getText().toString());
        assertEquals("1", profile.noOFFollowers.getText().toString());
        assertEquals("0", profile.noOFFollowings.getText().toString());

        // The inbox button switches MainActivity to the TAB_SETTINGS tab.
        click(profile.inboxBtn);
        assertEquals(MainActivity.TAB_SETTINGS, activity.mTabHost.getCurrentTabTag());
    }

    @Test
    public void editNameAndPhoto() throws Exception {
        EditProfileFragment edit = openEditProfile();
        // Tapping the edit icon enables the name field, which the assert checks before typing.
        click(edit.editName);
        assertTrue(edit.nameEt.isEnabled());
        edit.nameEt.setText("Ann Lee");

        // Both permissions are granted so the picker opens without a prompt; item 0 of its list is
        // the camera, as the ACTION_IMAGE_CAPTURE intent shows.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(edit.PictureLayout);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // The camera hands back a photo; the app shrinks it and asks android-crop for a square.
        File photo = new File(app.getExternalFilesDir(null), "photo.png");
        // A 1600 by 1200 PNG is written as the camera result, and onImagesChosen is called
        // directly as the picker's callback would be.
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "png", photo);
        ChosenImage chosen = new ChosenImage();
        chosen.setOriginalPath(photo.getPath());
        edit.onImagesChosen(Collections.singletonList(chosen));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The crop request takes the photo's file Uri as data, and its result points back at the
        // same file, so the upload sends that file's bytes.
        assertEquals(Uri.fromFile(photo), crop.getData());
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo)));
        // profile_picture is set once the upload has answered, so it is polled until non-empty.
        BackendRule.await(() -> !edit.profile_picture.isEmpty());

        click(edit.updateProfileBtn);
        assertEquals("Profile updated", alert());
        assertEquals("Ann Lee", ApplicationUtils.getfullname());
        // The stored picture URL must end with the uploaded name, and downloading it must return
        // the photo's exact bytes.
        assertTrue(ApplicationUtils.getprofilepic().endsWith("/" + edit.profile_picture));
        File served = new File(app.getCacheDir(), "served.jpg");
        try (InputStream in = new URL(ApplicationUtils.getprofilepic()).openStream()) {
            Files.copy(in, served.toPath());
        }
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(served.toPath()));
    }

    @Test
    public void changePasswordRefusesBadFormsThenChanges() throws Exception {
        EditProfileFragment edit = openEditProfile();
        click(edit.passwordTx);
        assertEquals(View.VISIBLE, edit.passwordLayout.getVisibility());
        // Each row holds current, new and confirm passwords plus the expected error string id, and
        // each form breaks one rule, so the alert should name that rule; "new1" is the only short
        // one.
        Object[][] forms = {{"wrong1", "newpass1", "newpass1", R.string.error_current_pass},
                {"secret1", "", "", R.string.error_new_pass}, {"secret1", "new pass", "new pass", R.string.error_password_space},
                {"secret1", "newpass1", "newpass2", R.string.error_password_not_matched}, {"secret1", "new1", "new1", R.string.error_password_short}};
        for (Object[] form : forms) {
            edit.currentPasswordEt.setText((String) form[0]);
            edit.newPasswordEt.setText((String) form[1]);
            edit.confirmpasswordEt.setText((String) form[2]);
            click(edit.updatePasswordBtn);
            assertEquals(activity.getString((Integer) form[3]), alert());
        }
        // The current password field still holds "secret1" from the last form.
        edit.newPasswordEt.setText("newpass1");
        edit.confirmpasswordEt.setText("newpass1");
        click(edit.updatePasswordBtn);
        assertEquals("Password changed", alert());
        // The second change uses newpass1 as the current password; the final login with encrypted
        // newpass2 confirms the server stored the latest password.
        edit.currentPasswordEt.setText("newpass1");
        edit.newPasswordEt.setText("newpass2");
        edit.confirmpasswordEt.setText("newpass2");
        click(edit.updatePasswordBtn);
        assertEquals("Password changed", alert());
        JSONObject login = new JSONObject(server.post("User/user_login", new JSONObject().put("email", mail("Ann"))
                .put("password", SecurityManager.getInstance().encryptPassword("newpass2"))));
        assertTrue(login.getBoolean("status"));
    }

    @Test
    public void changeEmailWithVerificationCode() throws Exception {
        EditProfileFragment edit = openEditProfile();
        click(edit.editEmail);
        // The latest dialog after the tap is cast to UpdateEmailDialog, so any other dialog makes
        // the cast fail.
        UpdateEmailDialog request = (UpdateEmailDialog) ShadowDialog.getLatestDialog();
        EditText password = request.findViewById(R.id.password);
        ((EditText) request.findViewById(R.id.email)).setText("ann.lee@example.org");
        password.setText("wrong1");
        click(request.findViewById(R.id.btnContinue));
        // A wrong password sets an error on the field; only the right one closes the dialog.
        assertEquals(activity.getString(R.string.error_current_pass), password.getError().toString());
        password.setText("secret1");
        click(request.findViewById(R.id.btnContinue));
        assertFalse(request.isShowing());

        // Dismisses the alert shown after the request; its text is not checked.
        alert();
        TokenDialog verify = null;
        // All shown dialogs are scanned and the last TokenDialog is kept; if there is none, verify
        // stays null and the next line throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            verify = d instanceof TokenDialog ? (TokenDialog) d : verify;
        }
        EditText code = verify.findViewById(R.id.code);
        code.setText("abcd");
        click(verify.findViewById(R.id.btnVerify));
        // A wrong code sets err_code on the field and leaves the dialog open.
        assertEquals(activity.getString(R.string.err_code), code.getError().toString());
        assertTrue(verify.isShowing());
        // ApplicationUtils.getEmailToken holds the code the app received, so typing it completes
        // the change.
        code.setText(ApplicationUtils.getEmailToken());
        click(verify.findViewById(R.id.btnVerify));
        assertEquals("Profile updated", alert());
        // The new address must be saved both in ApplicationUtils and on the server.
        assertEquals("ann.lee@example.org", ApplicationUtils.getemailid());
        assertEquals("ann.lee@example.org", stored(ApplicationUtils.getAuthKey()).getString("email"));
    }

    @Test
    public void informationPagesInWebView() throws Exception {
        register("Ann", "France");
        ProfileFragment profile = openProfile("Ann");
        click(profile.infobutton);
        InformationFragment info = top(InformationFragment.class);
        assertEquals(activity.getString(R.string.information), info.title.getText().toString());
        // The info button opens InformationFragment on the privacy page.
        assertEquals("https://app.marketplace.example/v5/marketplace/apppage/MarketplacePrivacy", shadowOf(info.webview).getLastLoadedUrl());
        click(info.backbutton);

        click(profile.rules);
        info = top(InformationFragment.class);
        // The rules page adds language en and the upper-cased device country to its URL.
        assertEquals(activity.getString(R.string.rules_guide_2), info.title.getText().toString());
        assertEquals("https://app.marketplace.example/v5/marketplace/apppage/MarketplaceRule?language=en&country_code=FR",
                shadowOf(info.webview).getLastLoadedUrl());
        // Links stay inside the screen; only the support address opens an e-mail.
        shadowOf(activity).clearNextStartedActivities();
        // Returning true keeps an ordinary page link inside the WebView, and no activity is
        // started for it.
        assertTrue(shadowOf(info.webview).getWebViewClient().shouldOverrideUrlLoading(info.webview,
                "https://app.marketplace.example/v5/marketplace/apppage/MarketplaceSellerGuide"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // Once a support address is stored, a URL ending with it is turned into an ACTION_SEND
        // mail to that address.
        ApplicationUtils.setsupportemailid("support@localhost");
        shadowOf(info.webview).getWebViewClient().shouldOverrideUrlLoading(info.webview,
                "https://app.marketplace.example/v5/marketplace/apppage/support@localhost");
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@localhost"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void fullSizeProfilePicture() throws Exception {
        register("Ann", "France");
        ProfileFragment profile = openProfile("Ann");
        // Tapping the profile picture shows a ShowBannerDialog, and its close button dismisses it.
        click(profile.profilePic);
        Dialog banner = ShadowDialog.getLatestDialog();
        assertTrue(banner instanceof ShowBannerDialog);
        assertTrue(banner.isShowing());
        click(banner.findViewById(R.id.closebtn));
        assertFalse(banner.isShowing());
    }
}
