package com.syvavia.eko.Utils;

import android.provider.Settings;

import com.syvavia.App.Eko;
import com.syvavia.api.EkoHttpHeaderInterceptor;
import com.syvavia.api.EkoHttpLoggingInterceptor;
import com.syvavia.thread_.ProgressResponseBody;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * The app's OkHttp client (common headers and logging) and the device's network state.
 */
public class NetUtil {

  private static OkHttpClient client;

  public static synchronized OkHttpClient getOkHttpClient() {
    if (client == null) {
      client = new OkHttpClient.Builder()
          .addInterceptor(new EkoHttpHeaderInterceptor())
          .addInterceptor(new EkoHttpLoggingInterceptor())
          .build();
    }
    return client;
  }

  /**
   * The shared client, reporting the progress of each response body to the listener when one is
   * given.
   */
  public static OkHttpClient getOkHttpClient(final ProgressResponseBody.ProgressListener listener) {
    if (listener == null) {
      return getOkHttpClient();
    }
    return getOkHttpClient().newBuilder()
        .addNetworkInterceptor(chain -> {
          Response response = chain.proceed(chain.request());
          return response.newBuilder()
              .body(new ProgressResponseBody(response.body(), listener))
              .build();
        })
        .build();
  }

  public static boolean isAirplaneModeOn() {
    return Settings.Global.getInt(Eko.get().getContentResolver(),
        Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
  }
}
