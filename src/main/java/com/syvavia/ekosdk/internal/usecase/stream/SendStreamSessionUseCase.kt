/*
 * Uploads a batch of stream session records to the server and records the result in the local
 * session store. The batch path reads the current API key, marks the sessions as syncing, posts
 * them, then marks them synced on completion or failed on error. The network-aware entry point
 * completes at once for an empty list, and otherwise may poll once a second for connectivity
 * before running the batch path.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.AmityNetworkUtils
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.http.request.StreamSessionRequestCreator
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit

private const val ONE_MINUTE = 60

internal class SendStreamSessionUseCase {

    /**
     * Counts failed network checks across every call on this instance; nothing in the class resets
     * it.
     */
    private var retryCount = 0

    fun execute(streamSessions: List<EkoStreamSessionEntity>): Completable {

        return getApiKey()
            .flatMapCompletable {
                sendToServer(it.apiKey, streamSessions)
            }
            .doOnComplete {
                // Sessions stay marked as syncing while the request is in flight, and change state
                // only once the upload finishes or fails.
                markAsSynced(streamSessions)
            }
            .doOnError {
                markAsFailed(streamSessions)
            }
    }

    fun execute(streamSessions: List<EkoStreamSessionEntity>, requireNetwork: Boolean): Completable {
        return when {
            streamSessions.isEmpty() -> {
                Completable.complete()
            }
            requireNetwork -> {
                // Each tick with no network adds one to retryCount. The tick that follows the
                // count reaching 60 still passes takeUntil and then ends the interval, so about 61
                // seconds offline makes firstOrError signal NoSuchElementException without sending
                // anything.
                Flowable.interval(1,  TimeUnit.SECONDS)
                    .takeUntil { retryCount >= ONE_MINUTE }
                    .filter { shouldSend() }
                    .firstOrError() // take the first tick once the network is available
                    .flatMapCompletable {
                        execute(streamSessions)
                    }
            }
            else -> {
                execute(streamSessions)
            }
        }
    }

    /**
     * Returns true once the network is reported available; otherwise it records one failed check,
     * which the one-minute limit in execute reads.
     */
    private fun shouldSend(): Boolean {
        return if (AmityNetworkUtils.isNetworkAvailable()) {
            true
        } else {
            retryCount ++
            false
        }
    }

    private fun getApiKey() : Maybe<EkoApiKey> {
        val currentApiKey = EkoDatabase.get().apiKeyDao().currentApiKey
        return currentApiKey
    }

    private fun sendToServer(apiKey: String, streamSessions: List<EkoStreamSessionEntity>): Completable {
        val streamSessionStreamRequestCreator = StreamSessionRequestCreator(streamSessions)
        // This runs inside flatMapCompletable, after the key has been read and before the returned
        // request is subscribed.
        StreamSessionRepository().markAsSyncing(streamSessions)
        return EkoApi.stream()
            .sendStreamSession(apiKey, streamSessionStreamRequestCreator.create())
    }

    private fun markAsSynced(streamSessions: List<EkoStreamSessionEntity>) {
        StreamSessionRepository().markAsSynced(streamSessions)
    }

    private fun markAsFailed(streamSessions: List<EkoStreamSessionEntity>) {
        StreamSessionRepository().markAsFailed(streamSessions)
    }
}
