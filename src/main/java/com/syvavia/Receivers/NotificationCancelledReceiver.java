package com.syvavia.Receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The user dismissed the message notification (its delete intent, "notif_cancelled"): the texts
 * it gathered are forgotten, so the next push starts a new one.
 */
public class NotificationCancelledReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    NotificationBuilder.clearThreads();
  }
}
