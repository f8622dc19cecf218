/*
 * Lets an implementation supply the configured OkHttpClient through buildClient.
 */
package com.syvavia.voip;

import okhttp3.OkHttpClient;

public interface VoipOkHttp {

  OkHttpClient buildClient();
}
