/*
 * Loads the reactions of one reference page by page over the socket. Construction sends the first
 * query, limited to pageSize, and completes delaySubject once that query ends either way. Each
 * successful page stores its next-page token under the id of its last reaction. When apply sees
 * that reaction, mapByReaction claims the token once and fetches the next page. All queries are
 * subscribed on one shared thread, and this object observes their results.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair
import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.core.utils.getCurrentClassAndMethodNames
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import com.syvavia.ekosdk.internal.api.dto.EkoReactionQueryResultDto
import com.syvavia.ekosdk.internal.api.mapper.EkoObjectMapper
import com.syvavia.ekosdk.internal.api.mapper.EkoReactionMapper
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ReactionQueryConverter
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.request.ReactionQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.ReactionQueryRequest.ReactionQueryOptions
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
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

class AmityReactionBoundaryCallback(
    val referenceId: String,
    val referenceType: ReactionReferenceType,
    val pageSize:Int,
    val delaySubject: Subject<Boolean>
) : PagedList.BoundaryCallback<AmityReaction>(), CompletableObserver, Function<AmityReaction, AmityReaction> {
    companion object {
        /**
         * Shared by all instances, so reaction queries from every callback are subscribed one at a
         * time.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }
    /**
     * Maps the last reaction id of each loaded page to that page's next token (empty when there is
     * none) and to whether a request with that token has been claimed.
     */
    internal val mapReactionIdAndToken = Maps.newConcurrentMap<String, Pair<String, Boolean>>()
    /**
     * Ids already passed to apply; this lets call chain the next page at once when a page's last
     * reaction was already seen.
     */
    private val setOfReactionId = Sets.newConcurrentHashSet<String>()
    /**
     * Comes after both collections so that they exist when the first request's success handler
     * writes to them.
     */
    init {
        onFirstLoaded()
    }

    val mapper: EkoObjectMapper<EkoReactionAndUserListDto, List<EkoReactionEntity>>
        get() = EkoReactionMapper.MAPPER

    fun getConverter(
        referenceId: String,
        referenceType: String,
        lastMapReactionId: String?
    ): ResponseConverter<EkoReactionQueryResultDto> =
        ReactionQueryConverter(referenceId, referenceType, lastMapReactionId)

    fun onFirstLoaded() {
        Timber.tag(getCurrentClassAndMethodNames()).i("onFirstLoaded")
        val options = ReactionQueryOptions()
        options.limit = pageSize
        // Success and exhausted retries both release whatever waits on delaySubject.
        call(options).doOnComplete {
            delaySubject.onComplete()
        }.doOnError {
            delaySubject.onComplete()
        }.subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR)).subscribe(this)
    }

    /**
     * These boundary hooks are unused; further pages are requested from apply instead.
     */
    override fun onItemAtEndLoaded(itemAtEnd: AmityReaction) {}

    override fun onItemAtFrontLoaded(itemAtFront: AmityReaction) {}

    override fun onZeroItemsLoaded() {}

    override fun apply(input: AmityReaction): AmityReaction {
        setOfReactionId.add(input.reactionId)
        mapByReaction(input.reactionId)
        return input
    }

    private fun mapByReaction(reactionId: String) {
        val reactionIdToken = mapReactionIdAndToken[reactionId]
        // replace acts as a compare-and-set, so only one concurrent caller per id claims the token
        // and sends the request. An empty token marks the last page and stops paging.
        if (reactionIdToken != null && !reactionIdToken.first.isNullOrEmpty() && reactionIdToken.second != true &&
            mapReactionIdAndToken.replace(reactionId, reactionIdToken, Pair(reactionIdToken.first, true))) {
            Timber.tag(getCurrentClassAndMethodNames()).i("map reactionId:$reactionId")
            val options = ReactionQueryOptions()
            options.token = reactionIdToken.first
            // The error reset runs only after retries run out, and it frees the claim so that a
            // later apply for this id can try again.
            call(options, reactionId)
                .doOnSubscribe { mapReactionIdAndToken[reactionId] = Pair(reactionIdToken.first, true) }
                .doOnError { mapReactionIdAndToken[reactionId] = Pair(reactionIdToken.first, false) }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .subscribe(this)
        }
    }

    /**
     * Retries a failed call up to 3 times, waiting 1 second at first and growing the wait by 1.5
     * up to 10 seconds. Success yields only completion.
     */
    private fun call(options: ReactionQueryOptions, lastMapReactionId: String? = null): Completable {
        val request = ReactionQueryRequest()
        request.referenceId = referenceId
        request.referenceType = referenceType.value
        request.options = options
        return EkoSocket.call(
            Call.create(
                request,
                getConverter(referenceId, referenceType.value, lastMapReactionId)
            )
        ).doOnSuccess { reactionQueryResultDto ->
            val list = mapper.map(reactionQueryResultDto.results)
            // An empty page stores no token, so paging stops there.
            if (list.isNotEmpty()) {
                val reactionId = list[list.size - 1].reactionId
                // For example, a page ending in reaction r20 with next token t2 maps r20 to (t2,
                // false). A missing token is stored as an empty string.
                mapReactionIdAndToken[reactionId] = Pair.create(reactionQueryResultDto.token.next ?: "",false)
                // If r20 already went through apply before this response arrived, apply may not
                // run for it again, so the next page is chained here.
                if (setOfReactionId.contains(reactionId)) {
                    mapByReaction(reactionId)
                }
            }
        }.retryWhen(
            RetryWhen.maxRetries(3)
                .exponentialBackoff(1, 10, TimeUnit.SECONDS, 1.5)
                .action { errorAndDuration ->
                    Timber.tag(getCurrentClassAndMethodNames()).e(
                        errorAndDuration.throwable(),
                        "an error occurred, back-off for durationMs:%s",
                        errorAndDuration.durationMs()
                    )
                }
                .build()
        ).ignoreElement()
    }

    /**
     * Errors are only logged, after call's own retries have run out.
     */
    override fun onError(e: Throwable) {
        Timber.tag(getCurrentClassAndMethodNames()).e(e)
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}
}
