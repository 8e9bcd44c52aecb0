package com.jalritra.app.WebTasks;

import android.content.Context;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicHeader;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * Posts requests to the server with loopj's AsyncHttpClient, under the shared progress dialog when
 * asked. Replies come back on the calling thread's looper, the dialog closed first: a 2xx body to
 * OnSuccess with the caller's tag, any other reply's body (or the error, when there is none) to
 * OnFailure.
 */
public class WebServiceApi {

    /**
     * One client for all requests, but each request gets a context of its own over the client's
     * shared one: requests sent at once wrote their connection into the shared context, and one
     * could then take another's released connection and fail ("Connection has been shut down").
     */
    private static final AsyncHttpClient client = new AsyncHttpClient() {
        @Override
        protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient httpClient, HttpContext httpContext, HttpUriRequest request,
                                                       String contentType, ResponseHandlerInterface handler, Context context) {
            return super.newAsyncHttpRequest(httpClient, new BasicHttpContext(httpContext), request, contentType, handler, context);
        }
    };

    /** The server's address: the system property base_url, else the base_url string resource. */
    static String baseUrl;

    private final Context context;

    public WebServiceApi(WebServiceCallBack callBack, Context context) {
        this.context = context;
        baseUrl = System.getProperty("base_url", ApplicationUtils.getInstance().getString(R.string.base_url));
    }

    /**
     * Sends json, the request as it stands after ApplicationUtils.getApiParameters (the entity
     * the callers build is taken before it and lacks those parameters), signed with
     * SecurityManager's HMAC in the "signature" header.
     */
    public void PostJSONMethodNew(WebServiceCallBack callBack, String tag, String path, StringEntity entity, boolean showProgress, String json) {
        Header[] headers = {new BasicHeader("signature", SecurityManager.getInstance().hmacSha1Digest(SecurityManager.USER_SECRET, json))};
        client.post(context, baseUrl + path, headers, new StringEntity(json, "UTF-8"), "application/json", handler(callBack, tag, showProgress));
    }

    /** Sends params as a multipart form. */
    public void PostImageMethod(WebServiceCallBack callBack, String tag, String path, RequestParams params, boolean showProgress) {
        client.post(context, baseUrl + path, params, handler(callBack, tag, showProgress));
    }

    private TextHttpResponseHandler handler(final WebServiceCallBack callBack, final String tag, final boolean showProgress) {
        if (showProgress) {
            ApplicationUtils.DialogStart(context);
        }
        return new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                if (showProgress) {
                    ApplicationUtils.DialogStop();
                }
                callBack.OnSuccess(response, tag);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                if (showProgress) {
                    ApplicationUtils.DialogStop();
                }
                callBack.OnFailure(response != null ? response : String.valueOf(throwable));
            }
        };
    }
}
