/*
 * Passes through the repository's stream of the latest message for a thread; the injectable
 * constructor lets a dependency-injection container supply the MessageRepository.
 */
package com.syvavia.domain.message

import com.syvavia.Models.MessageDB
import com.syvavia.data.message.repository.MessageRepository
import io.reactivex.Flowable
import javax.inject.Inject

class LastMessageGetUC @Inject constructor(private val messageRepository: MessageRepository) {
    fun execute(threadId: String): Flowable<MessageDB> {
        return messageRepository.lastMessage(threadId)
    }
}
