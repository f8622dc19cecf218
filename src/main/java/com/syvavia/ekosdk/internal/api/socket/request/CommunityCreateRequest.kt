package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * Creates a community; null optional fields are left out of the serialised request.
 * Arguments in the order CommunityRepository.createCommunity passes them.
 */
internal data class CommunityCreateRequest(
    val displayName: String,
    val description: String?,
    val categoryIds: List<String>?,
    val isPublic: Boolean?,
    val metadata: JsonObject?,
    val userIds: List<String>?,
    val avatarFileId: String?,
    val needApprovalOnPostCreation: Boolean?
) : SocketRequest {
    override fun method(): String = "v3/community.create"
}
