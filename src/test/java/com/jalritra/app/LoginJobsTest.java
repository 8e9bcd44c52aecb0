package com.jalritra.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.jalritra.app.WebTasks.BackendRule;
import com.jalritra.app.WebTasks.SecurityManager;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cz.msebera.android.httpclient.entity.StringEntity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void memberLogsInWithEmailAndPassword() throws Exception {
        final boolean[] registered = {false};
        JSONObject member = new JSONObject().put("email", "ann@example.org").put("full_name", "Ann")
                .put("password", SecurityManager.getInstance().encryptPassword("secret1"));
        new WebServiceApi(null, RuntimeEnvironment.getApplication()).PostJSONMethodNew(new WebServiceCallBack() {
            public void OnSuccess(String response, String tag) {
                registered[0] = true;
            }

            public void OnFailure(String error_msg, String tag) {
            }

            public void OnFailure(String error_msg) {
            }
        }, "User_user_register", "User/user_register", new StringEntity(member.toString()), false, member.toString());
        BackendRule.await(() -> registered[0]);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.emailEt.setText("ann@example.org");
        login.loginBtn.performClick();

        // An empty password is refused on the screen, before anything is sent.
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.error_please_enter_password),
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        refusal.dismiss();
        shadowOf(getMainLooper()).idle();
        assertFalse(ApplicationUtils.Isloginuser());

        login.passwordEt.setText("secret1");
        login.loginBtn.performClick();
        BackendRule.await(ApplicationUtils::Isloginuser);

        assertTrue(ApplicationUtils.Isloginuser());
        assertEquals("Ann", ApplicationUtils.getfullname());
        assertEquals("normal", ApplicationUtils.getlogintype());
        assertFalse(ApplicationUtils.getAuthToken().isEmpty());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
