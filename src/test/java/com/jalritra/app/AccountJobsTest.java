/*
 * Robolectric tests that drive the app's real screens (splash, consent, login, sign-up, main)
 * against the backend BackendRule provides. They check which screens start, which alerts show and
 * what ApplicationUtils stores. Tests also call the backend directly through server.post to
 * prepare members or read their state, and change its settings through server.backend. The helpers
 * share one pattern: act, run the main looper, then wait for a condition or a dialog.
 */
package com.jalritra.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.jalritra.app.WebTasks.BackendRule;
import com.jalritra.app.WebTasks.SecurityManager;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start and the account jobs, from the screens the app starts, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    static final String ANN = "ann@example.org";
    /**
     * The sign-up checks accept this password: it has no space and passes the length check, as
     * signUpChecksItsFieldsInOrder shows.
     */
    static final String PASSWORD = "secret1";

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void setUp() {
        // The device's id, which Robolectric leaves unset (the application read it when created).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a0b1c2d3e4f5");
        // Consent calls in these tests send this static copy, so it must match the value just
        // stored.
        ApplicationUtils.android_id = "a0b1c2d3e4f5";
    }

    @After
    public void twitterSignsOut() {
        // TwitterCore is a process-wide singleton, so a session left set here would carry into the
        // next test.
        TwitterCore.getInstance().getSessionManager().clearActiveSession();
    }

    // ---- helpers

    /** Runs the main looper and its clock until done holds (20 s of real time at most). */
    static void until(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        // Each round moves the looper clock 100 ms, running posted and delayed work, then sleeps
        // 10 ms of real time so background threads can answer; a task posted 2 s ahead runs after
        // about 20 rounds.
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a timeout fails the test instead of passing
        // silently.
        assertTrue(done.call());
    }

    static void click(View view) {
        // Idling first lets pending layout and dialogs settle; performClick returns true only if a
        // click listener ran, and the second idle runs what the click posted.
        shadowOf(getMainLooper()).idle();
        assertTrue(view.performClick());
        shadowOf(getMainLooper()).idle();
    }

    /** The screens started since the last call, first to last, as class names. */
    static String started() {
        String names = "";
        // getNextStartedActivity removes each intent it returns, so a later call sees only newer
        // starts; intents with no component are taken but not named.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Each name goes in front of those taken before: taking .UserConsentActivity and then
            // .LoginActivity gives ".LoginActivity .UserConsentActivity". If nothing started, the
            // result is an empty string.
            names = intent.getComponent() == null ? names : (intent.getComponent().getShortClassName() + " " + names).trim();
        }
        return names;
    }

    /** The alert showing message, once it shows. */
    static AlertDialog alert(String message) throws Exception {
        // A one-slot array lets the lambda set the result, which Java's rule on captured locals
        // would otherwise forbid.
        AlertDialog[] found = new AlertDialog[1];
        BackendRule.await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // String.valueOf turns the shown CharSequence, or null, into a comparable string;
                // the last matching dialog wins.
                if (dialog instanceof AlertDialog && dialog.isShowing()
                        && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                    found[0] = (AlertDialog) dialog;
                }
            }
            return found[0] != null;
        });
        // Fails with the expected text if BackendRule.await returns before any such alert shows.
        assertNotNull("no alert saying: " + message, found[0]);
        return found[0];
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** A member as sign-up registers one (the password encrypted). */
    void register(String email) throws Exception {
        server.post("User/user_register", new JSONObject().put("email", email).put("full_name", "Ann Lee")
                .put("password", SecurityManager.getInstance().encryptPassword(PASSWORD)));
    }

    /** Types email and password on the login screen and taps log in. */
    static LoginActivity logIn(String email, String password) {
        LoginActivity login = start(LoginActivity.class);
        login.emailEt.setText(email);
        login.passwordEt.setText(password);
        click(login.loginBtn);
        return login;
    }

    /** The last dialog shown that holds the view id. */
    static Dialog dialogWith(int id) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs are listed in the order shown, so the newest one that still shows and holds
            // the id is kept.
            found = dialog.isShowing() && dialog.findViewById(id) != null ? dialog : found;
        }
        assertNotNull(found);
        return found;
    }

    /** Answers the e-mail dialog a social login without an address opens. */
    static void giveEmail(String email) {
        Dialog dialog = dialogWith(R.id.donebtn);
        ((EditText) dialog.findViewById(R.id.email)).setText(email);
        click(dialog.findViewById(R.id.donebtn));
    }

    /** Ann, registered and logged in with e-mail and password. */
    void signIn() throws Exception {
        register(ANN);
        until(logIn(ANN, PASSWORD)::isFinishing);
        // Drains the screens that login started, so a test's own started() checks begin empty.
        started();
    }

    /** Bo, logged in with Twitter on the login screen, which stores his profile for the next launch. */
    static void signInWithTwitter() throws Exception {
        // The session is set before the login screen starts; its id 42 is what getsocialloginId
        // returns afterwards, as checked in memberLogsInWithFacebookOrTwitter.
        TwitterCore.getInstance().getSessionManager().setActiveSession(new TwitterSession(42, "bo"));
        LoginActivity login = start(LoginActivity.class);
        click(login.twitterlogin);
        giveEmail("bo@example.org");
        until(login::isFinishing);
        started();
    }

    String lastOnline() throws Exception {
        // Both keys are the member's own, so the reply holds the member's own details, read here
        // for last_online.
        return new JSONObject(server.post("User/get_userdeatils", new JSONObject().put("auth_key", ApplicationUtils.getAuthKey())
                .put("user_auth_key", ApplicationUtils.getAuthKey()))).getJSONObject("data").getString("last_online");
    }

    // ---- the jobs

    @Test
    public void splashSendsANewDeviceToLoginWithTheConsentOnTop() throws Exception {
        SplashActivity splash = start(SplashActivity.class);

        // Waits for the splash to decide that the consent screen is needed, then for the splash to
        // finish.
        BackendRule.await(() -> splash.isOpenConsent);
        until(splash::isFinishing);

        assertEquals(".LoginActivity .UserConsentActivity", started());

        // a Twitter member stored on the device goes to the main screen, the terms still on top
        signInWithTwitter();
        // A fresh splash now finds the stored Twitter login, but the consent is still due because
        // this device never accepted it.
        SplashActivity again = start(SplashActivity.class);
        BackendRule.await(() -> again.isOpenConsent);
        until(again::isFinishing);
        assertEquals(".MainActivity .UserConsentActivity", started());
    }

    @Test
    public void splashAsksForAMandatoryThenAnOptionalUpdate() throws Exception {
        server.backend.latestVersion = "2.0";
        // A required version equal to the latest makes the update mandatory, so the dialog hides
        // its negative button.
        server.backend.requiredVersion = "2.0";
        SplashActivity splash = start(SplashActivity.class);

        AlertDialog mandatory = alert("Version 2.0 is available.");
        assertEquals(View.GONE, mandatory.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        click(mandatory.getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button starts a screen whose data is the backend's app address.
        assertEquals(server.backend.url() + "app", shadowOf(splash).getNextStartedActivity().getDataString());
        // Five seconds pass on the looper clock, yet the splash stays: a mandatory update never
        // lets start-up go on.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(splash.isFinishing());

        // Lowering the required version below the latest makes the same update optional, with a
        // remind-me-later button that lets start-up continue.
        server.backend.requiredVersion = "1.0";
        SplashActivity again = start(SplashActivity.class);
        AlertDialog optional = alert("Version 2.0 is available.");
        assertEquals(string(R.string.remind_me_later), optional.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        click(optional.getButton(AlertDialog.BUTTON_NEGATIVE));
        until(again::isFinishing);
        // startsWith, because the consent screen may follow the login screen.
        assertTrue(started().startsWith(".LoginActivity"));
    }

    @Test
    public void blockedMemberIsLoggedOutAndTheAppCloses() throws Exception {
        signIn();
        String token = ApplicationUtils.getAuthToken();
        // Blocks the member on the backend only; the device still holds the login until the splash
        // checks.
        server.backend.block(ANN);

        SplashActivity splash = start(SplashActivity.class);
        click(alert("Your account has been blocked.").getButton(AlertDialog.BUTTON_POSITIVE));
        until(splash::isFinishing);

        // No screen starts after the block alert; the app closes instead, and the stored key
        // becomes the empty string.
        assertEquals("", started());
        assertEquals("", ApplicationUtils.getAuthKey());
        assertFalse(ApplicationUtils.Isloginuser());
        assertTrue(server.post("auth/validate_oauthtoken", new JSONObject().put("oauthtoken", token)).contains("expired"));
    }

    @Test
    public void signedInMembersGoStraightToTheMainScreen() throws Exception {
        // Consent is accepted for this device first, so the splash starts only MainActivity;
        // compare the first test, where consent was still due.
        server.post("consent/add_user_consent", new JSONObject().put("device_id", ApplicationUtils.android_id));
        signIn();

        SplashActivity splash = start(SplashActivity.class);
        until(splash::isFinishing);
        assertEquals(".MainActivity", started());

        // a Twitter member is signed in again with the stored profile
        signInWithTwitter();
        SplashActivity again = start(SplashActivity.class);
        until(again::isFinishing);
        assertEquals(".MainActivity", started());
        // The splash restored the Twitter member's login type and address from what the login
        // stored.
        assertEquals("twitter", ApplicationUtils.getlogintype());
        assertEquals("bo@example.org", ApplicationUtils.getemailid());
    }

    @Test
    public void mainScreenChecksTheTokenAndPingsOnResume() throws Exception {
        signIn();
        // last_online as the backend holds it after signing in, before MainActivity has run.
        String before = lastOnline();
        // Real time passes so that the ping's new last_online can differ from the value just read.
        Thread.sleep(1100);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity's ping on start changes last_online, and the screen stays because the token
        // is still valid.
        BackendRule.await(() -> !lastOnline().equals(before));
        assertFalse(lastOnline().equals(before));
        assertFalse(main.get().isFinishing());

        // Ends the token on the backend only; the app learns of it at the next resume.
        server.post("auth/logout", new JSONObject().put("oauthtoken", ApplicationUtils.getAuthToken()));
        // Pausing and resuming triggers the token check, which sends the member back to login and
        // clears the stored login.
        main.pause().resume();
        until(main.get()::isFinishing);
        assertEquals(".LoginActivity", started());
        assertFalse(ApplicationUtils.Isloginuser());
    }

    @Test
    public void consentScreenShowsTheTermsAndPostsTheAcceptance() throws Exception {
        UserConsentActivity consent = start(UserConsentActivity.class);
        // Waits until the WebView has been given an address, which must be the backend's consent
        // page.
        BackendRule.await(() -> shadowOf(consent.consentWebView).getLastLoadedUrl() != null);
        assertEquals(server.backend.url() + "consent", shadowOf(consent.consentWebView).getLastLoadedUrl());

        // The checkbox is ticked before the accept tap; the result is read back from the backend
        // for this device id.
        consent.consentCheckBox.setChecked(true);
        click(consent.acceptBtn);
        until(consent::isFinishing);

        String check = server.post("consent/check_is_consent_accept", new JSONObject().put("device_id", ApplicationUtils.android_id));
        assertEquals("YES", new JSONObject(check).getJSONObject("data").getString("is_accept"));
    }

    @Test
    public void memberLogsInWithEmailAndPassword() throws Exception {
        register(ANN);

        LoginActivity login = logIn(ANN, PASSWORD);
        until(login::isFinishing);

        assertEquals(".MainActivity", started());
        assertTrue(ApplicationUtils.Isloginuser());
        // "normal" marks an e-mail and password login, as against "facebook" and "twitter" in the
        // social login test.
        assertEquals("normal", ApplicationUtils.getlogintype());
        assertEquals("Ann Lee", ApplicationUtils.getfullname());
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() throws Exception {
        register(ANN);

        // Three refusals in turn: the empty e-mail and the empty password raise the app's own
        // error strings, and the wrong password raises the backend's message.
        LoginActivity login = logIn("", PASSWORD);
        alert(string(R.string.error_please_enter_email));
        login.emailEt.setText(ANN);
        login.passwordEt.setText("");
        click(login.loginBtn);
        alert(string(R.string.error_please_enter_password));
        login.passwordEt.setText("wrong1");
        click(login.loginBtn);
        alert("Invalid email or password");

        assertFalse(login.isFinishing());
        assertFalse(ApplicationUtils.Isloginuser());
    }

    @Test
    public void memberLogsInWithFacebookOrTwitter() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login.fblogin);
        // Facebook's own login screen answers with a token: only this test's call completes it.
        ShadowActivity.IntentForResult facebook = shadowOf(login).getNextStartedActivityForResult();
        // That start is drained from the queue as well, and it must be the SDK's own login screen.
        assertEquals("com.facebook.FacebookActivity", started());
        // The SDK's login request travels inside the intent, and the result must be built for this
        // same request.
        Parcelable request = facebook.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // createTokenResult is reached by reflection and made accessible, to build the success
        // result that the SDK's login screen would return.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        // A token for the app's own Facebook id, with user id 1001 and the email permission
        // granted.
        AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), "1001",
                Arrays.asList("public_profile", "email"), null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // Delivered as RESULT_OK under the key that the SDK's login fragment reads its result
        // from.
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token)));
        // On a first login the SDK's profile comes after the login result.
        shadowOf(getMainLooper()).idle();
        // Setting the profile completes the login, and the app then asks for an e-mail address
        // through its dialog.
        Profile.setCurrentProfile(new Profile("1001", "Cy", null, "Lu", "Cy Lu", null));
        shadowOf(getMainLooper()).idle();
        giveEmail("cy@example.org");
        until(login::isFinishing);
        assertEquals(".MainActivity", started());
        assertEquals("facebook", ApplicationUtils.getlogintype());
        assertEquals("Cy Lu", ApplicationUtils.getfullname());

        TwitterCore.getInstance().getSessionManager().setActiveSession(new TwitterSession(42, "bo"));
        LoginActivity twitter = start(LoginActivity.class);
        click(twitter.twitterlogin);
        giveEmail("bo@example.org");
        until(twitter::isFinishing);
        assertEquals("twitter", ApplicationUtils.getlogintype());
        // The social id is the session's user id 42, stored as a string.
        assertEquals("42", ApplicationUtils.getsocialloginId());
        assertEquals("bo@example.org", ApplicationUtils.getemailid());
    }

    @Test
    public void guestSkipsLoginAndIsAskedToLogInLater() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login.skipbtn);
        assertEquals(".MainActivity", started());

        SplashActivity splash = start(SplashActivity.class);
        until(splash::isFinishing);
        // The splash also lets the guest through to MainActivity; more screens may follow it.
        assertTrue(started().startsWith(".MainActivity"));

        MainActivity main = start(MainActivity.class);
        // Creating a competition needs a login: the guest gets a prompt whose OK opens the login
        // screen.
        click(main.findViewById(R.id.createCompBtn));
        Dialog prompt = dialogWith(R.id.btnOk);
        assertEquals(string(R.string.login_to_access), ((TextView) prompt.findViewById(R.id.message)).getText().toString());
        click(prompt.findViewById(R.id.btnOk));
        assertEquals(".LoginActivity", started());

        // Logged in, MainActivity starts afresh in a new task: the guest's one goes with the old task.
        register(ANN);
        LoginActivity login2 = logIn(ANN, PASSWORD);
        until(login2::isFinishing);
        // Taken directly rather than through started(), so its flags can be read.
        Intent signedIn = shadowOf(login2).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), signedIn.getComponent().getClassName());
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with newTask checks that both flags are set while ignoring any others the intent
        // carries.
        assertEquals(newTask, signedIn.getFlags() & newTask);
    }

    @Test
    public void forgottenPasswordIsSentForTheTypedAddress() throws Exception {
        register(ANN);
        LoginActivity login = start(LoginActivity.class);
        // The typed address is carried into the forgotten-password dialog.
        login.emailEt.setText(ANN);

        click(login.forgotpassword);
        Dialog dialog = dialogWith(R.id.sendpasswordbtn);
        assertEquals(ANN, ((EditText) dialog.findViewById(R.id.email)).getText().toString());
        click(dialog.findViewById(R.id.sendpasswordbtn));

        // A registered address gets the success alert; the unknown one below gets the backend's
        // refusal instead.
        alert("We have sent you an email to reset your password");
        ((EditText) login.findViewById(R.id.emailEt)).setText("nobody@example.org");
        click(login.forgotpassword);
        click(dialogWith(R.id.sendpasswordbtn).findViewById(R.id.sendpasswordbtn));
        alert("No account uses this email");
    }

    @Test
    public void newMemberSignsUpWithAPhotoThenLogsIn() throws Exception {
        // The camera and storage permissions are granted before the picker runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small real JPEG, so decoding and compressing it work.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        LoginActivity login = start(LoginActivity.class);
        click(login.signupbtn);
        // Built from the intent that login started, so SignUpActivity sees any extras login put in
        // it.
        SignUpActivity signup = Robolectric.buildActivity(SignUpActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // Drains what the screen started for a result while it started up, so the next one taken
        // is the gallery request.
        while (shadowOf(signup).getNextStartedActivityForResult() != null) {
        }

        click(signup.profileimage);
        // The second item of the chooser leads to the gallery request taken next.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(signup).getNextStartedActivityForResult();
        // The gallery answers with the photo's file address.
        shadowOf(signup).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The crop request comes only after the picked photo is processed, so the test waits for
        // it.
        BackendRule.await(() -> shadowOf(signup).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult crop = shadowOf(signup).getNextStartedActivityForResult();
        shadowOf(signup).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // profile_picture stays empty until the screen records a name for the picked photo.
        BackendRule.await(() -> !signup.profile_picture.isEmpty());

        signup.nameEt.setText("Dee Fox");
        signup.emailEt.setText("dee@example.org");
        signup.passwordEt.setText(PASSWORD);
        signup.confirmpasswordEt.setText(PASSWORD);
        click(signup.signupBtn);
        // Sign-up ends with an alert, and its OK closes the screen rather than logging in.
        click(alert("Registration successful. Please log in.").getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(signup.isFinishing());

        until(logIn("dee@example.org", PASSWORD)::isFinishing);
        // The picture stored at login is the backend's uploads address plus the name sign-up
        // recorded, and that name keeps the file's own name.
        assertEquals(server.backend.url() + "uploads/" + signup.profile_picture, ApplicationUtils.getprofilepic());
        assertTrue(signup.profile_picture.endsWith("me.jpg"));
    }

    @Test
    public void signUpChecksItsFieldsInOrder() throws Exception {
        SignUpActivity signup = start(SignUpActivity.class);
        // Each check in turn refuses the form; then what it asked for is typed in.
        Object[][] steps = {
                {R.string.error_please_enter_name, signup.nameEt, "Dee"},
                {R.string.error_please_enter_email, signup.emailEt, "dee"},
                {R.string.error_please_enter_email_invalid, signup.emailEt, "dee@example.org"},
                {R.string.error_please_enter_password, signup.passwordEt, "se cr"},
                {R.string.error_password_space, signup.passwordEt, "secr"},
                {R.string.error_please_enter_confirm_password, signup.confirmpasswordEt, "sec"},
                {R.string.error_password_not_matched, signup.confirmpasswordEt, "secr"},
                {R.string.error_password_short, signup.passwordEt, "", signup.confirmpasswordEt},
                {R.string.error_please_select_profile_pic, signup.passwordEt, ""},
        };
        // Rows are {expected error, field to fill, text}; a fourth entry means both password
        // fields get PASSWORD. Traced: "dee" draws the invalid-email error, "se cr" the space
        // error, the empty confirm field its error, "sec" against "secr" the mismatch, and "secr"
        // the short error. PASSWORD in both fields then leaves only the missing photo.
        for (Object[] step : steps) {
            click(signup.signupBtn);
            // dismiss takes the alert off screen, so the next round's search cannot match it
            // again.
            alert(string((Integer) step[0])).dismiss();
            ((EditText) step[1]).setText(step.length > 3 ? PASSWORD : (String) step[2]);
            if (step.length > 3) {
                ((EditText) step[3]).setText(PASSWORD);
            }
        }
        assertFalse(signup.isFinishing());
    }

    @Test
    public void memberLogsOutFromTheProfile() throws Exception {
        signIn();
        String token = ApplicationUtils.getAuthToken();
        // A device token is saved so the test can check that logout keeps it.
        ApplicationUtils.saveGCMId("device-token");

        MainActivity main = start(MainActivity.class);
        ((android.widget.TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        shadowOf(getMainLooper()).idle();
        click(main.findViewById(R.id.logoutbutton));
        Dialog confirm = dialogWith(R.id.btnOk);
        assertEquals(string(R.string.logout_msg), ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        // OK on the confirmation logs out; the dialog is found by its OK button id.
        click(confirm.findViewById(R.id.btnOk));
        until(main::isFinishing);

        assertEquals(".LoginActivity", started());
        assertFalse(ApplicationUtils.Isloginuser());
        assertEquals("device-token", ApplicationUtils.getGCMId());
        assertTrue(server.post("auth/validate_oauthtoken", new JSONObject().put("oauthtoken", token)).contains("expired"));
    }
}
