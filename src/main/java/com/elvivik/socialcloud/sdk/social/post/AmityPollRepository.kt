/*
 * Entry point for polls. Creation goes through a builder chain, while every other call builds a
 * fresh use case per invocation and returns its Rx stream unchanged. The repository itself keeps
 * no state.
 */
package com.elvivik.socialcloud.sdk.social.post

import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.syvavia.ekosdk.internal.usecase.post.PollCloseUseCase
import com.syvavia.ekosdk.internal.usecase.post.PollDeleteUseCase
import com.syvavia.ekosdk.internal.usecase.post.PollGetUseCase
import com.syvavia.ekosdk.internal.usecase.post.PollVoteUseCase
import io.reactivex.Completable
import io.reactivex.Flowable

class AmityPollRepository {

    /**
     * Returns the Builder, so the caller still has to chain build() and then create().
     */
    fun createPoll(question: String) = AmityPollBuilder.Builder(question)

    fun getPoll(pollId: String): Flowable<AmityPoll> = PollGetUseCase().execute(pollId)

    fun closePoll(pollId: String): Completable = PollCloseUseCase().execute(pollId)

    fun deletePoll(pollId: String): Completable = PollDeleteUseCase().execute(pollId)

    fun vote(pollId: String, answerIds: List<String>): Completable = PollVoteUseCase().execute(pollId, answerIds)
}
