/*
 * Socket request that queries comments by reference, parent and deletion state, with the paging
 * settings held in a nested options object.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class CommentQueryRequest(
    val referenceId: String? = null,
    val referenceType: String? = null,
    val filterByParentId: Boolean? = null,
    val parentId: String? = null,
    val isDeleted: Boolean? = null,
    val sortBy: String? = null,
    val options: CommentQueryRequestOptions = CommentQueryRequestOptions()
) : SocketRequest {

    /**
     * Every paging field defaults to null, and since they are vars, callers can set them after
     * building the outer request.
     */
    data class CommentQueryRequestOptions(
        var after: Int? = null,
        var before: Int? = null,
        var limit: Int? = null,
        var skip: Int? = null,
        var type: String? = null,
        var token: String? = null
    )

    override fun method(): String {
        return "v3/comment.query"
    }
}
