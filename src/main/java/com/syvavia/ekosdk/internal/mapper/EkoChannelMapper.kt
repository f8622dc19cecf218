/*
 * Builds the public AmityChannel from a cached channel entity by copying its fields.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.core.utils.requiredNonNull
import com.syvavia.ekosdk.internal.EkoChannelEntity

internal class EkoChannelMapper {

    /**
     * Callers pass the entity: EkoChannelMapper().mapper(entity).
     */
    fun mapper(entity: EkoChannelEntity): AmityChannel = entity.toAmityChannel()

    /**
     * hasMention is computed by calling hasUnreadMention() on the entity rather than copied from a
     * field. displayName passes through requiredNonNull, and the other fields are copied
     * unchanged.
     */
    private fun EkoChannelEntity.toAmityChannel() = AmityChannel(
            channelId = this.channelId,
            displayName = this.displayName.requiredNonNull(),
            metadata = this.metadata,
            messageCount = this.messageCount,
            isRateLimited = this.isRateLimited,
            isMuted = this.isMuted,
            lastActivity = this.lastActivity,
            memberCount = this.memberCount,
            tags = this.tags,
            unreadCount = this.unreadCount,
            type = this.type,
            avatar = this.avatar,
            isDeleted = this.isDeleted,
            hasMention = this.hasUnreadMention(),
            createdAt = this.createdAt,
            updatedAt = this.updatedAt
    )
}
