/*
 * Loads the saved message draft for a topic id as a Single.
 */
package com.syvavia.domain.chatroom

import com.syvavia.data.messagedraft.MessageDraft
import com.syvavia.data.messagedraft.repository.MessageDraftRepository
import com.syvavia.eko.Utils.RealmWorkerScheduler
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class ChatRoomDraftGetUseCase @Inject constructor(private val messageRepository: MessageDraftRepository) {
    fun execute(topicId: String): Single<MessageDraft> {
        // Subscribing and disposing both use this scheduler, so the repository work starts and is
        // released there, not on the caller's thread.
        val scheduler: Scheduler = RealmWorkerScheduler.rx2()
        return messageRepository.getSingleDraft(topicId)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
    }
}
