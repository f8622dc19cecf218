/*
 * Unbans users from a channel after validating the arguments. A validation failure becomes an
 * errored Completable.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import arrow.core.Either

import com.syvavia.core.utils.validation.EkoValidator
import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository

import io.reactivex.Completable

class UnBanUsersChannelUseCase {
    fun execute(channelId: String, userIds: List<String>): Completable {

        // checks every argument by its type; the first failure ends up as Left
        val validationResult = EkoValidator().validate(channelId, userIds)
        return when (validationResult) {
            is Either.Left -> {
                // validationResult.a holds the Left error, and the repository is never called in
                // this branch.
                Completable.error(validationResult.a)
            }
            is Either.Right -> {
                ChannelModerationRepository().unbanUsers(channelId, userIds).ignoreElement()
            }
        }
    }
}
