/*
 * Handles poll operations. Create, close, delete and vote each send a socket call built by
 * Call.create, which pairs a request with a converter for the response. Reads come from the local
 * poll table instead of the socket. Close, delete and vote return a Completable that drops the
 * converted result. createPoll returns only the id of the first poll in the response.
 */
package com.syvavia.ekosdk.internal.repository.poll

import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PollDeleteConverter
import com.syvavia.ekosdk.internal.api.socket.call.PollQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.PollCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.PollDeleteRequest
import com.syvavia.ekosdk.internal.api.socket.request.PollUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.PollVoteRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.repository.poll.helper.PollRepositoryHelper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

internal class PollRepository : EkoObjectRepository() {

    fun createPoll(
        question: String,
        answers: List<AmityPollAnswer.Data>,
        answerType: String,
        closedIn: Long
    ): Single<String> {
        // Only TEXT answers are written into the array. Answers of any other Data subtype are left
        // out, so the request can carry fewer answers than the caller passed.
        val jsonAnswers = JsonArray()
        for (answer in answers) {
            when (answer) {
                is AmityPollAnswer.Data.TEXT -> {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("dataType", answer.apiKey)
                    jsonObject.addProperty("data", answer.data)
                    jsonAnswers.add(jsonObject)
                }
                else -> {
                }
            }
        }
        // The reply is reduced to the first poll's id. If the polls list is empty, the index
        // throws inside map and the Single ends in an error.
        return EkoSocket.call(
                Call.create(
                        PollCreateRequest(question, jsonAnswers, answerType, closedIn), PollQueryConverter()
                )
        ).map { it.polls[0].pollId }
    }

    fun getPoll(pollId: String): Flowable<AmityPoll> {
        // No network request is made here. The Flowable emits whatever the DAO emits for this id,
        // and each row is mapped to the public AmityPoll.
        return UserDatabase.get().pollDao()
                .getPoll(pollId)
                .map(PollRepositoryHelper()::mapToExternalModel)
    }

    fun closePoll(pollId: String): Completable {
        // Closing is sent as a plain update request that has only its status set, to the CLOSED
        // key.
        val pollUpdateRequest = PollUpdateRequest(pollId).apply { status = AmityPoll.Status.CLOSED.apiKey }
        return EkoSocket.call(
                Call.create(pollUpdateRequest, PollQueryConverter())
        ).ignoreElement()
    }

    fun deletePoll(pollId: String): Completable {
        return EkoSocket.call(
                Call.create(PollDeleteRequest(pollId), PollDeleteConverter(pollId))
        ).ignoreElement()
    }

    fun vote(
        pollId: String,
        answerIds: List<String>
    ): Completable {
        return EkoSocket.call(
                Call.create(PollVoteRequest(pollId, answerIds), PollQueryConverter())
        ).ignoreElement()
    }
}
