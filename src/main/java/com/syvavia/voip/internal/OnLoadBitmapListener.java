/*
 * Callback for a bitmap load: onSuccess receives the bitmap, onFailed receives nothing.
 */
package com.syvavia.voip.internal;

import android.graphics.Bitmap;

public interface OnLoadBitmapListener {

  void onSuccess(Bitmap bitmap);

  void onFailed();
}
