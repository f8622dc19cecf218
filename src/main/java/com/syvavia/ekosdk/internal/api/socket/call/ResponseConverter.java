package com.syvavia.ekosdk.internal.api.socket.call;

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse;

/**
 * Turns a successful socket response into the caller's result, storing what it carries on the way.
 */
public interface ResponseConverter<T> {
    T convert(SocketResponse response);
}
