/*
 * Stores a ready-made translation for a message through the repository and reports completion or
 * failure as a Completable.
 */
package com.syvavia.domain.message

import com.syvavia.data.message.repository.MessageRepository
import com.syvavia.thread_.model.MessageTranslation
import io.reactivex.Completable
import javax.inject.Inject

class MessageTranslationSaveUseCase @Inject constructor(private val messageRepository: MessageRepository) {

    fun execute(messageId: String, translation: MessageTranslation): Completable = messageRepository.saveTranslation(messageId, translation)

}
