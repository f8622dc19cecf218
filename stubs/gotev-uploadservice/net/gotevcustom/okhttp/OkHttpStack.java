// Stand-in for the upload service library's OkHttp stack (net.gotevcustom.okhttp, not served).
package net.gotevcustom.okhttp;

import net.gotevcustom.uploadservice.http.HttpStack;

import okhttp3.OkHttpClient;

/** Uploads through the given OkHttp client (the app's, with its interceptors). */
public class OkHttpStack implements HttpStack {
  private final OkHttpClient client;

  public OkHttpStack(OkHttpClient client) {
    this.client = client;
  }

  @Override
  public OkHttpClient getClient() {
    return client;
  }
}
