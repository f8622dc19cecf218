package com.syvavia.services.push;

import android.content.Context;
import android.content.Intent;

/**
 * Intended to be broadcasted when a Push Notification is not valid anymore.
 *
 * @see CancelPushReceiver
 */
public class CancelPushIntent extends Intent {
    /**
     * Same key for writing and reading the extra, so read it only through getExtraNotificationId.
     */
    private static final String EXTRA_NOTIFICATION_ID = "push.notification.id";

    public CancelPushIntent(Context context, String notificationId) {
        // Explicit component, so the broadcast reaches only CancelPushReceiver.
        super(context, CancelPushReceiver.class);
        putExtra(EXTRA_NOTIFICATION_ID, notificationId);
    }

    public static String getExtraNotificationId(Intent intent) {
        return intent.getStringExtra(EXTRA_NOTIFICATION_ID);
    }
}
