/*
 * Converts a stored community entity into the public AmityCommunity and attaches its categories,
 * creator and avatar image. Scalar fields are copied, most of them through requiredNonNull.
 * Categories go through EkoCommunityCategoryMapper, the creator through EkoUserMapper, and the
 * avatar file through AmityFilePropertiesMapper wrapped in AmityImage.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.syvavia.core.utils.requiredNonNull
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.community.category.EkoCommunityCategoryMapper
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.entity.CommunityEntity

internal class EkoCommunityMapper {

    fun map(entity: CommunityEntity): AmityCommunity = entity.mapper()

    /**
     * A new EkoCommunityCategoryMapper is created for each category, and the list keeps the order
     * returned by getCategories().
     */
    private fun CommunityEntity.mapper() = AmityCommunity(
            communityId = this.communityId,
            channelId = this.channelId.requiredNonNull(),
            userId = this.userId.requiredNonNull(),
            displayName = this.displayName.requiredNonNull(),
            description = this.description.requiredNonNull(),
            avatarFileId = this.avatarFileId.requiredNonNull(),
            isOfficial = this.isOfficial.requiredNonNull(),
            isPublic = this.isPublic.requiredNonNull(),
            onlyAdminCanPost = this.onlyAdminCanPost.requiredNonNull(),
            tags = this.tags,
            metadata = this.metadata,
            postsCount = this.postsCount.requiredNonNull(),
            membersCount = this.membersCount.requiredNonNull(),
            isJoined = this.isJoined.requiredNonNull(),
            isDeleted = this.isDeleted.requiredNonNull(),
            categories = this.getCategories().map { entity -> EkoCommunityCategoryMapper().map(entity) },
            _user = mapEkoUser(this.user),
            _avatar = getAvatar(this.avatarFile),
            needApprovalOnPostCreation = this.needApprovalOnPostCreation.requiredNonNull(),
            createdAt = this.createdAt.requiredNonNull(),
            updatedAt = this.updatedAt.requiredNonNull(),
            path = this.path
    )

    /**
     * A null creator yields a null _user.
     */
    private fun mapEkoUser(user: UserEntity?): AmityUser? {
        return if (user != null) EkoUserMapper().map(user) else null
    }

    /**
     * Returns null when avatarFile is null. A file whose JSON has no attributes still yields an
     * image with size 0 and an empty name and mimeType, because the entity overload of
     * AmityFilePropertiesMapper fills in defaults.
     */
    private fun getAvatar(avatarFile: EkoFileEntity?): AmityImage? {
        return AmityFilePropertiesMapper().map(avatarFile)?.let {
            AmityImage(it)
        }
    }

}
