package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks for a page of channels: by id or name when given, of the given types, for the current
 * user's membership filter, with or without the given tags.
 */
internal data class ChannelQueryRequest(
    val channelIds: List<String>?,
    val keyword: String?,
    val types: List<String>?,
    val filter: String?,
    val tags: List<String>?,
    val excludeTags: List<String>?,
    val isDeleted: Boolean?,
    val options: ChannelQueryOptions?
) : SocketRequest {
    override fun method(): String = "v3/channel.query"

    /** Skip and limit for the first page; the token of a later one. */
    data class ChannelQueryOptions(
        val skip: Int? = null,
        val limit: Int? = null,
        val token: String? = null
    )
}
