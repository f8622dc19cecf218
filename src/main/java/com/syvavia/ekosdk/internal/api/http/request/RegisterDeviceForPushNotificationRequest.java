/*
 * Request bodies that Gson writes under their serialized names; the outer request's fields are
 * package-private and set in one place, create.
 */
package com.syvavia.ekosdk.internal.api.http.request;

import com.google.gson.annotations.SerializedName;

/**
 * Registers a user's device for push notifications through a provider with the provider's token.
 */
public class RegisterDeviceForPushNotificationRequest {

  @SerializedName("userId")
  String userId;

  @SerializedName("deviceId")
  String deviceId;

  @SerializedName("token")
  String token;

  @SerializedName("platform")
  String platform;

  public String getUserId() {
    return userId;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getToken() {
    return token;
  }

  public String getPlatform() {
    return platform;
  }

  /**
   * Copies the four arguments straight into a new request with no checks, so null or empty values
   * pass through as given.
   */
  public static RegisterDeviceForPushNotificationRequest create(String userId, String deviceId, String token,
                                                                String platform) {
    RegisterDeviceForPushNotificationRequest request = new RegisterDeviceForPushNotificationRequest();
    request.userId = userId;
    request.deviceId = deviceId;
    request.token = token;
    request.platform = platform;
    return request;
  }

  /**
   * The Baidu registration, sent as the token of a Baidu request.
   */
  public static class BaiduToken {

    @SerializedName("token")
    final String token;

    @SerializedName("userId")
    final String userId;

    @SerializedName("channelId")
    final String channelId;

    /**
     * The three final fields are fixed here and never change, so a BaiduToken built once can be
     * reused in any number of requests.
     */
    public BaiduToken(String token, String userId, String channelId) {
      this.token = token;
      this.userId = userId;
      this.channelId = channelId;
    }
  }
}
