/*
 * Request sent as v3/community.addRoles; unlike the channel version, it takes a list of roles at
 * once.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Gives the roles to the members.
 */
internal data class CommunityAddRolesRequest(val communityId: String, val roles: List<String>, val userIds: List<String>) : SocketRequest {
    override fun method(): String = "v3/community.addRoles"
}
