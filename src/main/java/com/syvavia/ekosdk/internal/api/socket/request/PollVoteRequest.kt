/*
 * Describes a poll-vote socket call carrying the poll id and the chosen answer ids.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class PollVoteRequest(
        val pollId: String,
        val answerIds: List<String>
) : SocketRequest {
    override fun method(): String = "v3/poll.vote"
}
