/*
 * Pages through comments for one reference and keeps the ids loaded so far. load() fetches the
 * next page through the manual load use cases, appends the new ids and pushes the full list to
 * idPublisher. getResult() turns each pushed list into a query for those comments. The token field
 * drives paging: it is null before the first page, non-empty while more pages remain, and empty at
 * the end.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.syvavia.ekosdk.internal.usecase.comment.CommentManualFirstPageLoadUseCase
import com.syvavia.ekosdk.internal.usecase.comment.CommentManualLoadWithTokenUsecase
import com.syvavia.ekosdk.internal.usecase.comment.CommentManualQueryUseCase
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Used only for the first page; later pages are fetched by token without a size.
 */
private const val COMMENT_LOADER_PAGE_SIZE = 15

class AmityCommentLoader internal constructor(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortOption: AmityCommentSortOption
) {

    private var token: String? = null
    private var isLoading = false

    /**
     * Replaced on each update rather than changed in place; writes happen under synchronized(this)
     * in both getResult and makeRequest.
     */
    private var ids: MutableList<String> = mutableListOf()
    /**
     * A BehaviorSubject, so a late subscriber still receives the latest id list.
     */
    private val idPublisher = BehaviorSubject.create<List<String>>()

    // A null token means the first page has not been loaded yet
    fun hasMore(): Boolean {
        // For example, if a page comes back with a non-empty token, this stays true; once a page
        // returns an empty token, it becomes false.
        return token == null || token!!.isNotEmpty()
    }


    fun getResult(): Flowable<List<AmityComment>> {
        // switchMap drops the query for an older id list as soon as a newer list is pushed, so
        // only results for the latest list flow on. doOnSubscribe pushes the current ids, so each
        // new subscriber triggers a query at once.
        return idPublisher.toFlowable(BackpressureStrategy.BUFFER).switchMap {
            CommentManualQueryUseCase().execute(
                referenceType,
                referenceId,
                isFilterByParentId,
                parentId,
                isDeleted,
                sortOption,
                ids,
                hasMore()
            )
        }.map { list ->
            val queriedIds = list.map { comment ->
                comment.getCommentId()
            }.toMutableList()
            // Stores the ids in the order the query returned them, so the next loaded page is
            // appended after that ordering.
            synchronized(this) {
                ids = queriedIds
            }
            list
        }.doOnSubscribe { idPublisher.onNext(ids) }
    }

    fun load(): Completable {
        return makeRequest()
    }


    private fun makeRequest(): Completable {
        // While a request is in flight, a second load() returns a Completable that never
        // completes, so overlapping calls start no duplicate fetch.
        return if (isLoading) {
            Completable.never()
        } else {
            isLoading = true
            val request =
                if (token == null) {
                    // The token is still null here, so the first-page request with the page size
                    // is used.
                    CommentManualFirstPageLoadUseCase().execute(
                        referenceId,
                        referenceType,
                        isFilterByParentId,
                        parentId,
                        isDeleted,
                        sortOption,
                        pageSize
                    ).subscribeOn(Schedulers.io())
                        .doOnSuccess { commentLoadResult ->
                            token = commentLoadResult.token
                            val newIds = synchronized(this) {
                                // For example, 15 stored ids plus 15 new ones give a 30-id list,
                                // which is published whole.
                                ids = (ids + commentLoadResult.ids).toMutableList()
                                ids
                            }
                            idPublisher.onNext(newIds)
                        }
                        .ignoreElement()
                } else {
                    // An empty token means the last page was reached, so load() completes at once
                    // without a request.
                    if ((token?.isNotEmpty()) == true) {
                        CommentManualLoadWithTokenUsecase().execute(
                            referenceId,
                            referenceType,
                            isFilterByParentId,
                            parentId,
                            isDeleted,
                            token!!
                        ).subscribeOn(Schedulers.io())
                            .doOnSuccess { commentLoadResult ->
                                token = commentLoadResult.token
                                val newIds = synchronized(this) {
                                    ids = (ids + commentLoadResult.ids).toMutableList()
                                    ids
                                }
                                idPublisher.onNext(newIds)
                            }.ignoreElement()
                    } else Completable.complete()
                }

            // Clearing the flag on completion, error or dispose lets the next load() run; without
            // it, every later call would return the never-completing Completable.
            request.doOnTerminate {
                isLoading = false
            }.doOnDispose {
                isLoading = false
            }
        }
    }

    private val pageSize: Int
        get() = COMMENT_LOADER_PAGE_SIZE
}
