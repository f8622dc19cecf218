/*
 * Request sent as v3/community.removeUsers, holding the community id and the ids of the users to
 * remove.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Removes the users from the community.
 */
internal data class CommunityRemoveUsersRequest(val communityId: String, val userIds: List<String>) : SocketRequest {
    override fun method(): String = "v3/community.removeUsers"
}
