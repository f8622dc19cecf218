/*
 * Loads community pages over the socket, requesting each next page only once the list reaches the
 * last usable community of the page before. The first page is fetched when the object is built.
 * Each response stores its next-page token under that community's ID, and apply sends the request
 * when it sees that ID. All requests run on one shared thread.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption
import com.syvavia.core.utils.requiredNotEmpty
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommunityListQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityQueryRequest
import com.github.davidmoten.rx2.RetryWhen

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import timber.log.Timber

class EkoCommunityBoundaryCallback(
    private val keyword: String,
    private val categoryId: String,
    private val filter: AmityCommunityFilter,
    private val sortBy: AmityCommunitySortOption,
    private val isDeleted: Boolean?,
    pageSize: Int,
    private val delaySubject: Subject<Boolean>
) : EkoBoundaryCallback<AmityCommunity>(pageSize), Function<AmityCommunity, AmityCommunity> {

    /**
     * Maps a community ID to its next-page token and a flag that is true once a request with that
     * token is sent; a failed request sets the flag back to false, so the next apply for that ID
     * tries again.
     */
    internal val communityIdAndTokenMap: MutableMap<String, Pair<String?, Boolean>> =
        LinkedHashMap()
    /**
     * IDs already passed through apply, so a token that arrives after its community was seen can
     * start the next fetch at once.
     */
    private val communityIdSet: HashSet<String> = HashSet()

    init {
        // The collections are declared above this block, so they exist before the first fetch is
        // scheduled.
        onFirstLoaded()
    }

    override fun onFirstLoaded() {
        Timber.tag(javaClass.name).i("onFirstLoaded")
        // Only a limit is sent, no token; delaySubject completes on success or failure, so
        // anything waiting on it is released either way.
        call(CommunityQueryRequest.CommunityQueryOptions(limit = pageSize))
            .doOnComplete { delaySubject.onComplete() }
            .doOnError { delaySubject.onComplete() }
            .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
            .subscribe(this)
    }

    /**
     * Left empty: further pages are requested from apply and the response handler instead.
     */
    override fun onItemAtFrontLoaded(itemAtFront: AmityCommunity) {
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityCommunity) {
    }

    override fun onZeroItemsLoaded() {
    }

    /**
     * Returns the community unchanged; the work is recording its ID and requesting the next page
     * if a token waits under it.
     */
    override fun apply(input: AmityCommunity): AmityCommunity {
        synchronized(this) {
            communityIdSet.add(input.communityId)
            mapByCommunity(input.communityId)
        }
        return input
    }

    private fun mapByCommunity(communityId: String) {
        val token = communityIdAndTokenMap[communityId]
        token?.let { communityIdAndTokenMapNonNull ->
            if (communityIdAndTokenMapNonNull.first.isNullOrEmpty()) return
            // Marking the token as sent before the call stops repeated apply calls for one ID from
            // sending duplicate requests.
            if (communityIdAndTokenMapNonNull.second != true) {
                communityIdAndTokenMap[communityId] = Pair.create(communityIdAndTokenMapNonNull.first, true)
                call(CommunityQueryRequest.CommunityQueryOptions(token = communityIdAndTokenMapNonNull.first))
                    .doOnError {
                        synchronized(this@EkoCommunityBoundaryCallback) {
                            communityIdAndTokenMap[communityId] = Pair.create(communityIdAndTokenMapNonNull.first, false)
                        }
                    }
                    .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                    .subscribe(this)
            }
        }
    }

    /**
     * Builds one query from the constructor values plus the given options. Failures are retried up
     * to three times with backoff starting at one second, growing by 1.5 and capped at ten.
     */
    private fun call(options: CommunityQueryRequest.CommunityQueryOptions): Completable {
        return EkoSocket.call(
            Call.create(
                CommunityQueryRequest(
                    keyword = keyword.requiredNotEmpty(),
                    categoryId = categoryId.requiredNotEmpty(),
                    filter = filter.value,
                    sortBy = sortBy.apiKey,
                    options = options
                ),
                CommunityListQueryConverter()
            )
        )
            .doOnSuccess { dto: CommunityListQueryDto ->
                val communities = dto.communities
                // An empty page ends paging here, even if paging.next is set.
                if (communities.isNullOrEmpty()) return@doOnSuccess

                // Walks back from the end to the last community passing the isDeleted rule; with
                // isDeleted = false and a page [a, b, c] where only c is deleted, b is chosen.
                val iterator = communities.listIterator(communities.size)
                var lastIndexOfCommunity: EkoCommunityDto? = null

                while (iterator.hasPrevious()) {
                    val community = iterator.previous()
                    // If the isDeleted parameter is explicitly specified, ignore any item whose
                    // "isDeleted" property does not match the value specified.
                    if (isDeleted == null || isDeleted == community.isDeleted) {
                        lastIndexOfCommunity = community
                        break
                    }
                }

                val lastCommunityId = lastIndexOfCommunity?.communityId
                val next = dto.paging?.next
                if (next.isNullOrEmpty()) {
                    return@doOnSuccess
                }

                // No community here passes the rule, so no apply call could ever trigger the next
                // page; it is fetched straight away.
                if (lastCommunityId.isNullOrEmpty()) {
                    val options = CommunityQueryRequest.CommunityQueryOptions(token = next)
                    call(options)
                        .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                        .subscribe(this)
                    return@doOnSuccess
                }

                synchronized(this@EkoCommunityBoundaryCallback) {
                val token: Pair<String?, Boolean> = Pair.create(next, false)
                communityIdAndTokenMap[lastCommunityId] = token


                // The list reached this community before its token arrived, so the next page is
                // fetched now.
                if (communityIdSet.contains(lastCommunityId)) {
                    mapByCommunity(lastCommunityId!!)
                }
                }

            }
            .retryWhen(
                RetryWhen.maxRetries(3)
                    .exponentialBackoff(1, 10, TimeUnit.SECONDS, 1.5)
                    .action { errorAndDuration ->
                        Timber.tag(javaClass.name).e(
                            errorAndDuration.throwable(),
                            "an error occurred, back-off for durationMs:%s",
                            errorAndDuration.durationMs()
                        )
                    }
                    .build()
            )
            .ignoreElement()
    }

    companion object {
        /**
         * Shared by every instance, so all page fetches run one at a time on a single thread;
         * updates to both maps are guarded by the instance lock.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }
}
