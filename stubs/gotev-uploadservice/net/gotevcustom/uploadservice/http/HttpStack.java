// Stand-in for the upload service library (net.gotevcustom.uploadservice, a fork that no registry serves).
package net.gotevcustom.uploadservice.http;

import okhttp3.OkHttpClient;

/** The HTTP client that the uploads go through (UploadService.HTTP_STACK). */
public interface HttpStack {
  OkHttpClient getClient();
}
