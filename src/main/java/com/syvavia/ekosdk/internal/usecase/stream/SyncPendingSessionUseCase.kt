/*
 * Uploads stream sessions left pending after a random delay. On an io thread it waits, resets the
 * sessions' sync state, takes the first list of PENDING sessions and sends it through the
 * network-aware path of SendStreamSessionUseCase.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import androidx.annotation.VisibleForTesting
import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository
import com.syvavia.ekosdk.stream.StreamSessionSyncState
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

private const val MIN_JITTER = 5
private const val MAX_JITTER = 30

internal class SyncPendingSessionUseCase {

    /**
     * execute subscribes to its own chain and returns nothing, so callers cannot observe
     * completion or errors; the sync-state reset finishes before the pending query runs.
     */
    fun execute() {

        jitter()
            .flatMapCompletable {
                Completable.fromAction {
                    StreamSessionRepository().resetSyncState()
                }.andThen(queryPendingSyncSession())
                    .flatMapCompletable { sendToSever(it) }
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun jitter(): Single<Long> {
        // The range is inclusive, so the delay is a whole number of seconds from 5 to 30, for
        // example 17.
        return Single.timer(
            (MIN_JITTER..MAX_JITTER).random().toLong(),
            TimeUnit.SECONDS,
            Schedulers.io()
        )
    }

    @VisibleForTesting
    internal fun queryPendingSyncSession() : Single<List<EkoStreamSessionEntity>> {
        // Only the first emitted list is used; when it is empty, SendStreamSessionUseCase
        // completes at once without a request.
        return StreamSessionRepository()
            .getStreamSessionCollection(arrayOf(StreamSessionSyncState.PENDING)).firstOrError()
    }

    @VisibleForTesting
    internal fun sendToSever(streamSessions: List<EkoStreamSessionEntity>): Completable {
        return SendStreamSessionUseCase()
            .execute(
                streamSessions,
                requireNetwork = true
            ).subscribeOn(Schedulers.io())
    }
}
