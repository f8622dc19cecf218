/*
 * Shared Gson-mapped base for push registration replies, carrying the JSON status string.
 */
package com.syvavia.ekosdk.internal.api.http.request;

import com.google.gson.annotations.SerializedName;

public abstract class PushNotificationResponse {

  @SerializedName("status")
  String status;

  public String getStatus() {
    return status;
  }
}
