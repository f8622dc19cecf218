package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks for a page of users whose names match the keyword (null: all), in the given order.
 */
data class UserQueryRequest(
    val keyword: String?,
    val sortBy: String,
    val options: UserQueryOptions
) : SocketRequest {
    override fun method(): String = "v3/user.query"

    /** Skip and limit for a page by its position; the token of the page after a stored one. */
    data class UserQueryOptions(
        val skip: Int? = null,
        val limit: Int? = null,
        val token: String? = null
    )
}
