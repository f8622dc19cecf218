/*
 * Maps stored comment entities into public AmityComment objects, including their latest replies,
 * author and mentioned users. Replies go back through mapList, so each nesting level of
 * latestReplies is mapped by this same code. The author is converted by EkoUserMapper, while
 * mentioned users are read from the local UserDatabase during mapping and shaped by
 * UserRepositoryHelper.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.core.utils.requiredNonNull
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper
import com.google.common.collect.FluentIterable

class EkoCommentMapper {

    /**
     * Keeps the input order, and each element goes through the same conversion used for a single
     * comment.
     */
    fun mapList(items: List<CommentEntity>): List<AmityComment> {
        return FluentIterable.from(items)
                .transform { it?.mapper() }
                .toList()
    }

    fun map(entity: CommentEntity): AmityComment = entity.mapper()

    /**
     * Missing reactions become an empty AmityReactionMap, and a missing syncState becomes SYNCED's
     * stateName, so entities without a stored state read as synced.
     */
    private fun CommentEntity.mapper() = AmityComment(
        commentId = this.commentId,
        referenceType = this.referenceType.requiredNonNull(),
        referenceId = this.referenceId.requiredNonNull(),
        userId = this.userId.requiredNonNull(),
        parentId = this.parentId,
        rootId = this.rootId,
        dataType = this.dataType.requiredNonNull(),
        data = this.data.requiredNonNull(),
        metadata = this.metadata,
        childrenNumber = this.childrenNumber.requiredNonNull(),
        latestReplies = mapList(this.latestReplies),
        flagCount = this.flagCount.requiredNonNull(),
        myReactions = this.myReactions,
        reactionCount = this.reactionCount.requiredNonNull(),
        reactions = this.reactions ?: AmityReactionMap(),
        isDeleted = this.isDeleted.requiredNonNull(),
        editedAt = this.editedAt,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        syncState = this.syncState ?: AmityComment.State.SYNCED.stateName,
        user = mapEkoUser(this.getUser()),
        mentionees = mapMentionees(mentioneeDtos = this.mentionees),
        path = this.path
    )

    /**
     * Only USER mentionees are kept; any other type, and a USER entry with null userIds, adds
     * nothing. Example: one USER entry with ids [u1, u2] plus one non-user entry gives two
     * AmityMentionee.USER items, in that order.
     */
    private fun mapMentionees(mentioneeDtos: List<EkoMentioneesDto>): List<AmityMentionee> {
        val mentionees = mutableListOf<AmityMentionee>()
        mentioneeDtos.forEach { mentionee ->
            when (AmityMentionType.enumOf(mentionee.type)) {
                AmityMentionType.USER -> {
                    mentionee.userIds?.let { userIds ->
                        userIds.forEach { userId ->
                            mentionees.add(AmityMentionee.USER(userId, getUser(userId)))
                        }
                    }
                }
                else -> {}
            }
        }
        return mentionees
    }

    private fun getUser(userId: String): AmityUser? {
        // getByIdNow reads the local UserDatabase during mapping, and a user not stored there
        // gives a mentionee with a null user. The inner return exits getUser with the mapped user.
        return UserDatabase.get().userDao().getByIdNow(userId)?.let {
            return UserRepositoryHelper().attachDataAndMapToExternal(it)
        }
    }

    /**
     * A null author maps to null without calling EkoUserMapper.
     */
    private fun mapEkoUser(user: UserEntity?) : AmityUser? {
        return if (user != null) EkoUserMapper().map(user) else null
    }

}
