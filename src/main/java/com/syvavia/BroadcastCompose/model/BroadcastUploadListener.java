/*
 * Callback for the outcome of an upload: a URL on success, or no details on failure.
 */
package com.syvavia.BroadcastCompose.model;

public interface BroadcastUploadListener {

    void onUploadSucceed(String url);

    void onUploadFailed();
}
