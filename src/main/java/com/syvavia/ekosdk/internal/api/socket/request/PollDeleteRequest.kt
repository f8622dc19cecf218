/*
 * Describes a poll-delete socket call: the poll id plus its method name.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class PollDeleteRequest(
        val pollId: String
) : SocketRequest {
    override fun method(): String = "v3/poll.delete"
}
