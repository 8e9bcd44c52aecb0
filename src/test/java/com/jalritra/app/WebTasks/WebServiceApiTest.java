/*
 * Tests WebServiceApi's loopj-based calls against the in-process backend: PostJSONMethodNew for
 * register and login, and PostImageMethod for a file upload. Reply records what the callbacks
 * received. On success that is the body and the tag; on either OnFailure it is only the message.
 * The post helper sends JSON as the screens do and checks that the progress dialog is showing
 * while the request is in flight and is dismissed once the reply arrives.
 */
package com.jalritra.app.WebTasks;

import com.jalritra.app.ApplicationUtils;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import cz.msebera.android.httpclient.entity.StringEntity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WebServiceApiTest {

    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Its fields stay null until a callback runs, which is what the waits below test for. The
     * tagged OnFailure drops its tag, so only success replies can be checked for a tag.
     */
    static class Reply implements WebServiceCallBack {
        String body;
        String tag;
        String failure;

        @Override
        public void OnSuccess(String response, String tag) {
            body = response;
            this.tag = tag;
        }

        @Override
        public void OnFailure(String error_msg, String tag) {
            failure = error_msg;
        }

        @Override
        public void OnFailure(String error_msg) {
            failure = error_msg;
        }
    }

    /** Posts json as the screens do: the entity taken before getApiParameters, the JSON after it. */
    private Reply post(String tag, String path, JSONObject json) throws Exception {
        final Reply reply = new Reply();
        // The entity is made from the JSON as given, before getApiParameters changes it.
        StringEntity entity = new StringEntity(json.toString());
        // getApiParameters adds fields to json in place, so the string passed below differs from
        // the entity.
        ApplicationUtils.getApiParameters(json);
        // true asks for the progress dialog that the next line expects to be showing.
        new WebServiceApi(reply, RuntimeEnvironment.getApplication())
                .PostJSONMethodNew(reply, tag, path, entity, true, json.toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Waits until either callback has fired.
        BackendRule.await(() -> reply.body != null || reply.failure != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return reply;
    }

    private JSONObject member(String password) throws Exception {
        // The e-mail and name are fixed, so register and login refer to the same account; only the
        // password varies.
        return new JSONObject().put("email", "ann@example.org").put("password", password).put("full_name", "Ann");
    }

    @Test
    public void replyReachesTheCallerWithItsTag() throws Exception {
        post("User_user_register", "User/user_register", member("hash1"));

        Reply login = post("User_user_login", "User/user_login", member("hash1"));

        // The tag given to PostJSONMethodNew comes back unchanged in OnSuccess, which lets one
        // callback tell replies apart.
        assertEquals("User_user_login", login.tag);
        JSONObject member = new JSONObject(login.body).getJSONObject("data");
        assertEquals("Ann", member.getString("full_name"));
        // added by getApiParameters, after the entity was taken
        assertEquals(ApplicationUtils.device_type, member.getString("device_type"));
    }

    @Test
    public void refusalReachesOnFailureWithItsMessage() throws Exception {
        post("User_user_register", "User/user_register", member("hash1"));

        Reply login = post("User_user_login", "User/user_login", member("wrong"));

        assertNull(login.body);
        // The failure string parses as JSON, so OnFailure receives the server's reply body rather
        // than a generic text.
        assertEquals("Invalid email or password", new JSONObject(login.failure).getString("message"));
    }

    @Test
    public void imageUploadIsStoredAndNamedInTheReply() throws Exception {
        File image = File.createTempFile("profile", ".jpg");
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 0, 1, 2, 13, 10, (byte) 0xff, (byte) 0xd9};
        Files.write(image.toPath(), bytes);
        RequestParams params = new RequestParams();
        // Putting a File into RequestParams makes it a multipart field named image_url.
        params.put("image_url", image);
        final Reply reply = new Reply();

        new WebServiceApi(reply, RuntimeEnvironment.getApplication())
                .PostImageMethod(reply, "User_upload_user_image", "User/upload_user_image", params, false);
        // Nothing idles the looper before this point, so the reply is handled inside await.
        BackendRule.await(() -> reply.body != null || reply.failure != null);

        assertEquals("User_upload_user_image", reply.tag);
        JSONObject data = new JSONObject(reply.body).getJSONObject("data");
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        // Reads the file back from the URL the backend returned, one byte at a time until the end
        // of the stream.
        try (InputStream in = new URL(data.getString("image_url")).openStream()) {
            for (int b; (b = in.read()) >= 0; ) {
                stored.write(b);
            }
        }
        // The stored copy has to match the bytes written byte for byte.
        assertArrayEquals(bytes, stored.toByteArray());
    }
}
