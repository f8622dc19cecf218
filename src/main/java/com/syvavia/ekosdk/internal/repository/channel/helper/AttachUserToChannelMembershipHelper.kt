/*
 * Adapts ChannelRepositoryHelper's user attachment to EkoAttachObject, so each
 * ChannelMembershipEntity passed to apply has its user filled in before it is returned.
 */
package com.syvavia.ekosdk.internal.repository.channel.helper

import com.syvavia.core.utils.EkoAttachObject
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity

class AttachUserToChannelMembershipHelper : EkoAttachObject<ChannelMembershipEntity>() {

    override fun apply(input: ChannelMembershipEntity): ChannelMembershipEntity {
        return ChannelRepositoryHelper().attachDataToCommunityMembership(input)
    }
}
