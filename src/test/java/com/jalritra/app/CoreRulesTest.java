package com.jalritra.app;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void sessionIsStoredForTheNextLaunchAndClearedOnLogout() throws Exception {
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

        ApplicationUtils.cleardata();
        assertEquals("", ApplicationUtils.getAuthKey());
        assertFalse(ApplicationUtils.Isloginuser());
        assertEquals(0, ApplicationUtils.getIsCompetitionCreator());
        assertEquals("", ApplicationUtils.getGCMId());
    }

    @Test
    public void apiParametersAddTheDeviceFieldsTheCallerLeftOut() throws Exception {
        JSONObject json = new JSONObject().put("auth_key", "k").put("device_name", "mine");
        assertSame(json, ApplicationUtils.getApiParameters(json));
        assertEquals("k", json.getString("auth_key"));
        assertEquals("mine", json.getString("device_name"));
        assertEquals("android", json.getString("device_type"));
        assertEquals("1.0", json.getString("app_version"));
    }
}
