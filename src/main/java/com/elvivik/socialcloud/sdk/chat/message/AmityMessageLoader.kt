/*
 * Pages through a channel's messages on demand and exposes the loaded ones as a live list. load()
 * fetches the next page, the first one without a token and later ones with the stored token, and
 * appends the returned ids. Each new id list is pushed through a BehaviorSubject, which
 * getResult() turns into a fresh query over those ids. The token doubles as paging state: it is
 * null before the first page and empty once the server has no more.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.usecase.message.MessageManualFirstPageLoadUseCase
import com.syvavia.ekosdk.internal.usecase.message.MessageManualLoadWithTokenUsecase
import com.syvavia.ekosdk.internal.usecase.message.MessageManualQueryUseCase
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class AmityMessageLoader internal constructor(
    private val channelId: String,
    private val stackFromEnd : Boolean,
    private val parentId : String?,
    private val isFilterByParentId: Boolean,
    private var isDeleted: Boolean?,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags
) {

    private var ids: MutableList<String> = ArrayList()
    private var isLoading: Boolean = false
    private var token: String? = null
    private val idPublisher: BehaviorSubject<List<String>> = BehaviorSubject.create()

    /**
     * True before any page has loaded (token null) or while the last page returned a non-empty
     * token; an empty token means the end was reached.
     */
    fun hasMore(): Boolean {
        return token == null || token!!.isNotEmpty()
    }

    fun getResult(): Flowable<List<AmityMessage>> {
        return idPublisher
            .toFlowable(BackpressureStrategy.BUFFER)
            .switchMap {
                MessageManualQueryUseCase()
                    .execute(channelId, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags, ids, hasMore())
            }
            .map { messages ->
                val newIds = messages.map {
                    it.getMessageId()
                }
                // The ids are replaced by those the query returned, in the query's order, so the
                // next page is appended to the queried list.
                synchronized(this) {
                    ids = newIds.toMutableList()
                }
                messages
            }
            .doOnSubscribe { idPublisher.onNext(ids) }
    }

    fun load(): Completable {
        return makeRequest()
    }

    private fun makeRequest(): Completable {
        // A call made while a page is in flight starts no request and returns a Completable that
        // never terminates. isLoading is set here at call time, not on subscription.
        if (isLoading) {
            return Completable.never()
        }
        isLoading = true
        val completable = if (token == null) {
            MessageManualFirstPageLoadUseCase()
                .execute(channelId, stackFromEnd, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags, getPageSize())
                .subscribeOn(Schedulers.io())
                .doOnSuccess { pageResult ->
                    token = pageResult.token
                    val newIds = synchronized(this) {
                        ids = (ids + pageResult.ids).toMutableList()
                        ids
                    }
                    idPublisher.onNext(newIds)
                }
                .ignoreElement()
        } else {
            if (token!!.isNotEmpty()) {
                MessageManualLoadWithTokenUsecase()
                    .execute(channelId, stackFromEnd, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags, token!!)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { pageResult ->
                        token = pageResult.token
                        val newIds = synchronized(this) {
                            ids = (ids + pageResult.ids).toMutableList()
                            ids
                        }
                        idPublisher.onNext(newIds)
                    }
                    .ignoreElement()
            } else {
                // The token is empty, so there is nothing left to fetch and this completes at once
                // without a request.
                Completable.complete()
            }
        }
        // Both termination and disposal clear isLoading, so a later load() can start a new
        // request.
        return completable
            .doOnTerminate { isLoading = false }
            .doOnDispose { isLoading = false }
    }

    /**
     * Only first-page requests use this size of 20; token-based loads pass no page size.
     */
    private fun getPageSize(): Int {
        return 20
    }
}
