/*
 * Retrofit declaration of one POST to the sessions endpoint that registers a device. The API key
 * goes in a header, and the full Response is returned so that status codes stay visible to the
 * caller.
 */
package com.syvavia.ekosdk.internal.api;

import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceRequest;
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface EkoAuthApi {

  @POST("api/v3/sessions")
  Single<Response<RegisterDeviceResponse>> registerDevice(@Header("X-API-Key") String apiKey,
      @Body RegisterDeviceRequest request);
}
