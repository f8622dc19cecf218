/*
 * Exposes the repository's stream for the message with the given id as a domain use case.
 */
package com.syvavia.domain.message

import com.syvavia.Models.MessageDB
import com.syvavia.data.message.repository.MessageRepository
import io.reactivex.Flowable
import javax.inject.Inject

class MessageGetUseCase @Inject constructor(private val messageRepository: MessageRepository) {

    fun execute(messageId: String): Flowable<MessageDB> = messageRepository.getById(messageId)

}
