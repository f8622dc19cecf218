/*
 * Sends one user id to the server's follower delete method as a socket request.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class DeclineFollowRequest(
        val userId: String
) : SocketRequest {
    override fun method(): String = "v4/follower.delete"

}
