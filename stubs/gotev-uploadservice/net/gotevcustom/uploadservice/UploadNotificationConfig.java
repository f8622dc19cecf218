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

  public StatusConfig progress = new StatusConfig();
  public StatusConfig completed = new StatusConfig();
  public StatusConfig error = new StatusConfig();
  public StatusConfig cancelled = new StatusConfig();
  private boolean ringToneEnabled = true;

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
