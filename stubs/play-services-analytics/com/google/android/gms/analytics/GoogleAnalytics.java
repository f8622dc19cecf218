// Stand-in for Google Analytics (com.google.android.gms:play-services-analytics, whose AAR this
// build cannot get): an analytics service is not rebuilt; its trackers send nothing anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
  private static GoogleAnalytics instance;

  private GoogleAnalytics() {}

  public static synchronized GoogleAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new GoogleAnalytics();
    }
    return instance;
  }

  /** A tracker configured by the XML resource {@code configResId}. */
  public Tracker newTracker(int configResId) {
    return new Tracker();
  }
}
