/*
 * Returns a Flowable of one AmityPoll, read by id from a fresh PollRepository.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.syvavia.ekosdk.internal.repository.poll.PollRepository
import io.reactivex.Flowable

internal class PollGetUseCase {

    fun execute(pollId: String): Flowable<AmityPoll> {
        return PollRepository().getPoll(pollId)
    }
}
