package com.syvavia.domain.messagedraft

import com.syvavia.data.messagedraft.MessageDraft
import com.syvavia.data.messagedraft.repository.MessageDraftRepository
import io.reactivex.Flowable
import javax.inject.Inject

class MessageDraftGetUseCase  @Inject constructor(
    private val messageRepository: MessageDraftRepository
) {
    /**
     * Emits the topic's latest draft; nothing is emitted while the topic has none.
     */
    fun execute(topicId: String): Flowable<MessageDraft> {
        return messageRepository.getByTopicId(topicId)
    }
}
