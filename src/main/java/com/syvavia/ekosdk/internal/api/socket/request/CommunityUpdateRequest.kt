package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * Updates a community. The constructor takes isPublic before categoryIds, as the comment in
 * CommunityRepository.updateCommunity states.
 */
internal data class CommunityUpdateRequest(
    val communityId: String,
    val displayName: String?,
    val description: String?,
    val isPublic: Boolean?,
    val categoryIds: List<String>?,
    val metadata: JsonObject?,
    val avatarFileId: String?,
    val needApprovalOnPostCreation: Boolean?
) : SocketRequest {
    override fun method(): String = "v3/community.update"
}
