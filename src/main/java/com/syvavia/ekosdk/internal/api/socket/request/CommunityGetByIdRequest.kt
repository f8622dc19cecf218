/*
 * Request sent as v3/community.get, naming the community by its id alone.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks for the community.
 */
internal data class CommunityGetByIdRequest(val communityId: String) : SocketRequest {
    override fun method(): String = "v3/community.get"
}
