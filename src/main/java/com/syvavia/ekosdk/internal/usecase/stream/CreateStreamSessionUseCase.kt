/*
 * Stores a new stream session record under a freshly generated id and emits that id once the
 * record is written.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.amity.types.ObjectId
import org.joda.time.DateTime

internal class CreateStreamSessionUseCase {

    fun execute(streamId: String, title: String, startedAt: DateTime, resolution: String): Single<String> {
        // The id is generated when execute is called rather than on subscription, so it exists
        // before the insert runs.
        val sessionId = ObjectId().toHexString()
        // The insert runs on an io scheduler thread when subscribed, and the id is emitted only
        // after it finishes; an exception from the repository surfaces as an error instead.
        return Completable.fromAction {
            insertSession(sessionId, streamId, title, startedAt, resolution)
        }.andThen(
            Single.just(sessionId)
        ).subscribeOn(Schedulers.io())
    }

    private fun insertSession(sessionId: String, streamId: String, title: String, startedAt: DateTime, resolution: String) {
        StreamSessionRepository().createStreamSession(sessionId, streamId, title, startedAt, resolution)
    }
}
