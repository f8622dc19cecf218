/*
 * Forwards a postback for a thread, carrying its data, display text and text, to the repository as
 * a Completable.
 */
package com.syvavia.domain.message

import com.syvavia.data.message.repository.MessageRepository
import io.reactivex.Completable
import javax.inject.Inject

class MessagePostbackUC @Inject constructor(private val messageRepository: MessageRepository) {

    fun execute(threadId: String, data: String, displayText: String, text: String): Completable = messageRepository.postback(threadId, data, displayText, text)

}
