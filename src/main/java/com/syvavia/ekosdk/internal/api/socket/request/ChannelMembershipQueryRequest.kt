package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks for a page of a channel's members with the given roles (null: any) and membership, in the
 * given order.
 */
internal data class ChannelMembershipQueryRequest(
    val channelId: String,
    val roles: List<String>?,
    val membership: String,
    val sortBy: String,
    val options: ChannelMembershipQueryOptions?
) : SocketRequest {
    override fun method(): String = "v3/channel.queryMembers"

    /** Skip and limit for the first page; the token of a later one. */
    data class ChannelMembershipQueryOptions(
        val skip: Int? = null,
        val limit: Int? = null,
        val token: String? = null
    )
}
