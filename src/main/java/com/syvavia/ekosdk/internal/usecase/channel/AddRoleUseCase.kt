/*
 * Asks a fresh ChannelModerationRepository to grant one role to a list of channel users, and
 * exposes only whether that call completed or failed.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository
import io.reactivex.Completable

internal class AddRoleUseCase {

    fun execute(channelId: String, role: String, userIds: List<String>): Completable {
        return ChannelModerationRepository()
            .addRole(
                channelId,
                role,
                userIds
            )
            .ignoreElement()

    }
}
