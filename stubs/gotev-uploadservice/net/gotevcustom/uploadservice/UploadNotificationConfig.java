// Stand-in for the upload service library (net.gotevcustom.uploadservice, a fork that no registry serves).
// The settings are kept; this stand-in shows no notification.
package net.gotevcustom.uploadservice;

/** Notification settings of an upload, one set per upload state. */
public class UploadNotificationConfig {
  /** Settings of one upload state's notification. */
  public static class StatusConfig {
    public String title = "";
    public String message = "";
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

}
