/*
 * Builds the message-specific results list for the shared search results view. For each query it
 * wraps a MessageSearchV2Renderer in a RendererBuilder and hands it, with the same query, to a
 * MessageSearchRendererAdapter. The constructors only forward to the matching superclass
 * constructors for code or XML inflation.
 */
package com.syvavia.search.view

import android.content.Context
import android.util.AttributeSet
import com.syvavia.eko.R
import com.syvavia.search.adapter.MessageSearchRendererAdapter
import com.syvavia.search.adapter.SearchRendererAdapter
import com.syvavia.search.renderer.MessageSearchV2Renderer
import com.pedrogomez.renderers.RendererBuilder

class MessageSearchResultsV2View : SearchResultsV2View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Hides the search count on every call, so any new adapter leaves the count off.
     */
    override fun newRendererAdapter(query: String): SearchRendererAdapter<*> {


        val messageSearchResultRendererBuilder = RendererBuilder(MessageSearchV2Renderer(query))
        val messageSearchRendererAdapter = MessageSearchRendererAdapter(messageSearchResultRendererBuilder, query)
        showSearchCount(false)

        return messageSearchRendererAdapter
    }

    /**
     * Uses the same empty-stage string resource as the chat results view.
     */
    override fun emptyQueryStageRes(): Int {
        return R.string.chat_search_empty_stage
    }

}
