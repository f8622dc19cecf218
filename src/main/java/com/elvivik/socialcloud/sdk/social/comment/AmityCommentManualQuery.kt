package com.elvivik.socialcloud.sdk.social.comment

import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Yields a single empty list, load() completes immediately and hasMore() always reports false, so
 * callers see an empty, finished query.
 */
class AmityCommentManualQuery internal constructor() {

    fun getResult(): Flowable<List<AmityComment>> {
        return Flowable.just(emptyList())
    }

    fun load(): Completable {
        return Completable.complete()
    }

    fun hasMore(): Boolean {
        return false
    }
}
