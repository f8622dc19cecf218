/*
 * Converts a stored PostEntity into the public AmityPost. Child posts go back through the same
 * private mapper, so nesting of any depth is converted. Latest comments go through
 * EkoCommentMapper, and user mentionees are resolved against UserDatabase one id at a time. Users,
 * reactions and the post target come from the entity's own getters.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.core.utils.requiredNonNull
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper
import com.google.common.collect.FluentIterable

class EkoPostMapper {

    /**
     * A missing postDataType becomes an empty type string rather than null.
     */
    private fun mapper(pojo: PostEntity): AmityPost {
        return AmityPost(
            postId = pojo.postId,
            postTarget = pojo.getPostTarget(),
            parentPostId = pojo.parentPostId,
            postedUserId = requiredNonNull(pojo.postedUserId),
            sharedUserId = pojo.sharedUserId,
            type = pojo.postDataType ?: "",
            rawData = pojo.rawData,
            metadata = pojo.metadata,
            sharedCount = pojo.sharedCount,
            myReactions = pojo.myReactions,
            reactions = pojo.getReactions(),
            reactionCount = pojo.reactionCount,
            commentCount = pojo.commentCount,
            flagCount = pojo.flagCount,
            latestComments = mapComment(pojo.latestComments),
            children = mapList(pojo.children),
            postedUser = pojo.getPostedUser(),
            sharedUser = pojo.getSharedUser(),
            isSharedPost = pojo.isSharedPost(),
            isDeleted = pojo.isDeleted,
            feedType = pojo.communityFeedType,
            mentionees = mapMentionees(pojo.mentionees),
            editedAt = pojo.editedAt,
            createdAt = pojo.createdAt,
            updatedAt = pojo.updatedAt,
            path = pojo.path
        )
    }

    /**
     * Only USER-type entries are kept, and channel and unrecognised entries are dropped. For a
     * channel entry followed by a user entry with ids a and a, the result is USER(a), USER(a),
     * since duplicates are not merged.
     */
    private fun mapMentionees(
        dto: List<EkoMentioneesDto>
    ): List<AmityMentionee> {
        val list = mutableListOf<AmityMentionee>()
        dto.forEach {
            if (AmityMentionType.enumOf(it.type) == AmityMentionType.USER) {
                it.userIds?.map { userId ->
                    list.add(AmityMentionee.USER(userId, getUser(userId)))
                }
            }
        }
        return list
    }

    /**
     * Yields null when no user row exists for the id, leaving the mentionee without a user object.
     */
    private fun getUser(userId: String): AmityUser? {
        val user = UserDatabase.get().userDao().getByIdNow(userId)
        return user?.let { UserRepositoryHelper().attachDataAndMapToExternal(it) }
    }

    /**
     * Null latest comments are treated as none, giving an empty list.
     */
    private fun mapComment(pojo: List<CommentEntity>?): List<AmityComment> {
        return EkoCommentMapper().mapList(pojo ?: emptyList())
    }

    /**
     * Each child is converted by mapper, which maps that child's own children in turn. The result
     * is a Guava immutable list in input order.
     */
    private fun mapList(entityList: List<PostEntity>): List<AmityPost> {
        return FluentIterable.from(entityList)
            .transform { item -> if (item != null) mapper(item) else null }
            .toList()
    }

    fun map(entity: PostEntity): AmityPost {
        return mapper(entity)
    }
}
