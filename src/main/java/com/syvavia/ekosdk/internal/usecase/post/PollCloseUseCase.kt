/*
 * Closes a poll through a fresh PollRepository and returns its Completable.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.syvavia.ekosdk.internal.repository.poll.PollRepository
import io.reactivex.Completable

internal class PollCloseUseCase {

    fun execute(pollId: String): Completable {
        return PollRepository().closePoll(pollId)
    }
}
