package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.core.utils.requiredNonNull
import com.syvavia.ekosdk.internal.EkoChannelEntity

internal class EkoChannelMapper {

    /**
     * Declared as a member extension, so callers need an EkoChannelMapper in scope, for example
     * with `with(mapper)`, to call it.
     */
    fun EkoChannelEntity.mapper() = AmityChannel(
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
            hasUnreadMention = this.hasUnreadMention(),
            createdAt = this.createdAt,
            updatedAt = this.updatedAt
    )
}
