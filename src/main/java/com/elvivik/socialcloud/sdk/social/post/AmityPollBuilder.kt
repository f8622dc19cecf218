/*
 * Collects poll settings through a Builder and, on create, passes them to the poll creation use
 * case, which emits a single string.
 */
package com.elvivik.socialcloud.sdk.social.post

import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.syvavia.ekosdk.internal.usecase.post.PollCreateUseCase
import io.reactivex.Single
import org.joda.time.Minutes

class AmityPollBuilder private constructor(
    private val question: String,
    private val answers: List<AmityPollAnswer.Data>,
    private val answerType: AmityPoll.AnswerType,
    private val closedIn: Long
) {

    /**
     * The answer type is sent as its apiKey rather than as the enum itself.
     */
    fun create(): Single<String> = PollCreateUseCase().execute(question, answers, answerType.apiKey, closedIn)

    class Builder(
        private val question: String
    ) {
        private var answers: List<AmityPollAnswer.Data> = listOf()
        private var answerType: AmityPoll.AnswerType = AmityPoll.AnswerType.SINGLE
        // The default is 60 minutes converted through a Joda duration to milliseconds: 60 × 60,000
        // = 3,600,000 ms. closedIn replaces it with a raw millisecond count.
        private var closedIn: Long = Minutes.minutes(DEFAULT_CLOSED_IN_MINUTES).toStandardDuration().millis

        fun answers(answers: List<AmityPollAnswer.Data>) = apply { this.answers = answers }
        fun answerType(answerType: AmityPoll.AnswerType) = apply { this.answerType = answerType }
        fun closedIn(closedIn: Long) = apply { this.closedIn = closedIn }
        fun build() = AmityPollBuilder(question, answers, answerType, closedIn)
    }
}

private const val DEFAULT_CLOSED_IN_MINUTES = 60
