package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.ekosdk.internal.usecase.community.CreateCommunityUseCase
import com.google.gson.JsonObject

import io.reactivex.Single

/**
 * An [AmityCommunityCreator] is a builder class used to create a new [AmityCommunity].
 *
 * Only [displayName] is compulsory while creating a community. All other
 * parameters are optional.
 */

class AmityCommunityCreator internal constructor(
    private val displayName: String,
    private var description: String?,
    private var isPublic: Boolean?,
    private val categoryIds: List<String>?,
    private val metadata: JsonObject?,
    private val userIds: List<String>?,
    private val avatarFileId: String?,
    private val needApprovalOnPostCreation: Boolean?
) {

    /**
     * An empty description is turned into null, so it is sent as absent rather than as an empty
     * string.
     */
    init {
        if (description != null && description?.length == 0) {
            description = null
        }
    }

    fun create(): Single<AmityCommunity> {
        return createCommunity()
    }

    private fun createCommunity(): Single<AmityCommunity> {
        // The argument order here, with categoryIds before isPublic, must follow the use case's
        // parameter order, since several arguments share the same type.
        return CreateCommunityUseCase().execute(
            displayName,
            description,
            categoryIds,
            isPublic,
            metadata,
            userIds,
            avatarFileId,
            needApprovalOnPostCreation
        )
    }

}
