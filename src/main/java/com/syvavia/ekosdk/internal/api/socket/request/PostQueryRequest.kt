package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * isDeleted, dataTypes and sortBy default to null, leaving those options unset;
 * matchingOnlyParentPost defaults to true.
 */
internal data class PostQueryRequest(
    val targetType: String,
    val targetId: String,
    val isDeleted: Boolean? = null,
    val dataTypes: List<String>? = null,
    val options: FeedQueryOptions,
    val matchingOnlyParentPost: Boolean = true,
    val sortBy: String? = null
): SocketRequest {
    override fun method(): String = "v3/post.query"
}
