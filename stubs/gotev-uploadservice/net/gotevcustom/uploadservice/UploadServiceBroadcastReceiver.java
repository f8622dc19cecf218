// Stand-in for the upload service library (net.gotevcustom.uploadservice, a fork that no registry serves).
package net.gotevcustom.uploadservice;

import android.content.Context;

/** Base for delegates that override only the callbacks they need. */
public class UploadServiceBroadcastReceiver implements UploadStatusDelegate {
  @Override public void onProgress(Context context, UploadInfo uploadInfo) {}

  @Override public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {}

  @Override public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {}

  @Override public void onCancelled(Context context, UploadInfo uploadInfo) {}
}
