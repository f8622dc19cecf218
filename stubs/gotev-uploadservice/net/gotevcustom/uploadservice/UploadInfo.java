// Stand-in for the upload service library (net.gotevcustom.uploadservice, a fork that no registry serves).
package net.gotevcustom.uploadservice;

import java.util.ArrayList;
import java.util.List;

/** A snapshot of one upload's progress. */
public class UploadInfo {
  private final String uploadId;
  private final long startTime;
  private final long uploadedBytes;
  private final long totalBytes;
  private final List<String> filesLeft;
  private final Integer notificationID;

  UploadInfo(String uploadId, long startTime, long uploadedBytes, long totalBytes, List<String> filesLeft, Integer notificationID) {
    this.uploadId = uploadId;
    this.startTime = startTime;
    this.uploadedBytes = uploadedBytes;
    this.totalBytes = totalBytes;
    this.filesLeft = new ArrayList<>(filesLeft);
    this.notificationID = notificationID;
  }

  public String getUploadId() { return uploadId; }

  public long getElapsedTime() { return System.currentTimeMillis() - startTime; }

  public long getUploadedBytes() { return uploadedBytes; }

  public long getTotalBytes() { return totalBytes; }

  public int getProgressPercent() {
    return totalBytes == 0 ? 0 : (int) (uploadedBytes * 100 / totalBytes);
  }

  public List<String> getFilesLeft() { return filesLeft; }

  public Integer getNotificationID() { return notificationID; }
}
