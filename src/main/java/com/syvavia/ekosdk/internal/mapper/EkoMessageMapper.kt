/*
 * Turns a stored message entity into the public AmityMessage. Most fields are copied as they are,
 * the sender is converted through EkoUserMapper, and mentionees are rebuilt with a UserDatabase
 * lookup for each mentioned id. Callers use map, which only forwards to the private mapper.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

internal class EkoMessageMapper {

    /**
     * createdAt and updatedAt are asserted non-null with !!, so an entity lacking either throws
     * NullPointerException instead of producing a message.
     */
    private fun mapper(entity: EkoMessageEntity): AmityMessage =
        AmityMessage(
            messageId = entity.messageId,
            channelId = entity.channelId,
            userId = entity.userId,
            parentId = entity.parentId,
            channelSegment = entity.channelSegment,
            childrenNumber = entity.childrenNumber,
            editedAt = entity.editedAt,
            isDeleted = entity.isDeleted,
            readByCount = entity.readByCount,
            flagCount = entity.flagCount,
            tags = entity.tags,
            myReactions = entity.myReactions,
            reactions = entity.reactions,
            reactionCount = entity.reactionCount,
            user = mapEkoUser(entity.user),
            type = entity.dataType,
            data = entity.rawData,
            syncState = entity.syncState,
            createdAt = entity.createdAt!!,
            updatedAt = entity.updatedAt!!,
            metadata = entity.metadata,
            mentionees = mapMentionees(entity.mentionees)
        )

    /**
     * A CHANNEL-type entry adds one CHANNEL mentionee and ignores its userIds. Every other type,
     * unrecognised ones included, adds one USER mentionee per id, in order and without merging
     * duplicates. For a channel entry followed by a user entry with ids a and b, the result is
     * CHANNEL, USER(a), USER(b). A null userIds list adds nothing.
     */
    private fun mapMentionees(
        dto: List<EkoMentioneesDto>
    ): List<AmityMentionee> {
        val list = mutableListOf<AmityMentionee>()
        dto.forEach {
            if (AmityMentionType.enumOf(it.type) == AmityMentionType.CHANNEL) {
                list.add(AmityMentionee.CHANNEL)
            } else {
                it.userIds?.map { userId ->
                    list.add(AmityMentionee.USER(userId, getUser(userId)))
                }
            }
        }
        return list
    }

    /**
     * Returns null when the database has no row for the id, so a mentionee can carry an id with no
     * user attached.
     */
    private fun getUser(userId: String): AmityUser? {
        val user = UserDatabase.get().userDao().getByIdNow(userId)
        return user?.let { UserRepositoryHelper().attachDataAndMapToExternal(it) }
    }

    private fun mapEkoUser(user: UserEntity?): AmityUser? =
        if (user != null) {
            EkoUserMapper().map(user)
        } else null

    fun map(entity: EkoMessageEntity) = mapper(entity)
}
