/*
 * Outgoing-call notification: the shared base layout with one end-call button, the call's display
 * name as title, and the outgoing-call text.
 */
package com.syvavia.voip.internal.notification;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.syvavia.voip.R;

public class OutGoingCallNotification extends VoipNotification {

  private final PendingIntent endCallIntent;

  public OutGoingCallNotification(Context context, String callId, PendingIntent endCallIntent) {
    super(context, callId);
    this.endCallIntent = endCallIntent;
  }

  @Override protected NotificationCompat.Builder prepare(PendingIntent pendingIntent,
      String notificationChannel) {
    // Adds the end-call action on top of the base builder, which keeps its small icon, ongoing
    // flag, call category and default priority.
    return super.prepare(pendingIntent, notificationChannel).addAction(0, getContext().getString(R.string.notification_end_call), endCallIntent);
  }

  @Override protected String getContentTitle() {
    return super.getDisplayName();
  }

  /**
   * The text is always the outgoing-call string formatted with the app name, so setContentText has
   * no effect here.
   */
  @Override protected String getContentText() {
    return getContext().getString(R.string.notification_outgoing_call, getAppName());
  }
}
