/*
 * Request that queries posts on one target, filtered by deletion state, target type, feed type and
 * data types.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * options has no default and must be passed, while matchingOnlyParentPost defaults to true.
 */
data class CommunityPostQueryRequest(
    val targetId: String,
    val isDeleted: Boolean?,
    val targetType: String?,
    val feedType: String?,
    val dataTypes: List<String>? = null,
    val options: FeedQueryOptions,
    val matchingOnlyParentPost: Boolean = true
) : SocketRequest {
    override fun method(): String {
        return "v3/post.query"
    }
}
