/*
 * Builds a bare call notification on the "Ongoing Call" channel; tapping it fires the given
 * content intent.
 */
package com.syvavia.voip.internal.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.syvavia.voip.R;
import com.syvavia.voip.VoipCustomisation;
import com.syvavia.voip.internal.InternalVoipApp;

public class DefaultNotification {

  public Notification buildNotification(Context context, PendingIntent contentIntent) {
    VoipCustomisation voipCustomisation = InternalVoipApp.getCustomisation();
    // Falls back to a fixed name when no customisation has been registered.
    String            appName           = voipCustomisation != null ? voipCustomisation.getAppName() : "Eko";

    // Unlike VoipNotification, this sets no priority, ongoing flag, category or actions, and its
    // text and second title argument are empty.
    return new NotificationCompat.Builder(context, "Ongoing Call")
        .setSmallIcon(R.drawable.ic_notification_icon)
        .setContentIntent(contentIntent)
        .setContentTitle(context.getString(R.string.notification_title, appName, ""))
        .setContentText("")
        .build();
  }

}
