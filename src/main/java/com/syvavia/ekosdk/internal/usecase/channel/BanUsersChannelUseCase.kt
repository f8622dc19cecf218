/*
 * Bans users from a channel after validating the channel id and user list together, turning a
 * validation failure into a failed Completable.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import arrow.core.Either
import com.syvavia.core.utils.validation.EkoValidator
import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository
import io.reactivex.Completable

class BanUsersChannelUseCase {

    fun execute(channelId: String, userIds: List<String>): Completable {
        // Validation runs when execute is called, not on subscription; a Left holds the error that
        // the returned Completable emits once subscribed.
        val result = EkoValidator().validate(channelId, userIds)
        return when (result) {
            is Either.Left -> Completable.error(result.a)
            is Either.Right -> ChannelModerationRepository().banUsers(
                channelId,
                userIds
            )
                .ignoreElement()
        }
    }
}
