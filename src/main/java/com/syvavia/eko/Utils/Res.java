package com.syvavia.eko.Utils;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;

import com.syvavia.App.Eko;

/**
 * Resource helpers: resource ids as android.resource URIs (so they can stand where an image URL
 * is expected) and back, and dp to pixels with the system display metrics.
 */
public class Res {

  public static String idToUri(int resId) {
    return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + Eko.get().getPackageName() + "/" + resId;
  }

  public static int uriToId(String uri) {
    return Integer.parseInt(Uri.parse(uri).getLastPathSegment());
  }

  public static boolean isResourceExist(int resId) {
    try {
      Eko.get().getResources().getResourceName(resId);
      return true;
    } catch (Resources.NotFoundException e) {
      return false;
    }
  }

  public static int dpToPx(int dp) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
        Resources.getSystem().getDisplayMetrics()));
  }
}
