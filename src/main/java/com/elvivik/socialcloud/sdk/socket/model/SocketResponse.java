package com.elvivik.socialcloud.sdk.socket.model;

import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to a socket request: a status ("success" or an error), the error's code and message,
 * and on success the data, read as the caller's type with getData.
 */
public class SocketResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private JsonObject data;

    public boolean isSuccess() {
        return "success".equals(status);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JsonObject getData() {
        return data;
    }

    public <T> T getData(Class<T> classOfT) {
        return EkoGson.get().fromJson(data, classOfT);
    }
}
