/*
 * Declares two Retrofit endpoints, a JSON-body competition update and a multipart image upload,
 * each returning an unexecuted Call that yields a JsonObject.
 */
package com.jalritra.app.WebTasks;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface
{
    /**
     * Relative paths, resolved against the base URL of whichever Retrofit instance builds this
     * interface.
     */
    public static final String UPDATE_EVENT = "competitions/update_competition";
    public static final String UPLOAD_IMG = "competitions/upload_image";

    @Headers("Content-Type: application/json")
    @POST(UPDATE_EVENT)
    Call<JsonObject> updateEvent(@Body JsonObject body);

    @Multipart
    @POST(UPLOAD_IMG)
    Call<JsonObject> uploadImg(@Part("auth_key") RequestBody auth_key,
                               @Part MultipartBody.Part file);



}
