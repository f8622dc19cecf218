/*
 * Creates a poll through a fresh PollRepository and returns a Single of the String the repository
 * emits.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.syvavia.ekosdk.internal.repository.poll.PollRepository
import io.reactivex.Single

internal class PollCreateUseCase{

    /**
     * answerType and closedIn are passed on unchanged.
     */
    fun execute(question: String, answers: List<AmityPollAnswer.Data>, answerType: String, closedIn: Long): Single<String> {
        return PollRepository().createPoll(question, answers, answerType, closedIn)
    }
}
