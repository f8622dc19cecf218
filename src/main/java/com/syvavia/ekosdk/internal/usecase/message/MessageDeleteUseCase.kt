/*
 * Deletes a message by id via a new message repository, returning its Completable.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import io.reactivex.Completable

internal class MessageDeleteUseCase {
    fun execute(messageId: String): Completable {
        return MessageRepository().deleteMessage(messageId)
    }
}
