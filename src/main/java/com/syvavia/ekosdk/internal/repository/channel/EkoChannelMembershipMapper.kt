package com.syvavia.ekosdk.internal.repository.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.mapper.EkoUserMapper

/**
 * Maps a stored channel membership to the public AmityChannelMember. Null flags read as false,
 * null roles and permissions as empty ones; the user is mapped when one has been attached.
 */
internal class EkoChannelMembershipMapper {

    fun map(entity: ChannelMembershipEntity): AmityChannelMember =
        AmityChannelMember(
            userId = entity.userId,
            channelId = entity.channelId,
            isMuted = entity.isMuted ?: false,
            isBanned = entity.isBanned ?: false,
            roles = entity.roles ?: AmityRoles(),
            permissions = entity.permissions ?: AmityPermissions(),
            user = entity.getUser()?.let { EkoUserMapper().map(it) }
        )
}
