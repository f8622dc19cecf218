/*
 * Broadcast intent announcing that push history was cleared. It records whether it was built from
 * an Activity context, and getOrigin reads that tag back.
 */
package com.syvavia.services.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syvavia.service.logging.Logger;

public class PushHistoryClearedIntent extends Intent {
  public static final String ACTION_PUSH_HISTORY_CLEARED =
      "com.syvavia.action.ACTION_PUSH_HISTORY_CLEARED";

  private static final String EXTRA_ORIGIN = "origin";

  public PushHistoryClearedIntent(Context context, String notificationId) {
    super(ACTION_PUSH_HISTORY_CLEARED);

    final Origin origin;
    if (context instanceof Activity) {
      origin = Origin.ACTIVITY;
    } else {
      origin = Origin.OTHER;
    }

    putExtra(EXTRA_ORIGIN, origin.name());
  }

  public enum Origin {
    ACTIVITY,
    OTHER
  }

  public static Origin getOrigin(Intent intent) {
    Origin origin;
    try {
      // A missing extra (null name) or an unknown name makes valueOf throw; either case is logged
      // and the method returns OTHER.
      origin = Origin.valueOf(intent.getStringExtra(EXTRA_ORIGIN));
    } catch (Exception e) {
      Logger.Service.withTag("PushHistoryClearedIntent").error(String.valueOf(e.getMessage()));
      origin = Origin.OTHER;
    }
    return origin;
  }
}
