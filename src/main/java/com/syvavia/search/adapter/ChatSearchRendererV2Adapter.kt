/*
 * Chat-message search adapter that asks its owner for the next page through loadMoreAction,
 * passing the number of items already held as the skip offset.
 */
package com.syvavia.search.adapter

import com.syvavia.search.model.SearchMessageData
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RendererBuilder

class ChatSearchRendererV2Adapter(
        rb: RendererBuilder<SearchMessageData>,
        val loadMoreAction: (Int) -> Unit
) : SearchRendererV2Adapter<SearchMessageData>(rb, ListAdapteeCollection()) {

    /**
     * At construction isEmptyQuery is still true, so this call only sets the total to 0 and emits
     * it.
     */
    init {
        loadMore()
    }

    override fun loadMore() {
        val skip = collection.size()
        // A page is requested only while a query is set and fewer items are held than the known
        // total. With 25 items and a total of 40, loadMoreAction(25) runs.
        if (!isEmptyQuery && skip < getTotalMatching()) {
            loadMoreAction(skip)
        } else if (isEmptyQuery) {
            setTotalMatching(0)
        }
    }
}
