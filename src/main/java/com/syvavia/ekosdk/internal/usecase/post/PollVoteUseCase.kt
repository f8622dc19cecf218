/*
 * Sends the votes for the listed answer ids on one poll through a fresh PollRepository.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.syvavia.ekosdk.internal.repository.poll.PollRepository
import io.reactivex.Completable

internal class PollVoteUseCase {

    fun execute(pollId: String, answerIds: List<String>): Completable {
        return PollRepository().vote(pollId, answerIds)
    }
}
