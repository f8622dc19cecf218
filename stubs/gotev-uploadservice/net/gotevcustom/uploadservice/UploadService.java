// Stand-in for the upload service library (net.gotevcustom.uploadservice, a fork that no registry serves).
package net.gotevcustom.uploadservice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.gotevcustom.uploadservice.http.HttpStack;

import okhttp3.Call;

/** Keeps the running uploads by id so that they can be stopped. */
public final class UploadService {
  static final Map<String, Call> RUNNING = new ConcurrentHashMap<>();

  /** The app's namespace (its package), as set at start; this stand-in reports to delegates, not by broadcast. */
  public static String NAMESPACE = "net.gotevcustom";

  /** The HTTP client the uploads use; null: a plain one. */
  public static HttpStack HTTP_STACK;

  private UploadService() {}

  /** Cancels the upload with that id; its delegate is told through onCancelled. */
  public static synchronized void stopUpload(String uploadId) {
    Call call = RUNNING.remove(uploadId);
    if (call != null) {
      call.cancel();
    }
  }
}
