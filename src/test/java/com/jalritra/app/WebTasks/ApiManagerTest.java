/*
 * Makes one Retrofit round trip through ApiManager against the in-process backend. A member and an
 * open competition are created with BackendRule.post, an image goes up as a multipart request
 * through uploadImg, and updateEvent renames the competition and attaches the returned image_id.
 * Reading the competition back shows both the new title and the uploaded image's URL.
 */
package com.jalritra.app.WebTasks;

import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void uploadedImageAndSignedUpdateReachTheCompetition() throws Exception {
        // The same JSON is used for register and for login, so the credentials match.
        JSONObject member = new JSONObject().put("email", "bo@example.org").put("password", "hash").put("full_name", "Bo");
        server.post("User/user_register", member);
        String authKey = new JSONObject(server.post("User/user_login", member)).getJSONObject("data").getString("auth_key");
        String competition = new JSONObject(server.post("competitions/create_open_competition", new JSONObject()
                .put("auth_key", authKey).put("competition_type", "open").put("title", "First")
                .put("end_date", "2999-01-01 00:00:00"))).getJSONObject("data").getString("competition_auth");
        // Built before ApiManager.getClient, because the base_url that the rule sets reaches
        // ApiManager through WebServiceApi. The null callback is never used.
        new WebServiceApi(null, RuntimeEnvironment.getApplication());
        ApiInterface api = ApiManager.getClient().create(ApiInterface.class);
        File image = File.createTempFile("competition", ".png");
        // The content is never checked; the file only needs to exist and have a body.
        Files.write(image.toPath(), new byte[]{1, 2, 3});

        // auth_key travels as a text/plain part and the file as form field "image". execute() runs
        // synchronously on the test thread.
        JsonObject upload = api.uploadImg(RequestBody.create(MediaType.parse("text/plain"), authKey),
                MultipartBody.Part.createFormData("image", image.getName(), RequestBody.create(MediaType.parse("image/*"), image)))
                .execute().body();
        JsonObject update = new JsonObject();
        update.addProperty("auth_key", authKey);
        update.addProperty("competition_auth", competition);
        update.addProperty("title", "Renamed");
        // The image_id from the upload reply links the stored image to the competition.
        update.addProperty("image_ids", upload.getAsJsonObject("data").get("image_id").getAsString());
        assertTrue(api.updateEvent(update).execute().body().get("status").getAsBoolean());

        JSONObject shown = new JSONObject(server.post("competitions/get_a_competition", new JSONObject()
                .put("auth_key", authKey).put("competition_auth", competition))).getJSONObject("data");
        assertEquals("Renamed", shown.getString("title"));
        // The competition's first image URL has to equal the image_url returned by the upload.
        assertEquals(upload.getAsJsonObject("data").get("image_url").getAsString(),
                shown.getJSONArray("images").getJSONObject(0).getString("url"));
    }
}
