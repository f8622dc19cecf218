/*
 * Request that removes the given roles from the given users within one community through the v4
 * endpoint.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Every field is mutable and defaults to null.
 */
data class CommunityRemoveRolesRequest(
    var communityId: String? = null,
    var roles: List<String>? = null,
    var userIds: List<String>? = null
) :
    SocketRequest {

    override fun method(): String {
        return "v4/community.removeRolesFromUsers"
    }
}
