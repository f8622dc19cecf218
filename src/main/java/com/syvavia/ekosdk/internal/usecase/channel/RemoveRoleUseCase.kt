/*
 * Removes a role from the listed users of a channel.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository

import io.reactivex.Completable

internal class RemoveRoleUseCase {

    fun execute(
        channelId: String,
        role: String,
        userIds: List<String>
    ): Completable {
        // ignoreElement drops the repository's emitted value and keeps only success or error.
        return ChannelModerationRepository().removeRole(channelId, role, userIds).ignoreElement()
    }
}
