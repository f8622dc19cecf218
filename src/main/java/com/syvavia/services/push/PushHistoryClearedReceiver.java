/*
 * Builds the history-cleared intent for a notification and broadcasts it through the given
 * context.
 */
package com.syvavia.services.push;

import android.content.Context;

public class PushHistoryClearedReceiver {
  public static void dispatch(Context context, String notificationId) {
    context.sendBroadcast(new PushHistoryClearedIntent(context, notificationId));
  }
}
