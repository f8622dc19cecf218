/*
 * Lazily builds one default-user avatar drawable, scaled to the avatar dimension, caches it and
 * returns that same instance on every later call.
 */
package com.syvavia.eko.Utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.syvavia.eko.R;

public final class DefaultPlaceholder {
  private static Drawable placeholderUser;

  public static Drawable getPlaceholderUser(Resources res) {
    if (placeholderUser == null) {
      initPlaceholderUser(res);
    }
    return placeholderUser;
  }

  private static void initPlaceholderUser(Resources res) {
    BitmapFactory.Options opt = new BitmapFactory.Options();
    // Decodes at the file's own pixel size with no density scaling, so only one resize happens.
    opt.inScaled = false;
    int px = res.getDimensionPixelSize(R.dimen.avatar_width_height);
    Bitmap base = BitmapFactory.decodeResource(res, R.drawable.ic_default_user, opt);
    Bitmap scaled = Bitmap.createScaledBitmap(base, px, px, true);
    placeholderUser = new BitmapDrawable(res, scaled);
    // createScaledBitmap can return its source when sizes already match, so base is recycled only
    // when it is a separate bitmap.
    if (scaled != base) {
      base.recycle();
    }
  }
}
