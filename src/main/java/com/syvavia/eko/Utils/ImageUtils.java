package com.syvavia.eko.Utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Image addresses on the server's file endpoint sized for the view that shows them, so the server
 * sends a picture no larger than the view's pixels.
 */
public final class ImageUtils {

  private ImageUtils() {
  }

  /** A square image of side size pixels. */
  public static Uri appendResizeUrl(String id, int size) {
    return appendResizeUrl(id, size, size);
  }

  /** The image of a file id (or its address) at width by height pixels; Uri.EMPTY for no id. */
  public static Uri appendResizeUrl(String id, int width, int height) {
    if (TextUtils.isEmpty(id)) {
      return Uri.EMPTY;
    }
    return Uri.parse(ImageUtil.getImageUrlFromId(id)).buildUpon()
        .appendQueryParameter("width", String.valueOf(width))
        .appendQueryParameter("height", String.valueOf(height))
        .build();
  }
}
