/*
 * Declares the Retrofit calls that register and unregister a device's push token. Both calls send
 * a JSON body to v1/notification with the key in the X-API-Key header. Each returns a Single that
 * emits the parsed response once.
 */
package com.syvavia.ekosdk.internal.api;

import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceForPushNotificationRequest;
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceForPushNotificationResponse;
import com.syvavia.ekosdk.internal.api.http.request.UnregisterDeviceForPushNotificationRequest;
import com.syvavia.ekosdk.internal.api.http.request.UnregisterDeviceForPushNotificationResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Registers and unregisters devices for push notifications; the API key goes in the header.
 */
public interface EkoNotificationApi {

  /**
   * An HTTP or network failure reaches the caller as the Single's error, not as a response.
   */
  @POST("v1/notification")
  Single<RegisterDeviceForPushNotificationResponse> registerNotificationToken(@Header("X-API-Key") String apiKey,
      @Body RegisterDeviceForPushNotificationRequest request);

  /**
   * Retrofit's plain DELETE annotation cannot carry a body, so the generic HTTP annotation with
   * hasBody = true sends the unregister request as a DELETE with a body.
   */
  @HTTP(method = "DELETE", path = "v1/notification", hasBody = true)
  Single<UnregisterDeviceForPushNotificationResponse> unregisterNotificationToken(@Header("X-API-Key") String apiKey,
      @Body UnregisterDeviceForPushNotificationRequest request);
}
