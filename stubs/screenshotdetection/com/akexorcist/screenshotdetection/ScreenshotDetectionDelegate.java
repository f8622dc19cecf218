/*
 * Stand-in for the Screenshot Detection library (com.akexorcist.screenshotdetection), which no
 * registry here serves. Written from the program's callers, called members only: while started,
 * it watches the device's images for a new one whose path names a screenshot and tells the
 * listener (with the path when the app may read storage).
 */
package com.akexorcist.screenshotdetection;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

public class ScreenshotDetectionDelegate {

  public interface ScreenshotDetectionListener {
    void onScreenCaptured(String path);

    void onScreenCapturedWithDeniedPermission();
  }

  private final Activity activity;
  private final ScreenshotDetectionListener listener;
  private final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
    @Override
    public void onChange(boolean selfChange, Uri uri) {
      onImagesChanged(uri);
    }
  };
  private String lastPath;

  public ScreenshotDetectionDelegate(Activity activity, ScreenshotDetectionListener listener) {
    this.activity = activity;
    this.listener = listener;
  }

  public void startScreenshotDetection() {
    activity.getContentResolver().registerContentObserver(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
  }

  public void stopScreenshotDetection() {
    activity.getContentResolver().unregisterContentObserver(observer);
  }

  private void onImagesChanged(Uri uri) {
    if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED) {
      listener.onScreenCapturedWithDeniedPermission();
      return;
    }
    String path = newestImagePath(uri == null ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : uri);
    if (path != null && path.toLowerCase(Locale.ROOT).contains("screenshot") && !path.equals(lastPath)) {
      lastPath = path;
      listener.onScreenCaptured(path);
    }
  }

  @SuppressWarnings("deprecation")
  private String newestImagePath(Uri uri) {
    String[] projection = {MediaStore.Images.Media.DATA};
    try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null,
        MediaStore.Images.Media.DATE_ADDED + " DESC")) {
      if (cursor != null && cursor.moveToFirst()) {
        return cursor.getString(0);
      }
    } catch (RuntimeException e) {
      return null;
    }
    return null;
  }
}
