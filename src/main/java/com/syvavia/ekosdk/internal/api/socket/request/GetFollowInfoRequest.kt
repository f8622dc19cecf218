/*
 * Wraps an optional userId, defaulting to null, for the "v4/followInfo.get" socket method.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GetFollowInfoRequest(val userId: String? = null) : SocketRequest {
    override fun method(): String = "v4/followInfo.get"
}
