/*
 * Callback contract for web requests: success with a response and tag, and failure with or without
 * a tag.
 */
package com.jalritra.app.WebTasks;

public interface WebServiceCallBack {

    void OnSuccess(String response, String tag);

    void OnFailure(String error_msg, String tag);

    void OnFailure(String error_msg);

}
