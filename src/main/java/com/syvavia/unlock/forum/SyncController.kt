/*
 * Asks for pages of data as a list scrolls. The page requested is the one holding the last visible
 * item plus a lead of threshold items, and each page is requested at most once.
 */
package com.syvavia.unlock.forum

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SyncController(private val listener : SyncRequestListener, private val itemsPerPage : Int, private val threshold: Int) : RecyclerView.OnScrollListener() {
    /**
     * add returns false for a page already present, which keeps repeat scroll events from
     * requesting it again.
     */
    private val loadedPages = mutableSetOf<Int>()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val page = getActualPage(lastVisibleItemPosition(recyclerView))
        if (loadedPages.add(page)) {
            listener.onSyncRequested(page * itemsPerPage, itemsPerPage)
        }
    }

    private fun getActualPage(itemPosition: Int): Int {
        // With itemsPerPage 20, threshold 5 and last visible item 16, 21 / 20 floors to page 1, so
        // skip 20 and limit 20 are requested.
        return Math.floor(currentThresholdIndex(itemPosition).toDouble() / itemsPerPage.toDouble()).toInt()
    }

    private fun currentThresholdIndex(itemPosition: Int): Int {
        return itemPosition + threshold
    }

    private fun lastVisibleItemPosition(recyclerView: RecyclerView): Int {
        // A layout manager that is missing or not linear counts as position 0.
        return ((recyclerView.layoutManager) as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0;
    }
}
