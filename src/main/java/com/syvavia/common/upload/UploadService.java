package com.syvavia.common.upload;

import android.content.Context;
import android.net.Uri;

import com.syvavia.common.intent.FileProviderIntent;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.message.UploadPercentSubject;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import net.gotevcustom.uploadservice.MultipartUploadRequest;
import net.gotevcustom.uploadservice.ServerResponse;
import net.gotevcustom.uploadservice.UploadInfo;
import net.gotevcustom.uploadservice.UploadServiceBroadcastReceiver;

/**
 * Uploads a file the user picked to the server's file endpoint under the given upload id: the
 * file is first copied into the cache under its own name, the progress goes to
 * UploadPercentSubject under the upload id, and the server's answer comes out with the path of the
 * local copy. UploadService.stopUpload(uploadId) of the upload library stops it.
 */
public final class UploadService {

  private UploadService() {
  }

  public static Observable<UploadModel> upload(Context context, Uri uri, String uploadId) {
    return Observable.create(emitter -> {
      String fileName = FileProviderIntent.getName(context.getContentResolver(), uri);
      File copy = new File(context.getCacheDir(), fileName != null ? new File(fileName).getName() : uploadId);
      try (InputStream in = context.getContentResolver().openInputStream(uri);
           OutputStream out = new FileOutputStream(copy)) {
        if (in == null) {
          throw new java.io.FileNotFoundException(String.valueOf(uri));
        }
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
          out.write(buffer, 0, read);
        }
      }
      final String localPath = copy.getAbsolutePath();
      new MultipartUploadRequest(context, uploadId,
          EkoSharedPreferencesSingleWrapper.INSTANCE.serverHttpUrl() + "/file/upload-file")
          .addFileToUpload(localPath, "file")
          .setUtf8Charset()
          .setDelegate(new UploadServiceBroadcastReceiver() {
            @Override
            public void onProgress(Context context, UploadInfo uploadInfo) {
              UploadPercentSubject.asSubject()
                  .onNext(new UploadPercentSubject.UploadPercent(uploadInfo.getProgressPercent(), uploadId));
            }

            @Override
            public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
              emitter.tryOnError(exception != null ? exception : new IllegalStateException("upload failed"));
            }

            @Override
            public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
              emitter.onNext(new UploadModel(localPath, serverResponse));
              emitter.onComplete();
            }

            @Override
            public void onCancelled(Context context, UploadInfo uploadInfo) {
              emitter.onComplete();
            }
          })
          .startUpload();
    });
  }

  /** The server's answer to an upload and the local copy that was sent. */
  public static class UploadModel {
    private final String localPath;
    private final ServerResponse serverResponse;

    UploadModel(String localPath, ServerResponse serverResponse) {
      this.localPath = localPath;
      this.serverResponse = serverResponse;
    }

    public String getLocalPath() {
      return localPath;
    }

    public ServerResponse getServerResponse() {
      return serverResponse;
    }
  }
}
