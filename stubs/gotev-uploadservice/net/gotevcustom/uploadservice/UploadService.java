// Stand-in for the upload service library (net.gotevcustom.uploadservice, a fork that no registry serves).
package net.gotevcustom.uploadservice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;

/** Keeps the running uploads by id so that they can be stopped. */
public final class UploadService {
  static final Map<String, Call> RUNNING = new ConcurrentHashMap<>();

  private UploadService() {}

  /** Cancels the upload with that id; its delegate is told through onCancelled. */
  public static synchronized void stopUpload(String uploadId) {
    Call call = RUNNING.remove(uploadId);
    if (call != null) {
      call.cancel();
    }
  }
}
