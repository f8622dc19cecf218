/*
 * Finds a thread's messages in one sync state and re-sends all of them in a single retry work
 * request. execute is fire-and-forget: it subscribes itself on the io scheduler, hands errors to
 * ErrorConsumer and returns nothing.
 */
package com.syvavia.domain.message

import com.syvavia.Models.MessageDB
import com.syvavia.common.rx.NoAction
import com.syvavia.data.message.repository.MessageRepository
import com.syvavia.realm.MessageDBGetter
import com.syvavia.rx.ErrorConsumer
import com.google.common.collect.FluentIterable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RetryPendingSyncMessagesUseCase @Inject constructor(private val messageRepository: MessageRepository) {

    private val toMessageIds = Function<List<MessageDB>, List<String>> {
        FluentIterable.from(it).transform(toMessageId).toArray(String::class.java).toList()
    }

    /**
     * A null message maps to a null id rather than throwing.
     */
    private val toMessageId = com.google.common.base.Function<MessageDB, String> { it?._id }

    fun execute(threadId: String) {
        getPendingSyncMessages(threadId).map(toMessageIds)
                .flatMapCompletable { MessageRetryUC().execute(it) }
                .subscribeOn(Schedulers.io())
                .subscribe(NoAction(), ErrorConsumer())
    }

    private fun getPendingSyncMessages(threadId: String): Single<List<MessageDB>> {
        // Selects the thread's undeleted messages whose sync state is 3, sorted by thread segment
        // and then by local thread segment, and the ids keep that order in the retry request.
        val getter = MessageDBGetter.with()
                .tidEqualTo(threadId)
                .syncStateEqualTo(3)
                .deletedEqualTo(false)
                .sortByThreadSegment()
                .sortByLocalThreadSegment()
        return messageRepository.single(getter)
    }
}
