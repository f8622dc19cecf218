/*
 * Registers the background notification channel with the system on Android O and later, where
 * channels exist; on older versions it does nothing. With importance NONE, notifications posted to
 * this channel are not shown. Creating the channel again only updates its name and description.
 */
package com.syvavia.App;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class EkoBackgroundChannel {

    public static void create(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence name = "Background";
            String description = "Background pending tasks and services";
            int importance = NotificationManager.IMPORTANCE_NONE;

            NotificationChannel channel = new NotificationChannel(EkoNotificationChannelId.BACKGROUND, name, importance);
            channel.setDescription(description);
            // Register the channel with the system
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

}
