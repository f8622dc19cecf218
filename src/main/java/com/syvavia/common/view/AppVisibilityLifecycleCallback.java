/*
 * Counts started activities to report when the app as a whole comes to the foreground or goes to
 * the background; subclasses override the two empty hooks.
 */
package com.syvavia.common.view;

import android.app.Activity;

import com.syvavia.common.activity.CommonActivityLifecycleCallback;

public class AppVisibilityLifecycleCallback extends CommonActivityLifecycleCallback {

  private int  activitiesStarted        = 0;
  private boolean isChangingConfigurations = false;

  @Override
  public void onActivityStarted(Activity activity) {
    activitiesStarted++;

    if (activitiesStarted == 1 && !isChangingConfigurations) {
      onAppForeground(activity);
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // A rotation stops the old activity with this flag true, so neither hook fires while the
    // replacement starts; the flag changes only on stops.
    isChangingConfigurations = activity.isChangingConfigurations();
    activitiesStarted--;

    if (activitiesStarted == 0 && !isChangingConfigurations) {
      onAppBackground(activity);
    }
  }

  protected void onAppForeground(Activity activity) {

  }

  protected void onAppBackground(Activity activity) {

  }
}
