/*
 * Turns a stored category and its attached avatar file into the public AmityCommunityCategory,
 * copying the other fields unchanged.
 */
package com.syvavia.ekosdk.community.category

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper

/**
 * Maps a stored community category, with its attached avatar, to the public model.
 */
internal class EkoCommunityCategoryMapper {

    /**
     * When the file mapper returns null, for example with no attached avatar, avatar is null
     * rather than an image with no file.
     */
    fun map(entity: CommunityCategoryEntity): AmityCommunityCategory = AmityCommunityCategory(
        categoryId = entity.categoryId,
        name = entity.name,
        avatar = AmityFilePropertiesMapper().map(entity.avatarFile)?.let { AmityImage(it) },
        metadata = entity.metadata,
        isDeleted = entity.isDeleted,
        createdAt = entity.createdAt,
        updatedAt = entity.updatedAt
    )
}
