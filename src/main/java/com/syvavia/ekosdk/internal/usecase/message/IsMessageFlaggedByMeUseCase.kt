/*
 * Blocks the calling thread for the first flag emission, and treats a null flag as not flagged.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.syvavia.ekosdk.internal.repository.message.MessageRepository

class IsMessageFlaggedByMeUseCase {

    fun execute(messageId: String): Boolean {
        return MessageRepository().getMessageFlag(messageId)
            .blockingFirst()?.isFlaggedByMe() ?: false
    }
}
