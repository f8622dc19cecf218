/*
 * Broadcast receiver that takes the notification id extra from the intent and clears that
 * notification's history; it ignores intents that carry no id.
 */
package com.syvavia.services.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CancelPushReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
        String notificationId = CancelPushIntent.getExtraNotificationId(intent);
        if (notificationId == null) return;
        PushNotification.History.clear(context, notificationId);
    }
}
