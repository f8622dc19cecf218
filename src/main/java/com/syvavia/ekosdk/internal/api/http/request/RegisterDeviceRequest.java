package com.syvavia.ekosdk.internal.api.http.request;

import com.google.gson.annotations.SerializedName;

/**
 * Signs a user in on this device: who, on which device, under which display name, with the app's
 * own authentication token when it uses one.
 */
public class RegisterDeviceRequest {

    @SerializedName("userId")
    private final String userId;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("displayName")
    private final String displayName;

    @SerializedName("authToken")
    private final String authToken;

    public RegisterDeviceRequest(String userId, String deviceId, String displayName, String authToken) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.displayName = displayName;
        this.authToken = authToken;
    }

    public String getUserId() { return userId; }

    public String getDeviceId() { return deviceId; }

    public String getDisplayName() { return displayName; }

    public String getAuthToken() { return authToken; }
}
