/*
 * Describes a message query, with filter fields on the outer request and paging settings in a
 * nested class; method() returns "v3/message.query". Every field is nullable and mutable except
 * options, which each instance gets as a new MessageQueryOptions unless one is passed in.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class MessageQueryRequest(
        var channelId: String? = null,
        var type: String? = null,
        var isDeleted: Boolean? = null,
        var parentId: String? = null,
        var filterByParentId: Boolean? = null,
        var tags: List<String>? = null,
        var excludeTags: List<String>? = null,
        var options: MessageQueryOptions = MessageQueryOptions()
) : SocketRequest {

    override fun method(): String {
        return "v3/message.query"
    }

    /**
     * Every paging field defaults to null, so a default instance sets no cursor, token, limit or
     * segment size.
     */
    data class MessageQueryOptions(
        var after: Int? = null,
        var first: Int? = null,
        var before: Int? = null,
        var last: Int? = null,
        var token: String? = null,
        var limit: Int? = null,
        var skip: Int? = null,
        var type: String? = null,
        // Page sizes MessageRxRemoteMediator asks for: the first page counted from the newest
        // segment (channelSegment) or from the oldest one (channelSegmentEnd).
        var channelSegment: Int? = null,
        var channelSegmentEnd: Int? = null
    )
}
