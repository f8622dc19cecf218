/*
 * Creates the PUSH and UPLOAD notification channels from EkoNotificationChannel entries, resolving
 * their display names and descriptions from string resources, and opts out below Android O (API
 * 26), where NotificationChannel does not exist.
 */
package com.syvavia.feature.unauthorized.startup.initializer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.syvavia.App.EkoNotificationChannel;

public class NotificationChannelsInitializer implements StartupInitializer {

  @Override public boolean shouldBeInitialized() {
    // channels not supported on lower versions of android
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
  }

  @Override public void initialize(Context application) {
    // Relies on being called only when shouldBeInitialized is true, because the
    // NotificationChannel type used below needs API 26.
    NotificationManager notificationManager = application.getSystemService(NotificationManager.class);

    // Creating a channel whose id already exists updates its name and description instead of
    // adding a second channel, so repeating this on every start does not pile up channels.
    notificationManager.createNotificationChannel(createChannel(application, EkoNotificationChannel.PUSH));
    notificationManager.createNotificationChannel(createChannel(application, EkoNotificationChannel.UPLOAD));
  }

  /**
   * Name and description are string resource ids resolved through the given context, so the texts
   * follow that context's current locale.
   */
  private NotificationChannel createChannel(Context application, EkoNotificationChannel channel) {
    NotificationChannel notificationChannel =
        new NotificationChannel(channel.getId(), application.getString(channel.getName()),
            channel.getImportance());
    notificationChannel.setDescription(application.getString(channel.getDesc()));
    return notificationChannel;
  }
}
