/*
 * Saves a message draft through the repository and returns its Completable unchanged, with no
 * scheduler or error handling added.
 */
package com.syvavia.domain.chatroom

import com.syvavia.data.messagedraft.MessageDraft
import com.syvavia.data.messagedraft.repository.MessageDraftRepository
import io.reactivex.Completable
import javax.inject.Inject

class ChatRoomDraftSaveUseCase @Inject constructor(private val messageRepository: MessageDraftRepository) {
    fun execute(messageDraft: MessageDraft): Completable {
        return messageRepository.save(messageDraft)
    }
}
