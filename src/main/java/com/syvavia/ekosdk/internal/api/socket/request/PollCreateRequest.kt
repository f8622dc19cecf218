package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonArray

/**
 * Creates a poll: its question, answers, how it is answered and how long (in milliseconds) it
 * stays open.
 */
internal data class PollCreateRequest(
    val question: String,
    val answers: JsonArray,
    val answerType: String,
    val closedIn: Long
) : SocketRequest {
    override fun method(): String = "v3/poll.create"
}
