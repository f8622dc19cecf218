/*
 * Describes a poll-update socket call for one poll id.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class PollUpdateRequest(
        val pollId: String
) : SocketRequest {
    override fun method(): String = "v3/poll.update"

    /**
     * Body property, so data-class equals, hashCode, copy and toString ignore it.
     */
    var status: String? = null
}
