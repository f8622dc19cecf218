/*
 * Request sent as v3/follow.unfollow, naming the followed user only by id.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Stops following the user.
 */
internal data class UnfollowRequest(val userId: String) : SocketRequest {
    override fun method(): String = "v3/follow.unfollow"
}
