/*
 * Request sent as v3/community.delete, identifying the community only by its id.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Deletes the community.
 */
internal data class CommunityDeleteByIdRequest(val communityId: String) : SocketRequest {
    override fun method(): String = "v3/community.delete"
}
