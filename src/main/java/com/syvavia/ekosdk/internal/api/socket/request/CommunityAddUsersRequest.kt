/*
 * Request sent as v3/community.addUsers, holding the community id and the ids of the users to add.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Adds the users to the community.
 */
internal data class CommunityAddUsersRequest(val communityId: String, val userIds: List<String>) : SocketRequest {
    override fun method(): String = "v3/community.addUsers"
}
