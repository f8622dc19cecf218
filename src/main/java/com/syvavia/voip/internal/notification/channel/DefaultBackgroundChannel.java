/*
 * Registers the notification channel used while a call is ongoing, keyed by ID, which is also the
 * channel name users see in the system settings.
 */
package com.syvavia.voip.internal.notification.channel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

public class DefaultBackgroundChannel {

    public static final String ID = "Ongoing Call";

    public static void create(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance shows the notification without sound or heads-up; below Android 8.0
            // channels don't exist, so nothing is created.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(ID, ID, importance);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.enableVibration(false);

            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);
        }
    }

}
