/*
 * Pages through a community list over the socket, with loading driven by the items the paged list
 * maps rather than by boundary events. The constructor sends the first query. Each response stores
 * its last community id together with the next-page token and a started flag. As each community
 * passes through apply, its id is remembered and, if it owns an unstarted token, the next page is
 * queried. Subclasses supply only the request and the response converter.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityQueryRequest.CommunityQueryOptions
import com.github.davidmoten.rx2.RetryWhen

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import timber.log.Timber

internal abstract class EkoSortedCommunityBoundaryCallback(
        pageSize: Int,
        private val delaySubject: Subject<Boolean>
) : EkoBoundaryCallback<AmityCommunity>(pageSize), Function<AmityCommunity, AmityCommunity> {

    companion object {
        /**
         * Shared by every instance, so each of these queries is subscribed to on the same single
         * thread, one after another.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }

    /**
     * Maps the last community id of a received page to the next token and whether that load has
     * started. The flag goes back to false only when a load fails, so a token is requested again
     * only after an error.
     */
    internal val communityIdAndTokenMap = mutableMapOf<String, Pair<String, Boolean>>()
    /**
     * Ids that have already passed through apply, so a response can start the next page at once if
     * its last community was seen before the response arrived.
     */
    private val communityIdSet: HashSet<String> = hashSetOf()

    init {
        // Runs during construction and calls getRequest and getConverter right away, so subclass
        // implementations must not rely on subclass fields.
        onFirstLoaded()
    }

    override fun onFirstLoaded() {
        Timber.tag(javaClass.name).i("onFirstLoaded")
        // The delay subject is completed when the first page succeeds or fails for good after its
        // retries; later pages never touch it.
        call(CommunityQueryOptions(pageSize))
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
     * Boundary events are ignored: the next page is started only from apply or from a response.
     */
    override fun onZeroItemsLoaded() {}

    override fun onItemAtFrontLoaded(itemAtFront: AmityCommunity) {}

    override fun onItemAtEndLoaded(itemAtEnd: AmityCommunity) {}

    /**
     * Returns the item unchanged; its only effect is the bookkeeping that may start the next page.
     */
    override fun apply(input: AmityCommunity): AmityCommunity {
        communityIdSet.add(input.communityId)
        mapByCommunity(input.communityId)
        return input
    }

    // Loads the next page once the last community of a page shows up, unless that load is already running
    @Synchronized
    private fun mapByCommunity(communityId: String) {
        // Example: page one ends with c20 and token t2, stored as (t2, false); when c20 is mapped,
        // the entry becomes (t2, true) and a query with t2 starts. A null or empty token, or a
        // flag that is already true, does nothing.
        communityIdAndTokenMap[communityId]?.let { communityIdAndTokenMapNonNull ->
            if (communityIdAndTokenMapNonNull.first?.isNotEmpty() == true && communityIdAndTokenMapNonNull.second != true) {
                communityIdAndTokenMap[communityId] = Pair(communityIdAndTokenMapNonNull.first, true)
                call(CommunityQueryOptions(token = communityIdAndTokenMapNonNull.first))
                        .doOnError {
                            // Resets the flag so this token is tried again the next time this
                            // community passes through apply.
                            communityIdAndTokenMap[communityId] = Pair(communityIdAndTokenMapNonNull.first, false)
                        }
                        .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                        .subscribe(this)
            }
        }
    }

    private fun call(options: CommunityQueryOptions): Completable {
        return EkoSocket.call(Call.create(getRequest(options), getConverter()))
                .doOnSuccess {
                    // A null or empty list, or a missing last id or next token, records nothing;
                    // this is how paging stops after the last page.
                    val communityList = it.communities ?: return@doOnSuccess
                    if (communityList.isNotEmpty()) {
                        val lastCommunityId = communityList.last().communityId
                        val communityNextToken = it.paging?.next
                        if (!lastCommunityId.isNullOrEmpty() && !communityNextToken.isNullOrEmpty()) {
                            communityIdAndTokenMap[lastCommunityId] = Pair.create(communityNextToken, false)
                            // Covers the case where the last community was mapped before its token
                            // arrived.
                            if (communityIdSet.contains(lastCommunityId)) {
                                mapByCommunity(lastCommunityId)
                            }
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
     * Builds the socket request for the given paging options; it is called for every query,
     * including during construction.
     */
    abstract fun getRequest(options: CommunityQueryOptions): SocketRequest

    abstract fun getConverter(): ResponseConverter<CommunityListQueryDto>
}
