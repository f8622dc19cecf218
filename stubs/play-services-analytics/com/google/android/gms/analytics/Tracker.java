// Stand-in for Google Analytics' Tracker (see GoogleAnalytics): no analytics service is reached,
// so screen names, tracking switches and hits go nowhere.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
  Tracker() {}

  public void setScreenName(String screenName) {}

  public void enableAutoActivityTracking(boolean enabled) {}

  public void send(Map<String, String> hit) {}
}
