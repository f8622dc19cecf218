package com.syvavia.ekosdk

import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity

/**
 * A channel with the current user's membership in it and this device's extra state: together they
 * tell how many messages the user has not read and whether the user was mentioned since.
 */
class EkoChannelWithMembershipAndExtra : EkoChannelEntity() {

    var channelMembership: ChannelMembershipEntity? = null

    var channelExtra: EkoChannelExtra? = null

    /** The furthest segment read, by the server's count or this device's. */
    private val readToSegment: Int
        get() = maxOf(channelMembership?.readToSegment ?: 0, channelExtra?.localReadToSegment ?: 0)

    override val unreadCount: Int
        get() = maxOf(messageCount - readToSegment, 0)

    override fun hasUnreadMention(): Boolean =
        maxOf(channelMembership?.lastMentionedSegment ?: 0, channelExtra?.localLastMentionedSegment ?: 0) > readToSegment
}
