package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Removes the user from the current user's followers.
 */
internal data class RemoveFollowerRequest(val userId: String) : SocketRequest {
    override fun method(): String = "v3/follow.removeFollower"
}
