/*
 * Request body naming the user and device to unregister from push notifications, written by Gson
 * under userId and deviceId.
 */
package com.syvavia.ekosdk.internal.api.http.request;

import com.google.gson.annotations.SerializedName;

public class UnregisterDeviceForPushNotificationRequest {

  @SerializedName("userId")
  String userId;

  @SerializedName("deviceId")
  String deviceId;

  public String getUserId() {
    return userId;
  }

  public String getDeviceId() {
    return deviceId;
  }

  /**
   * Sets both fields directly, with no null or empty check.
   */
  public static UnregisterDeviceForPushNotificationRequest create(String userId, String deviceId) {
    UnregisterDeviceForPushNotificationRequest request =new UnregisterDeviceForPushNotificationRequest();
    request.userId = userId;
    request.deviceId = deviceId;
    return request;
  }
}
