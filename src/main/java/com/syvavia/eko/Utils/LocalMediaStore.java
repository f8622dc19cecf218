package com.syvavia.eko.Utils;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The message that a local picture or upload stands for while it is being sent: the composer puts
 * the message id under the local Uri (or the upload id wrapped as a Uri), and the uploaders read it
 * back when the upload ends. Kept for the life of the process.
 */
public final class LocalMediaStore {

  private static final LocalMediaStore INSTANCE = new LocalMediaStore();

  private final Map<Uri, String> idsByUri = new ConcurrentHashMap<>();

  private LocalMediaStore() {
  }

  public static LocalMediaStore getInstance() {
    return INSTANCE;
  }

  public void put(Uri uri, String id) {
    if (uri != null && id != null) {
      idsByUri.put(uri, id);
    }
  }

  /** The message id put under this Uri, or null when there is none. */
  public String getIdForUri(Uri uri) {
    return uri == null ? null : idsByUri.get(uri);
  }
}
