// Stand-in for the upload service library (net.gotevcustom.uploadservice, a fork that no registry serves).
// The upload's notification: while it runs, its progress (title, percent); then the completed, error or
// cancelled one, cleared at once where that state's autoClear says so.
package net.gotevcustom.uploadservice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/** Notification settings of an upload, one set per upload state. */
public class UploadNotificationConfig {
  /** Settings of one upload state's notification. */
  public static class StatusConfig {
    public String title = "";
    public boolean autoClear = false;
    public boolean clearOnAction = false;
  }

  private final StatusConfig progress = new StatusConfig();
  private final StatusConfig completed = new StatusConfig();
  private final StatusConfig error = new StatusConfig();
  private final StatusConfig cancelled = new StatusConfig();
  private boolean ringToneEnabled = true;
  private String notificationChannelId;

  public StatusConfig getProgress() {
    return progress;
  }

  public StatusConfig getCompleted() {
    return completed;
  }

  public StatusConfig getError() {
    return error;
  }

  public StatusConfig getCancelled() {
    return cancelled;
  }

  public UploadNotificationConfig setTitleForAllStatuses(String title) {
    progress.title = title;
    completed.title = title;
    error.title = title;
    cancelled.title = title;
    return this;
  }

  public UploadNotificationConfig setNotificationChannelId(String channelId) {
    notificationChannelId = channelId;
    return this;
  }

  public UploadNotificationConfig setClearOnActionForAllStatuses(boolean clearOnAction) {
    progress.clearOnAction = clearOnAction;
    completed.clearOnAction = clearOnAction;
    error.clearOnAction = clearOnAction;
    cancelled.clearOnAction = clearOnAction;
    return this;
  }

  public UploadNotificationConfig setRingToneEnabled(Boolean enabled) {
    ringToneEnabled = enabled;
    return this;
  }

  /** Shows the upload's notification in one state: ongoing with its percent while in progress. */
  void show(Context context, int id, StatusConfig status, int percent) {
    NotificationManagerCompat manager = NotificationManagerCompat.from(context);
    boolean running = status == progress;
    if (!running && status.autoClear) {
      manager.cancel(id);
      return;
    }
    String channel = notificationChannelId != null ? notificationChannelId : "uploads";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager system = context.getSystemService(NotificationManager.class);
      if (system.getNotificationChannel(channel) == null) {
        system.createNotificationChannel(new NotificationChannel(channel, "Uploads", NotificationManager.IMPORTANCE_LOW));
      }
    }
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
        .setSmallIcon(running ? android.R.drawable.stat_sys_upload : android.R.drawable.stat_sys_upload_done)
        .setContentTitle(status.title)
        .setOngoing(running)
        .setOnlyAlertOnce(true)
        .setAutoCancel(status.clearOnAction);
    if (running) {
      builder.setProgress(100, percent, false);
    } else if (ringToneEnabled) {
      builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
    }
    manager.notify(id, builder.build());
  }

}
