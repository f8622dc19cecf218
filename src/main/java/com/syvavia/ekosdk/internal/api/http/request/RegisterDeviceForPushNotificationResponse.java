/*
 * Registration reply; reuses the inherited Gson-mapped status and adds no fields.
 */
package com.syvavia.ekosdk.internal.api.http.request;

public class RegisterDeviceForPushNotificationResponse extends PushNotificationResponse {

}
