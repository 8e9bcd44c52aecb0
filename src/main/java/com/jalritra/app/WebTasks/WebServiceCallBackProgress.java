/*
 * Callback contract for a web task, with a success hook, a failure hook and an upload-progress
 * hook.
 */
package com.jalritra.app.WebTasks;

public interface WebServiceCallBackProgress {

    void OnSuccess(String response, String tag);

    void OnFailure(String error_msg);

    void onProgress(String url, long uploaded, long totalAttempts);

}
