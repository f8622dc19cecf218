/*
 * Request sent as v3/follow.request, naming the target user only by id.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks to follow the user.
 */
internal data class RequestFollowRequest(val userId: String) : SocketRequest {
    override fun method(): String = "v3/follow.request"
}
