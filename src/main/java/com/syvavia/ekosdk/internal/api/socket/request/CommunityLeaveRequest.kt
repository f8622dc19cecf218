package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Takes the current user out of the community.
 */
internal data class CommunityLeaveRequest(val communityId: String) : SocketRequest {
    override fun method(): String = "v3/community.leave"
}
