package com.syvavia.domain.messagedraft

import com.syvavia.data.messagedraft.MessageDraft
import com.syvavia.data.messagedraft.repository.MessageDraftRepository
import io.reactivex.Flowable
import javax.inject.Inject

class MessageDraftGetUseCase  @Inject constructor(
    private val messageRepository: MessageDraftRepository
) {
    /**
     * Emits a null draft when the topic has none, as the nullable element type allows.
     */
    fun execute(topicId: String): Flowable<MessageDraft?> {
        return messageRepository.getByTopicId(topicId)
    }
}
