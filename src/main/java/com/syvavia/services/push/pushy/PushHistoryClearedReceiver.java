package com.syvavia.services.push.pushy;

import android.content.Context;
import android.content.Intent;

import com.syvavia.services.push.PushHistoryClearedIntent;

/**
 * Not a BroadcastReceiver itself; only sends the dismissal broadcast for a notification id.
 */
public class PushHistoryClearedReceiver {

    /**
     * Creates and dispatches notification dismissal intent.
     */
    public static void dispatch(Context context, String notificationId) {
        // Make intent
        final Intent intent = new PushHistoryClearedIntent(context, notificationId);

        // Deliver internally via broadcast
        context.sendBroadcast(intent);
    }
}
