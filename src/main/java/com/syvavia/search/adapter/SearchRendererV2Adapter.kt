/*
 * Base RecyclerView renderer adapter for paged search. When getItem is asked for the last row, it
 * calls loadMore, which subclasses override to fetch the next page. The known match total is kept
 * in a field and pushed to a PublishSubject that callers observe through totalMatching().
 * setResultError ends that stream with an error.
 */
package com.syvavia.search.adapter

import com.google.common.collect.Maps
import com.pedrogomez.renderers.AdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import rx.Observable
import rx.subjects.PublishSubject

abstract class SearchRendererV2Adapter<ITEM> protected constructor(rendererBuilder: RendererBuilder<ITEM>, collection: AdapteeCollection<ITEM>) : RVRendererAdapter<ITEM>(rendererBuilder, collection) {

    var query: String = ""
    var isEmptyQuery: Boolean = true
    /**
     * Starts at Int.MAX_VALUE, so a subclass comparing its item count against it keeps paging
     * until a real total is set.
     */
    private var totalMatching: Int = Int.MAX_VALUE
    private val totalMatchingSubject: PublishSubject<Int> = PublishSubject.create<Int>()

    /**
     * Once onError is sent, the subject is terminated, and later setTotalMatching emissions no
     * longer reach observers.
     */
    fun setResultError(e: Throwable) {
        this.totalMatchingSubject.onError(e)
    }

    protected fun getTotalMatching(): Int {
        return totalMatching
    }

    protected fun setTotalMatching(total: Int) {
        totalMatching = total
        // Observers get every new total, including the 0 set for empty queries.
        this.totalMatchingSubject.onNext(total)
    }

    fun totalMatching(): Observable<Int> = this.totalMatchingSubject

    override fun getItem(position: Int): ITEM {
        if (shouldLoadMoreItem(position)) {
            loadMore()
        }
        return super.getItem(position)
    }

    protected open fun loadMore() {}

    protected fun shouldLoadMoreItem(position: Int): Boolean {
        // True only for the last row. With 10 items, position 9 triggers loading.
        return position == itemCount - 1
    }

    protected fun getOptionParam(currentSize: Int, limit: Int): Map<String, Any> {
        return Maps.newHashMap<String, Any>().apply {
            this["skip"] = currentSize
            this["limit"] = limit
        }
    }

    /**
     * Updates the stored total without emitting it to totalMatching() observers.
     */
    fun setTotalMatchng(totalMatching: Int) {
        this.totalMatching = totalMatching
    }
}
