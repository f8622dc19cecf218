package com.syvavia.uploader.mediaupload;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.UploadMediaDB;
import com.syvavia.eko.Utils.RealmUtil;

/**
 * The store of pending media uploads (UploadMediaDB): a picture or video is recorded when its
 * upload is prepared, keyed by the id of the local message that shows it, and its state follows
 * the upload: ready to upload, uploading, ready to sync (uploaded, the message is to be synced).
 * Used by MediaUploader, ThreadViewController and the broadcast composer.
 */
public final class PendingUpload {

  public static final String STATE_READY_UPLOAD = "ready_upload";
  public static final String STATE_UPLOADING = "uploading";
  public static final String STATE_READY_SYNC = "ready_sync";

  /** The message sync state of a message whose sending failed (thread_.model.Message). */
  private static final int MESSAGE_SYNC_FAILED = 3;

  private PendingUpload() {
  }

  /** Records a new upload, ready to upload. */
  public static void createUploadMediaDB(String id, double ratio, String type, String path) {
    createUploadMediaDB(id, ratio, type, path, STATE_READY_UPLOAD);
  }

  /** Records a new upload (or replaces the one with that id) in the given state. */
  public static void createUploadMediaDB(String id, double ratio, String type, String path,
      String state) {
    final UploadMediaDB upload = new UploadMediaDB();
    upload.set_id(id);
    upload.setRatio(ratio);
    upload.setType(type);
    upload.setPath(path);
    upload.setState(state);
    RealmUtil.executeTransaction(RealmLogger.getConfig(), realm -> realm.copyToRealmOrUpdate(upload));
  }

  public static void setStateUploading(String id) {
    setState(id, STATE_UPLOADING);
  }

  public static void setStateReadyUpload(String id) {
    setState(id, STATE_READY_UPLOAD);
  }

  /**
   * The upload of id is done: the server holds the media as imageId, and the message messageId is
   * to be synced with it.
   */
  public static void setStateReadySync(String id, String imageId, String messageId) {
    setState(id, STATE_READY_SYNC);
  }

  /** The upload of id failed: its message (the same id) shows as failed. */
  public static void setMessageVideoStateFail(final String id) {
    RealmUtil.executeTransaction(RealmLogger.getConfig(), realm -> {
      MessageDB message = realm.where(MessageDB.class).equalTo("_id", id).findFirst();
      if (message != null) {
        message.setSyncState(MESSAGE_SYNC_FAILED);
      }
    });
  }

  /** Forgets the upload of id (a picture that could not be uploaded). */
  public static void setDeletePhotoById(final String id) {
    RealmUtil.executeTransaction(RealmLogger.getConfig(), realm -> {
      UploadMediaDB upload = realm.where(UploadMediaDB.class).equalTo("_id", id).findFirst();
      if (upload != null) {
        upload.deleteFromRealm();
      }
    });
  }

  private static void setState(final String id, final String state) {
    RealmUtil.executeTransaction(RealmLogger.getConfig(), realm -> {
      UploadMediaDB upload = realm.where(UploadMediaDB.class).equalTo("_id", id).findFirst();
      if (upload != null) {
        upload.setState(state);
      }
    });
  }
}
