package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks for a page of the communities recommended to the current user.
 */
internal data class RecommendedCommunityQueryRequest(val options: CommunityQueryRequest.CommunityQueryOptions) : SocketRequest {
    override fun method(): String = "v3/community.getRecommended"
}
