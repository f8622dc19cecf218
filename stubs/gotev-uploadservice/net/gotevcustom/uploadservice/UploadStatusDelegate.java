// Stand-in for the upload service library (net.gotevcustom.uploadservice, a fork that no registry serves).
package net.gotevcustom.uploadservice;

import android.content.Context;

/** Receives the progress and the end of one upload, on the main thread. */
public interface UploadStatusDelegate {
  void onProgress(Context context, UploadInfo uploadInfo);

  void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception);

  void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse);

  void onCancelled(Context context, UploadInfo uploadInfo);
}
