/*
 * Wraps ChannelRepositoryHelper's mapping as an androidx Function, so a membership entity can
 * become an AmityChannelMember wherever such a Function is expected.
 */
package com.syvavia.ekosdk.internal.repository.channel.helper

import androidx.arch.core.util.Function

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity

internal class MapToEkoChannelMembershipModelHelper : Function<ChannelMembershipEntity, AmityChannelMember> {

    override fun apply(input: ChannelMembershipEntity): AmityChannelMember {
        return ChannelRepositoryHelper().mapToEkoChannelMembership(input)
    }
}
