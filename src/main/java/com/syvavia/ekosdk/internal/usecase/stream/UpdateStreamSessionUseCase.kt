/*
 * Loads a stream session by id, overwrites only the fields given non-null values, and hands the
 * changed session to the repository, with subscription moved onto the IO scheduler.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import org.joda.time.DateTime

class UpdateStreamSessionUseCase {

    fun execute(sessionId: String, duration: Long?, endedAt: DateTime?): Completable {
        // subscribeOn makes the lookup run on an IO thread, wherever the caller subscribes.
        return updateSession(sessionId, duration, endedAt).subscribeOn(Schedulers.io())
    }

    private fun updateSession(sessionId: String, duration: Long?, endedAt: DateTime?): Completable {
        return StreamSessionRepository().getById(sessionId)
                .firstOrError()
                .map { session ->
                    if (duration != null) session.watchSeconds = duration
                    if (endedAt != null) session.endTime = endedAt
                    StreamSessionRepository().updateStreamSession(session)
                }
                .ignoreElement()
    }
}
