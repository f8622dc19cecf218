/*
 * Loads membership privileges for a channel from a new ChannelModerationRepository and returns
 * that Single as is.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipPrivileges
import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository
import io.reactivex.Single

internal class GetPrivilegesUseCase {

    fun execute(channelId: String) : Single<AmityChannelMembershipPrivileges> {
        return ChannelModerationRepository().getPrivileges(channelId)
    }
}
