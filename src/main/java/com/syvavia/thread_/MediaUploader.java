/*
 * Turns successful activity results that carry picked or recorded media into outgoing messages.
 * upload ignores anything but RESULT_OK and shows an error dialog in airplane mode. Videos are
 * validated, stored as a pending upload, shown as a placeholder message, then sent as a multipart
 * request by the upload service. Photos go through ImageService, whose thumbnail callback creates
 * the placeholder and whose file callback links it to the uploaded URL. LocalMediaStore maps each
 * upload's Uri to its message id, and the failure paths use that map to delete the pending record
 * and remove the placeholder.
 */
package com.syvavia.thread_;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.baidu.unbiz.fluentvalidator.ComplexResult;
import com.baidu.unbiz.fluentvalidator.ValidationError;
import com.syvavia.App.RealmLogger;
import com.syvavia.Models.Media;
import com.syvavia.Thread.ThreadViewController;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ImageService;
import com.syvavia.eko.Utils.LocalMediaStore;
import com.syvavia.eko.Utils.NetUtil;
import com.syvavia.realm.MessageDBGetter;
import com.syvavia.uploader.Videos;
import com.syvavia.uploader.mediaupload.PendingUpload;

import io.realm.Realm;

import java.util.UUID;

import net.gotevcustom.uploadservice.MultipartUploadRequest;
import net.gotevcustom.uploadservice.UploadNotificationConfig;

@Deprecated
public class MediaUploader {

  /**
   * RECORD and VIDEO codes take the video path in upload, and every other code is passed to
   * ImageService.
   */
  public static final int CAMERA_REQUEST_CODE = 1;
  public static final int IMAGE_REQUEST_CODE = 2;
  public static final int RECORD_REQUEST_CODE = 3;
  public static final int VIDEO_REQUEST_CODE = 4;

  private final BaseActivity<?> activity;
  private final ThreadViewController controller;
  /**
   * Built once per instance, at construction, from the server URL held in preferences.
   */
  private final String UPLOAD_URL = EkoSharedPreferencesSingleWrapper.INSTANCE.serverHttpUrl()
      + "/file/upload-video";

  public MediaUploader(BaseActivity<?> activity, ThreadViewController controller) {
    this.activity = activity;
    this.controller = controller;
  }

  public void upload(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      if (NetUtil.isAirplaneModeOn()) {
        activity.getSupportFragmentManager().beginTransaction().add(
            ErrorDialogFragment.newInstance("Device Disconnected"),
            "com.syvavia.eko.ERROR_DIALOG").commit();
        return;
      }

      if (requestCode == RECORD_REQUEST_CODE || requestCode == VIDEO_REQUEST_CODE) {
        // Video results carry the file path in the "path" extra.
        Bundle extra = data.getExtras();
        String filePath = extra.getString("path");
        ComplexResult result = Videos.checkVideoLimitation(filePath);
        if (result.isSuccess()) {
          startUploadVideo(filePath);
        } else {
          // Only VideoValidationError entries are shown, each adding a newline-prefixed line, and
          // the title comes from the last one. Example: errors A then B give the text "\nA\nB"
          // with B's title; if no error has that type, title stays null.
          String title = null;
          StringBuilder builder = new StringBuilder();
          for (ValidationError e : result.getErrors()) {
            if (e instanceof Videos.VideoValidationError) {
              Videos.VideoValidationError err = (Videos.VideoValidationError) e;
              title = activity.getString(err.title());
              builder.append("\n").append(activity.getString(err.text()));
            }
          }
          ErrorDialogFragment errorDialogFragment = ErrorDialogFragment.create(title, builder.toString());
          errorDialogFragment.show(activity.getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
        }
      } else {
        startUploadPhoto(requestCode, resultCode, data);
      }
    }
  }

  /**
   * id is both the upload id and, parsed as a Uri, the LocalMediaStore key that prepareVideo
   * wrote.
   */
  private void uploadMultipart(String id, String selectedFilePath, String serverURL) {
    try {
      new MultipartUploadRequest(activity, id, serverURL)
          .addFileToUpload(selectedFilePath, "file")
          .setNotificationConfig(new UploadNotificationConfig()
              .setTitleForAllStatuses(activity.getString(R.string.general_uploading))
              .setClearOnActionForAllStatuses(true)
              .setRingToneEnabled(false))
          .startUpload();
      // Marked as uploading only after startUpload returns; a throw removes the pending record and
      // the prepared message instead.
      PendingUpload.setStateUploading(id);
    } catch (Exception e) {
      e.printStackTrace();
      if (!activity.isStopped()) {
        activity.getSupportFragmentManager().beginTransaction().add(
            ErrorDialogFragment.newInstance(activity.getString(R.string.general_uploading_image_error)),
            "com.syvavia.eko.ERROR_DIALOG").commit();
      }
      // Cleanup has its own try, so a failure here cannot escape after the error dialog is shown.
      try {
        PendingUpload.setDeletePhotoById(id);
        String messageId = LocalMediaStore.getInstance().getIdForUri(Uri.parse(id));
        if (messageId != null) {
          controller.removePreparedMessage(messageId);
        }
      } catch (Exception cleanupError) {
        cleanupError.printStackTrace();
      }
    }
  }

  private void startUploadVideo(final String filePath) {
    final String id = UUID.randomUUID().toString();
    // The ratio is width over height of a mini-kind frame, so a 512×384 thumbnail gives 1.333; if
    // no frame can be extracted, it stays 1.0.
    Bitmap frame = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND);
    double ratio = 1.0;
    if (frame != null) {
      ratio = (double) frame.getWidth() / (double) frame.getHeight();
    }
    // The pending record and the placeholder mapping must exist before uploadMultipart, whose
    // failure path removes both.
    PendingUpload.createUploadMediaDB(id, ratio, Media.TYPE_VIDEO, filePath);
    prepareVideo(id, ratio, filePath);
    uploadMultipart(id, filePath, UPLOAD_URL);
  }

  private void startUploadPhoto(int requestCode, int resultCode, Intent imageReturnedIntent) {
    ImageService.onImageResult(
        requestCode,
        resultCode,
        imageReturnedIntent,
        new ImageService.FilePickerCallback() {
          @Override
          public void run() {
            // url and localPath come from the FilePickerCallback. A null url is handled as a
            // failed upload: an error dialog, then removal of the pending record and the
            // placeholder found through localPath.
            if (url != null) {
              sendPicture(localPath, url);
            } else {
              if (!activity.isStopped()) {
                activity.getSupportFragmentManager().beginTransaction().add(
                    ErrorDialogFragment.newInstance(activity.getString(R.string.general_uploading_image_error)),
                    "com.syvavia.eko.ERROR_DIALOG").commit();
              }

              String id = LocalMediaStore.getInstance().getIdForUri(localPath);
              if (id != null) {
                try {
                  PendingUpload.setDeletePhotoById(id);
                  controller.removePreparedMessage(id);
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            }
          }
        },
        new ImageService.ThumbnailCallback() {
          @Override
          public void run() {
            // Creates the placeholder message for the picked image from its thumbnail.
            preparePicture(thumbnail);
          }
        },
        activity,
        null);
  }

  private void sendPicture(Uri thumbnail, String url) {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      String id = LocalMediaStore.getInstance().getIdForUri(thumbnail);
      // When the thumbnail already maps to a message, the pending upload is marked ready with the
      // URL and the controller updates that message.
      if (url != null && id != null) {
        PendingUpload.setStateReadySync(id, url, id);
        controller.updateData(url, id);
      } else if (url != null) {
        MessageDBGetter.with().typeEqualTo("picture")
            .syncStateEqualTo(2).first().getAsync(realm)
            .firstOrError()
            .subscribe(message -> {
              LocalMediaStore.getInstance().put(thumbnail, message.get_id());
              sendPicture(thumbnail, url);
            });
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      RealmLogger.close(realm);
    }
  }

  private void preparePicture(Uri thumbnail) {
    controller.prepareThumbnailImageMessage(thumbnail, activity);
  }

  private void prepareVideo(String id, double ratio, String selectedFilePath) {
    String messageId =
        controller.createWithType("video", selectedFilePath, ratio, 2);
    // This mapping lets uploadMultipart's failure path find the message to remove, and 2 is the
    // same sync state that sendPicture queries for.
    LocalMediaStore.getInstance().put(Uri.parse(id), messageId);
  }
}
