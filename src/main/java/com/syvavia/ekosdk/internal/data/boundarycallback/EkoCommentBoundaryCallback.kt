/*
 * Pages through comments on one reference by requesting each next page only once the last kept
 * comment of the page before has gone through apply. Each successful query stores its next-page
 * token against that last comment's id in commentIdAndTokenMap, and apply records seen ids in
 * commentIdSet. Whichever of the two happens second starts the next request. All queries subscribe
 * on one shared single-thread executor, and the first query completes delaySubject whether it
 * succeeds or fails.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommentQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommentQueryRequest
import com.github.davidmoten.rx2.RetryWhen
import com.google.common.collect.Maps
import com.google.common.collect.Sets

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import timber.log.Timber

class EkoCommentBoundaryCallback
    (private val referenceId: String,
     private val referenceType: String,
     private val isFilterByParentId: Boolean,
     private val parentId: String?,
     private val isDeleted: Boolean?,
     private val sortBy: AmityCommentSortOption,
     pageSize: Int,
     private val delaySubject: Subject<Boolean>)
    : EkoBoundaryCallback<AmityComment>(pageSize), Function<AmityComment, AmityComment> {

    companion object {
        /**
         * Held in the companion, so queries from every instance share this one thread and are
         * subscribed to one at a time.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }

    //Map commentId and nextPageToken
    internal val commentIdAndTokenMap = Maps.newConcurrentMap<String, Pair<String?, Boolean>>()

    //Ids of comments already passed through apply
    private val commentIdSet = Sets.newConcurrentHashSet<String>()

    // The first page is requested as soon as the object is built, so no trigger from the paging
    // callbacks is needed.
    init {
        onFirstLoaded()
    }

    override fun onItemAtFrontLoaded(itemAtFront: AmityComment) {

    }

    override fun onZeroItemsLoaded() {

    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityComment) {

    }

    override fun onFirstLoaded() {
        val options = CommentQueryRequest.CommentQueryRequestOptions()
        options.limit = pageSize
        options.type = "pagination"
        Timber.tag(EkoCommentBoundaryCallback::class.java.name).i("onFirstLoaded")

        // delaySubject completes on error as well as on success, but only after the retries in
        // call are used up, so whatever waits on it is released either way.
        call(options)
                .doOnComplete {
                    delaySubject.onComplete()

                }
                .doOnError {
                    delaySubject.onComplete()
                }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .subscribe(this)

    }

    // The id is recorded before the token lookup so that a page arriving later can tell that this
    // comment has already been seen.
    override fun apply(input: AmityComment): AmityComment {

        commentIdSet.add(input.getCommentId())

        mapByComment(input.getCommentId())
        return input

    }

    // Synchronized so that checking and setting the requested flag happen as one step, since apply
    // and the success handler in call can both reach here for the same id.
    @Synchronized
    private fun mapByComment(commentId: String) {
        val pair = commentIdAndTokenMap[commentId] ?: return

        val nextPageToken = pair.first
        val requested = pair.second

        // A flag still true means this token's page is being or has been fetched, so a comment
        // applied a second time requests nothing.
        if (nextPageToken.isNullOrEmpty() || requested == true)
            return

        val options = CommentQueryRequest.CommentQueryRequestOptions()
        options.token = nextPageToken
        options.type = "pagination"

        commentIdAndTokenMap[commentId] = Pair(nextPageToken, true)
        call(options)
                .doOnError {
                    // Clearing the flag on failure lets the next apply of the same comment try
                    // again.
                    commentIdAndTokenMap[commentId] = Pair(nextPageToken, false)
                }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .subscribe(this)
    }

    // Each failed query is retried up to 3 times, with delays starting at 1 s, growing by 1.5
    // times and capped at 10 s; the result list is then dropped into a Completable.
    private fun call(options: CommentQueryRequest.CommentQueryRequestOptions): Completable {

        return EkoSocket.call(Call.create(CommentQueryRequest(referenceId,
                referenceType, isFilterByParentId, parentId, null, sortBy.apiKey, options), CommentQueryConverter()))
                .doOnSuccess { ekoCommentAndUserListDto ->

                    val comments = ekoCommentAndUserListDto.comments ?: return@doOnSuccess

                    if (comments.isNotEmpty()) {

                        // With isDeleted set, the anchor is the last comment whose deleted flag
                        // matches it. For example, if c1, c2 and c3 come back with isDeleted =
                        // false and only c3 deleted, the token is keyed to c2.
                        val lastCommentId = (if (isDeleted == null) comments.lastOrNull() else comments.lastOrNull { isDeleted == it.deleted })
                                ?.commentId

                        val nextPageToken = ekoCommentAndUserListDto.token.next

                        if (!nextPageToken.isNullOrEmpty()) {

                            if (!lastCommentId.isNullOrEmpty()) {

                                commentIdAndTokenMap[lastCommentId] = Pair.create(nextPageToken, false)

                                // If apply has already passed this comment, no later apply will
                                // trigger the fetch, so it is started here.
                                if (commentIdSet.contains(lastCommentId)) {
                                    mapByComment(lastCommentId)
                                }

                            } else {
                                // No comment on this page matches the deleted filter, so nothing
                                // can trigger the next page through apply, and it is requested at
                                // once.
                                val mOption = CommentQueryRequest.CommentQueryRequestOptions()
                                mOption.token = nextPageToken
                                mOption.type = "pagination"

                                call(mOption)
                                        .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                                        .subscribe(this)

                            }
                        }
                    }

                }
                .retryWhen(RetryWhen
                        .maxRetries(3)
                        .exponentialBackoff(1, 10, TimeUnit.SECONDS, 1.5)
                        .action { errorAndDuration -> Timber.tag(EkoCommentBoundaryCallback::class.java.name).e(errorAndDuration.throwable(), "an error occurred, back-off for durationMs:%s", errorAndDuration.durationMs()) }
                        .build())
                .ignoreElement()
    }
}
