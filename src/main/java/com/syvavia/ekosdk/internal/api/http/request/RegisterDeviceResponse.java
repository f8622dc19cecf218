package com.syvavia.ekosdk.internal.api.http.request;

import com.google.gson.annotations.SerializedName;

/**
 * The session that signing in opened: its access token.
 */
public class RegisterDeviceResponse {

    @SerializedName("accessToken")
    private String accessToken;

    public String getAccessToken() { return accessToken; }
}
