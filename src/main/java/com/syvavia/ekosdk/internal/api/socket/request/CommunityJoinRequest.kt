package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Joins the current user to the community.
 */
internal data class CommunityJoinRequest(val communityId: String) : SocketRequest {
    override fun method(): String = "v3/community.join"
}
