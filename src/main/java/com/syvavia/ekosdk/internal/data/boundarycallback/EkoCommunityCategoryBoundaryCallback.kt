/*
 * Pages community categories over the socket. The constructor requests the first page, and each
 * response records its next-page token under the id of the page's last category that matches the
 * deleted filter. Items passed through apply are recorded, and once the category holding a token
 * has been seen, the next page is requested. Loading therefore advances as the list is read rather
 * than through the boundary hooks. Map and set access runs on one single-thread executor, and
 * delaySubject completes when the first load ends, whether it succeeds or fails.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategorySortOption
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommunityCategoryQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityCategoriesQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityCategoriesQueryRequest.CommunityCategoriesQueryOptions
import com.github.davidmoten.rx2.RetryWhen
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class EkoCommunityCategoryBoundaryCallback(
    private val sortOption: AmityCommunityCategorySortOption,
    private val isDeleted: Boolean?,
    pageSize: Int,
    private val delaySubject: Subject<Boolean>) :
        EkoBoundaryCallback<AmityCommunityCategory>(pageSize),
        Function<AmityCommunityCategory, AmityCommunityCategory> {


    companion object {

        /**
         * Every instance shares this executor through the companion object. Subscribing, observing
         * and the work posted by apply all run here, so the map and set below are only touched
         * from this one thread.
         */
        private val SINGLE_THREAD_EXECUTOR = Executors.newSingleThreadExecutor()
    }

    /**
     * Keyed by the id of a page's last matching category; the value holds that page's next token
     * and whether a request for it is in flight.
     */
    internal val categoryIdAndTokenMap: MutableMap<String, Pair<String?, Boolean>> = mutableMapOf()
    /**
     * Ids that have passed through apply, so a response arriving after its last category was
     * already read can start the next load at once.
     */
    private val categoryIdSet: HashSet<String> = HashSet()

    init {
        onFirstLoaded()
    }

    override fun onFirstLoaded() {
        Timber.tag(javaClass.name).i("onFirstLoaded")
        val options = CommunityCategoriesQueryOptions()
            .apply {
                limit = pageSize
            }

        // Only the first load completes delaySubject, and an error reaches it only after the
        // retries in call are used up.
        call(options)
            .doOnComplete { delaySubject.onComplete() }
            .doOnError { delaySubject.onComplete() }
            .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
            .subscribe(this)
    }

    override fun onZeroItemsLoaded() {

    }

    override fun onItemAtFrontLoaded(itemAtFront: AmityCommunityCategory) {

    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityCommunityCategory) {

    }

    /**
     * Runs for each category handed out; the work is posted to the executor and the item is
     * returned unchanged, so the caller never waits on it.
     */
    override fun apply(input: AmityCommunityCategory): AmityCommunityCategory {
        SINGLE_THREAD_EXECUTOR.execute {
            categoryIdSet.add(input.categoryId)
            mapByCategory(input.categoryId)
        }
        return input
    }

    private fun mapByCategory(categoryId: String) {
        val pair = categoryIdAndTokenMap[categoryId] ?: return
        // skip when there is no next page or a load for it is already running
        if (pair.first.isNullOrEmpty() || pair.second) {
            return
        }

        val options = CommunityCategoriesQueryOptions()
            .apply {
                token = pair.first
            }

        // Marking the token as loading before the call stops a second apply for the same category
        // from sending a duplicate request; the error handler clears the flag so a later read can
        // try again.
        categoryIdAndTokenMap[categoryId] = Pair(pair.first, true)
        call(options)
            .doOnSubscribe {
                categoryIdAndTokenMap[categoryId] = Pair(pair.first, true)
            }
            .doOnError {
                categoryIdAndTokenMap[categoryId] = Pair(pair.first, false)
            }
            .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
            .subscribe(this)

    }

    private fun call(options: CommunityCategoriesQueryOptions): Completable {
        return EkoSocket.call(Call.create(CommunityCategoriesQueryRequest(sortOption.apiKey, options = options), CommunityCategoryQueryConverter()))
                .observeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .doOnSuccess {
                    val list = it.results
                    if (list.isNullOrEmpty()) return@doOnSuccess

                    // last category of the page that matches the deleted filter
                    val dto = list.listIterator(list.size).let {
                        var dto: EkoCommunityCategoryDto? = null
                        while (it.hasPrevious()) {
                            val temp = it.previous()
                            when {
                                isDeleted == null -> {
                                    dto = temp
                                    break
                                }

                                isDeleted == temp.deleted -> {
                                    dto = temp
                                    break
                                }
                            }
                        }

                        dto
                    }

                    val communityId = dto?.categoryId
                    val token = it.token
                    val next = token.next
                    if (!next.isNullOrEmpty()) {
                        if (!communityId.isNullOrEmpty()) {
                            categoryIdAndTokenMap[communityId] = Pair.create(next, false)
                            if (categoryIdSet.contains(communityId)) {
                                mapByCategory(communityId)
                            }
                        } else {
                            val newOption = CommunityCategoriesQueryOptions()
                                .apply {
                                    this.token = next
                                }

                            call(newOption)
                                    .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                                    .subscribe(this)
                        }
                    }
                }
                .retryWhen(RetryWhen.maxRetries(3)
                        .exponentialBackoff(1, 10, TimeUnit.SECONDS, 1.5)
                        .action {
                            Timber.tag(javaClass.name).e(it.throwable(), "an error occurred, back-off for durationMs:%s", it.durationMs())
                        }
                        .build())
                .ignoreElement()
    }


}
