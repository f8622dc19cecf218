/*
 * Removes the flag from a message by id through a new message repository and returns the
 * repository's Completable unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import io.reactivex.Completable

internal class UnFlagMessageUseCase {

    fun execute(messageId: String,
                vararg flagTypes: AmityFlagType): Completable {
        return MessageRepository().unflagMessage(messageId)
    }
}
