package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * Creates a community with the admin-only options isOfficial and onlyAdminCanPost.
 * Arguments in the order CommunityRepository.createCommunityByAdmin passes them.
 */
internal data class CommunityCreateByAdminRequest(
    val displayName: String,
    val description: String?,
    val isOfficial: Boolean?,
    val isPublic: Boolean?,
    val onlyAdminCanPost: Boolean?,
    val categoryIds: List<String>?,
    val metadata: JsonObject?,
    val userIds: List<String>?,
    val avatarFileId: String?
) : SocketRequest {
    override fun method(): String = "v3/community.create"
}
