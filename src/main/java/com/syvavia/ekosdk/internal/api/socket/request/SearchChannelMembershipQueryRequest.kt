package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks for a page of a channel's members whose names match the search, with the given roles
 * (null: any) and memberships.
 */
internal data class SearchChannelMembershipQueryRequest(
    val channelId: String,
    val roles: List<String>?,
    val filter: List<String>,
    val options: SearchChannelMembershipQueryOptions,
    val search: String?
) : SocketRequest {
    override fun method(): String = "v3/channel.searchMembers"

    /** Skip and limit for the first page; the token of a later one. */
    data class SearchChannelMembershipQueryOptions(
        val skip: Int? = null,
        val limit: Int? = null,
        val token: String? = null
    )
}
