/*
 * Gathers two steps for a channel membership: filling in its user from the local user database,
 * and mapping it to the public AmityChannelMember model.
 */
package com.syvavia.ekosdk.internal.repository.channel.helper

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.repository.channel.EkoChannelMembershipMapper
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

internal class ChannelRepositoryHelper {

    /**
     * Changes and returns the same entity; if the database has no row for the user ID, any user
     * already set on the entity is kept.
     */
    fun attachDataToCommunityMembership(entity: ChannelMembershipEntity): ChannelMembershipEntity {
        UserDatabase
            .get()
            .userDao()
            .getByIdNow(entity.userId)
            ?.let {
                entity.setUser(it)
            }
        entity.getUser()?.let { userEntity ->
            UserRepositoryHelper().attachDataAndMapToExternal(userEntity)
        }
        return entity
    }

    fun mapToEkoChannelMembership(entity: ChannelMembershipEntity): AmityChannelMember {
        return EkoChannelMembershipMapper().map(entity)
    }

}
