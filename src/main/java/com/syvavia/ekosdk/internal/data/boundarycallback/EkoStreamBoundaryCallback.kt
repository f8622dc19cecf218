/*
 * Pages through streams filtered by the given statuses, using the same item-driven scheme: each
 * response records its last stream id with the next token and a started flag. Each stream mapped
 * through apply is remembered and may start the next page. The token map and id set are
 * concurrent. A compare-and-replace ensures that only one caller claims a given token. Success or
 * failure is not reported to the observer methods, which are empty; only the first load completes
 * the delay subject.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair
import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.StreamQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.StreamQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.StreamQueryRequest.StreamQueryOptions
import com.github.davidmoten.rx2.RetryWhen
import com.google.common.collect.Maps
import com.google.common.collect.Sets

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import timber.log.Timber

class EkoStreamBoundaryCallback(
        val statuses: Array<String>,
        val isReconnecting: Boolean,
        val pageSize: Int,
        private val delaySubject: Subject<Boolean>
) : PagedList.BoundaryCallback<AmityStream>(), CompletableObserver, Function<AmityStream, AmityStream> {

    companion object {
        /**
         * Shared by every instance, so each query subscription starts on the same single thread.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }

    /**
     * Last stream id of a page mapped to the next token ("" when the response has none) and
     * whether that load has started.
     */
    internal val streamIdAndTokenMap = Maps.newConcurrentMap<String, Pair<String, Boolean>>()
    private val streamIdSet: MutableSet<String> = Sets.newConcurrentHashSet()

    init {
        // Starts the first page, with pageSize, during construction; completing the delay subject
        // on success or final failure signals that the initial load is over.
        onFirstLoaded()
    }

    fun onFirstLoaded() {
        call(StreamQueryOptions(pageSize = pageSize))
                .doOnComplete {
                    delaySubject.onComplete()
                }
                .doOnError {
                    delaySubject.onComplete()
                }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .subscribe(this)
    }

    /**
     * Returns the stream unchanged after recording its id and possibly starting the next page.
     */
    override fun apply(input: AmityStream): AmityStream {
        streamIdSet.add(input.getStreamId())
        mapByStream(input.getStreamId())
        return input
    }

    // Loads the next page once the last stream of a page shows up, unless that load is already running
    private fun mapByStream(userId: String) {
        streamIdAndTokenMap[userId]?.let { tokenAndStatusNonNull ->
            if (tokenAndStatusNonNull.first?.isNotEmpty() == true && tokenAndStatusNonNull.second != true &&
                    streamIdAndTokenMap.replace(userId, tokenAndStatusNonNull, Pair(tokenAndStatusNonNull.first, true))) {
                // Later pages send only the token; pageSize is passed only on the first query.
                val streamQueryOptions = StreamQueryOptions().apply {
                    token = tokenAndStatusNonNull.first
                }
                Timber.tag(javaClass.name).i("map userId:$userId")
                call(streamQueryOptions)
                        .doOnSubscribe {
                            streamIdAndTokenMap[userId] = Pair(tokenAndStatusNonNull.first, true)
                        }
                        .doOnError {
                            // Resets the flag so the token can be claimed again the next time this
                            // stream is mapped.
                            streamIdAndTokenMap[userId] = Pair(tokenAndStatusNonNull.first, false)
                        }
                        .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                        .subscribe(this)
            }
        }
    }

    private fun call(options: StreamQueryOptions): Completable {
        return EkoSocket.call(Call.create(StreamQueryRequest(statuses.toList(), false, options), StreamQueryConverter()))
                .doOnSuccess {
                    // A null or empty stream list records nothing. A missing next token is stored
                    // as "", which fails the non-empty check, so the last page starts no further
                    // load.
                    val streams = it.result.streams ?: return@doOnSuccess
                    if (streams.isNotEmpty()) {
                        val streamDto = streams[streams.size - 1]
                        streamIdAndTokenMap[streamDto.streamId] = Pair.create(it.token.next ?: "", false)
                        // Starts the next page at once if the last stream was mapped before this
                        // response arrived.
                        if (streamIdSet.contains(streamDto.streamId)) {
                            mapByStream(streamDto.streamId)
                        }
                    }
                }
                .retryWhen(RetryWhen
                        .maxRetries(3)
                        .exponentialBackoff(1, 10, TimeUnit.SECONDS, 1.5)
                        .action { errorAndDuration: RetryWhen.ErrorAndDuration ->
                            Timber.tag(javaClass.name).e(errorAndDuration.throwable(), "an error occurred, back-off for durationMs:%s", errorAndDuration.durationMs())
                        }
                        .build(),
                )
                .ignoreElement()
    }

    /**
     * Outcomes are dropped here; the flag handling and the delay subject are done in the doOn
     * hooks instead.
     */
    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
