/*
 * Builds a Retrofit client for the server. Its OkHttp interceptor copies each outgoing request
 * body into a buffer, signs that text with SecurityManager's HMAC under USER_SECRET, and sends the
 * request on with the result in a "signature" header.
 */
package com.jalritra.app.WebTasks;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client for ApiInterface, on WebServiceApi's base URL and signing each body as
 * WebServiceApi does.
 */
public class ApiManager {

    /**
     * Each call builds a fresh OkHttpClient and Retrofit instance; nothing is cached between
     * calls.
     */
    public static Retrofit getClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Buffer body = new Buffer();
                if (request.body() != null) {
                    request.body().writeTo(body);
                }
                String signature = SecurityManager.getInstance().hmacSha1Digest(SecurityManager.USER_SECRET, body.readUtf8());
                return chain.proceed(request.newBuilder().header("signature", signature).build());
            }
        }).build();
        // WebServiceApi.baseUrl is set only in the WebServiceApi constructor, so one must have
        // been built before this runs.
        return new Retrofit.Builder()
                .baseUrl(WebServiceApi.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
