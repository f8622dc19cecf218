// Stand-in for the upload service library (net.gotevcustom.uploadservice, a fork that no registry serves).
// Uploads with OkHttp on a background thread, reports to the delegate on the main thread and shows the upload's
// notification as its settings give it (UploadNotificationConfig).
package net.gotevcustom.uploadservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/** A multipart/form-data upload of files and parameters to one URL. */
public class MultipartUploadRequest {
  private static final OkHttpClient CLIENT = new OkHttpClient();

  private final Context context;
  private final String uploadId;
  private final String serverUrl;
  private final List<String[]> files = new ArrayList<>();
  private final List<String[]> parameters = new ArrayList<>();
  private String method = "POST";
  private UploadNotificationConfig notificationConfig;
  private UploadStatusDelegate delegate;
  private int maxRetries = 0;

  public MultipartUploadRequest(Context context, String uploadId, String serverUrl) throws MalformedURLException {
    new URL(serverUrl);
    this.context = context;
    this.uploadId = uploadId;
    this.serverUrl = serverUrl;
  }

  public MultipartUploadRequest addFileToUpload(String path, String parameterName) throws FileNotFoundException {
    return addFileToUpload(path, parameterName, null, null);
  }

  /** A null file name or content type means the file's own name and application/octet-stream. */
  public MultipartUploadRequest addFileToUpload(String path, String parameterName, String fileName, String contentType)
      throws FileNotFoundException {
    if (!new File(path).isFile()) {
      throw new FileNotFoundException(path);
    }
    files.add(new String[] {path, parameterName, fileName, contentType});
    return this;
  }

  public MultipartUploadRequest addParameter(String name, String value) {
    parameters.add(new String[] {name, value});
    return this;
  }

  public MultipartUploadRequest setMethod(String method) {
    this.method = method;
    return this;
  }

  /** Form fields go out as UTF-8 already. */
  public MultipartUploadRequest setUtf8Charset() {
    return this;
  }

  public MultipartUploadRequest setNotificationConfig(UploadNotificationConfig config) {
    this.notificationConfig = config;
    return this;
  }

  /** A failed connection is tried again up to this many times before the error is reported. */
  public MultipartUploadRequest setMaxRetries(int maxRetries) {
    this.maxRetries = Math.max(0, maxRetries);
    return this;
  }

  public MultipartUploadRequest setDelegate(UploadStatusDelegate delegate) {
    this.delegate = delegate;
    return this;
  }

  /**
   * This stub sends the upload on a plain thread started by this call, whereas the library hands
   * it to its UploadService, an Android service.
   */
  public String startUpload() {
    final long startTime = System.currentTimeMillis();
    final List<String> filesLeft = new ArrayList<>();
    long total = 0;
    MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
    for (String[] parameter : parameters) {
      body.addFormDataPart(parameter[0], parameter[1]);
    }
    for (String[] file : files) {
      File f = new File(file[0]);
      total += f.length();
      filesLeft.add(file[0]);
      String name = file[2] != null ? file[2] : f.getName();
      String type = file[3] != null ? file[3] : "application/octet-stream";
      body.addFormDataPart(file[1], name, RequestBody.create(f, MediaType.parse(type)));
    }
    final long totalBytes = total;
    final RequestBody multipart = body.build();
    RequestBody counted = new RequestBody() {
      @Override public MediaType contentType() { return multipart.contentType(); }

      @Override public long contentLength() throws IOException { return multipart.contentLength(); }

      @Override public void writeTo(BufferedSink sink) throws IOException {
        final long length = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
          long written = 0;

          int shownPercent = -1;

          @Override public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            written += byteCount;
            long uploaded = length <= 0 ? written : written * totalBytes / length;
            post(d -> d.onProgress(context, info(startTime, Math.min(uploaded, totalBytes), totalBytes, filesLeft)));
            int percent = length <= 0 ? 0 : (int) Math.min(100, written * 100 / length);
            if (percent != shownPercent) {
              shownPercent = percent;
              notifyStatus(notificationConfig == null ? null : notificationConfig.getProgress(), percent);
            }
          }
        });
        multipart.writeTo(counting);
        counting.flush();
      }
    };
    Request request = new Request.Builder().url(serverUrl).method(method, counted).build();
    OkHttpClient client = UploadService.HTTP_STACK != null ? UploadService.HTTP_STACK.getClient() : CLIENT;
    final Call first = client.newCall(request);
    UploadService.RUNNING.put(uploadId, first);
    notifyStatus(notificationConfig == null ? null : notificationConfig.getProgress(), 0);
    new Thread(() -> {
      Call call = first;
      for (int attempt = 0; ; attempt++) {
        try (Response response = call.execute()) {
          ServerResponse serverResponse = new ServerResponse(response.code(), response.body() == null ? null : response.body().bytes());
          UploadInfo done = info(startTime, totalBytes, totalBytes, Collections.emptyList());
          if (response.isSuccessful()) {
            notifyStatus(notificationConfig == null ? null : notificationConfig.getCompleted(), 100);
            post(d -> d.onCompleted(context, done, serverResponse));
          } else {
            notifyStatus(notificationConfig == null ? null : notificationConfig.getError(), 0);
            post(d -> d.onError(context, done, serverResponse, new IOException("HTTP " + response.code())));
          }
          break;
        } catch (IOException e) {
          UploadInfo failed = info(startTime, 0, totalBytes, filesLeft);
          if (call.isCanceled()) {
            notifyStatus(notificationConfig == null ? null : notificationConfig.getCancelled(), 0);
            post(d -> d.onCancelled(context, failed));
            break;
          }
          if (attempt >= maxRetries) {
            notifyStatus(notificationConfig == null ? null : notificationConfig.getError(), 0);
            post(d -> d.onError(context, failed, null, e));
            break;
          }
          Call next = call.clone();
          if (!UploadService.RUNNING.replace(uploadId, call, next)) {
            notifyStatus(notificationConfig == null ? null : notificationConfig.getCancelled(), 0);
            post(d -> d.onCancelled(context, failed));
            break;
          }
          call = next;
        }
      }
      UploadService.RUNNING.remove(uploadId, call);
    }, "upload-" + uploadId).start();
    return uploadId;
  }

  private UploadInfo info(long startTime, long uploaded, long total, List<String> filesLeft) {
    return new UploadInfo(uploadId, startTime, uploaded, total, filesLeft, uploadId.hashCode());
  }

  /** The upload's notification in that state; none when the caller set no notification settings. */
  private void notifyStatus(UploadNotificationConfig.StatusConfig status, int percent) {
    if (status != null) {
      notificationConfig.show(context, uploadId.hashCode(), status, percent);
    }
  }

  private interface Callback {
    void call(UploadStatusDelegate delegate);
  }

  private void post(Callback callback) {
    if (delegate == null) return;
    new Handler(Looper.getMainLooper()).post(() -> callback.call(delegate));
  }
}
