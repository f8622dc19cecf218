/*
 * Requests data one page at a time as a linear list scrolls. Page 0 is requested at construction;
 * after that, the last visible position picks a page, and loadedPages ensures each page is
 * requested at most once.
 */
package com.syvavia.common.recycler

import androidx.recyclerview.widget.RecyclerView
import com.syvavia.common.CommonSyncListener
import com.syvavia.common.extension.linearLayoutManager
import kotlin.math.roundToInt

open class CommonRecyclerPagedScrollListener(private val listener: CommonSyncListener,
                                             private val itemsPerPage: Int = 20,
                                             private val itemLoadingThreshold: Int = 5) : RecyclerView.OnScrollListener() {

    init {
        listener.syncRequested(0, itemsPerPage)
    }

    private val loadedPages = mutableSetOf(0)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recyclerView.linearLayoutManager()?.let {
            val currentItemIndex = it.findLastVisibleItemPosition()
            val page = currentPage(currentItemIndex)
            requestSyncOfCurrentPage(page)
        }

    }

    private fun requestSyncOfCurrentPage(page: Int) {
        if (loadedPages.add(page)) {
            listener.syncRequested(pageStartingItem(page), itemsPerPage)
        }
    }

    private fun pageStartingItem(currentPage: Int): Int {
        return currentPage * itemsPerPage
    }

    private fun currentPage(currentItemIndex: Int): Int {
        // With 20 per page and threshold 5, position 25 gives ceil(20/20)=1 and position 26 gives
        // ceil(21/20)=2, so page 2 (items from 40) is requested 14 items early.
        return Math.ceil(((currentItemIndex - itemLoadingThreshold).toDouble() / itemsPerPage)).roundToInt()
    }
}
