/*
 * Requests a translation of the given message data from the repository, passing along its
 * lastUpdated time.
 */
package com.syvavia.domain.message

import com.syvavia.data.message.repository.MessageRepository
import io.reactivex.Completable
import javax.inject.Inject

class MessageTranslationUseCase @Inject constructor(private val messageRepository: MessageRepository) {

    fun execute(messageId: String, data: String, lastUpdated: Long): Completable = messageRepository.doTranslation(messageId, data, lastUpdated)

}
