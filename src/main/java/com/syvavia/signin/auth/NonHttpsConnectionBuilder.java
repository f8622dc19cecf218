/*
 * Opens HttpURLConnections for AppAuth from a URI of any scheme, using the shared INSTANCE. Each
 * connection gets a 15-second connect timeout and a 10-second read timeout, and redirects are left
 * to the caller.
 */
package com.syvavia.signin.auth;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import net.openid.appauth.connectivity.ConnectionBuilder;

/**
 * Connection builder that doesn't check the provided URI is https://.
 */
public class NonHttpsConnectionBuilder implements ConnectionBuilder {

  public static final NonHttpsConnectionBuilder INSTANCE = new NonHttpsConnectionBuilder();

  private static final int CONNECTION_TIMEOUT_MS =
      (int) TimeUnit.SECONDS.toMillis(15L);

  private static final int READ_TIMEOUT_MS =
      (int) TimeUnit.SECONDS.toMillis(10L);

  private NonHttpsConnectionBuilder() {
    // no-op
  }

  @Override
  public HttpURLConnection openConnection(Uri uri) throws IOException {
    URL url = new URL(uri.toString());
    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
    conn.setConnectTimeout(CONNECTION_TIMEOUT_MS);
    conn.setReadTimeout(READ_TIMEOUT_MS);
    // Redirects are not followed automatically, so a 3xx response comes back to the caller
    // unchanged.
    conn.setInstanceFollowRedirects(false);
    return conn;
  }
}
