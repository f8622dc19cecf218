/*
 * Retrofit declaration of one POST that reports a video-streaming session, with the API key in a
 * header; the Completable carries only success or failure.
 */
package com.syvavia.ekosdk.internal.api;

import com.syvavia.ekosdk.internal.api.http.request.StreamSessionRequest;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface EkoStreamApi {
  @POST("api/v3/user-event/video-streaming")
  Completable sendStreamSession(
      @Header("X-API-Key") String apiKey,
      @Body StreamSessionRequest streamSessionRequest
  );
}
