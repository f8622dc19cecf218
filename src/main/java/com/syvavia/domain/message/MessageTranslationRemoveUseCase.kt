/*
 * Asks the repository to delete one message's translation for the given language code, as a
 * Completable.
 */
package com.syvavia.domain.message

import com.syvavia.data.message.repository.MessageRepository
import io.reactivex.Completable
import javax.inject.Inject

class MessageTranslationRemoveUseCase @Inject constructor(private val messageRepository: MessageRepository) {

    fun execute(messageId: String, languageCode: String): Completable = messageRepository.removeTranslation(messageId, languageCode)

}
