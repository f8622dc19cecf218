/*
 * Incoming-call notification built on the shared base layout. It adds a full-screen intent plus
 * decline and answer buttons, uses the caller's display name as the title, and raises the priority
 * to high.
 */
package com.syvavia.voip.internal.notification;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.syvavia.voip.R;

public class IncomingCallNotification extends VoipNotification {

  private final PendingIntent acceptCallIntent;
  private final PendingIntent rejectCallIntent;

  public IncomingCallNotification(Context context, String callId,
      PendingIntent acceptCallIntent, PendingIntent rejectCallIntent) {

    super(context, callId);
    this.acceptCallIntent = acceptCallIntent;
    this.rejectCallIntent = rejectCallIntent;
  }

  /**
   * The base builder already calls this class's title, text and priority overrides. The content
   * intent is also used as the full-screen intent, and decline is added before answer so it
   * appears first.
   */
  @Override protected NotificationCompat.Builder prepare(PendingIntent pendingIntent,
      String notificationChannel) {
    return super.prepare(pendingIntent, notificationChannel)
        .setFullScreenIntent(pendingIntent, true)
        .addAction(0, getContext().getString(R.string.notification_decline), rejectCallIntent)
        .addAction(0, getContext().getString(R.string.notification_answer), acceptCallIntent);
  }

  /**
   * Reads the name from the database on each call, so the title ignores any value passed to
   * setContentTitle.
   */
  @Override protected String getContentTitle() {
    return super.getDisplayName();
  }

  /**
   * Ignores setContentText; the text is always the incoming-call string formatted with the app
   * name.
   */
  @Override protected String getContentText() {
    return getContext().getString(R.string.notification_incoming_call, getAppName());
  }

  @Override protected int getPriority() {
    return NotificationCompat.PRIORITY_HIGH;
  }
}
