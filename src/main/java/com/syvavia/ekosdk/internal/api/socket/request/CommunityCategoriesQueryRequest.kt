package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks for a page of community categories in the given order.
 */
internal data class CommunityCategoriesQueryRequest(
    val sortBy: String,
    val isDeleted: Boolean? = null,
    val options: CommunityCategoriesQueryOptions = CommunityCategoriesQueryOptions()
) : SocketRequest {
    override fun method(): String = "v3/community.category.query"

    /** The limit of the first page; the token of a later one. */
    data class CommunityCategoriesQueryOptions(
        var limit: Int? = null,
        var token: String? = null
    )
}
