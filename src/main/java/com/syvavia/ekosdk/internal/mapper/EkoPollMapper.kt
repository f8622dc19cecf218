/*
 * Converts a stored PollEntity into the public AmityPoll, translating the answer type and status
 * strings through their fromApiKey lookups and copying the rest.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.syvavia.ekosdk.internal.entity.PollEntity

class EkoPollMapper {

    /**
     * createdAt and updatedAt use !!, so a poll entity missing either throws NullPointerException.
     */
    private fun mapper(pojo: PollEntity): AmityPoll {
        return AmityPoll(
            pollId = pojo.pollId,
            userId = pojo.userId,
            question = pojo.question,
            answers = pojo.answers,
            answerType = AmityPoll.AnswerType.fromApiKey(pojo.answerType),
            status = AmityPoll.Status.fromApiKey(pojo.status),
            closedAt = pojo.closedAt,
            isDeleted = pojo.isDeleted,
            isVoted = pojo.isVoted,
            createdAt = pojo.createdAt!!,
            updatedAt = pojo.updatedAt!!
        )
    }

    fun map(entity: PollEntity): AmityPoll {
        return mapper(entity)
    }
}
