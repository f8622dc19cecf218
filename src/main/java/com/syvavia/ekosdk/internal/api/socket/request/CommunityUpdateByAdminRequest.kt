package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * Updates a community with the admin-only options isOfficial and onlyAdminCanPost.
 * Arguments in the order CommunityRepository.updateCommunityByAdmin passes them.
 */
internal data class CommunityUpdateByAdminRequest(
    val communityId: String,
    val displayName: String?,
    val description: String?,
    val isOfficial: Boolean?,
    val isPublic: Boolean?,
    val onlyAdminCanPost: Boolean?,
    val categoryIds: List<String>?,
    val metadata: JsonObject?,
    val avatarFileId: String?
) : SocketRequest {
    override fun method(): String = "v3/community.update"
}
