package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks for a page of video streams in the given statuses.
 */
internal data class StreamQueryRequest(
    val statuses: List<String>,
    val isDeleted: Boolean,
    val options: StreamQueryOptions
) : SocketRequest {
    override fun method(): String = "v3/video-streaming.query"

    /** The size of the first page; the token of a later one. */
    data class StreamQueryOptions(
        var pageSize: Int? = null,
        var token: String? = null
    )
}
