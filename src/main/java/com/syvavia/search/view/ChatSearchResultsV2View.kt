/*
 * Builds the chat-specific results list for the shared search results view. For each query it
 * wraps a ChatSearchV2Renderer in a RendererBuilder and hands it, with the same query, to a
 * ChatSearchRendererAdapter. The four constructors only forward to the matching superclass
 * constructor, so the view can be created in code or inflated from XML with style attributes.
 */
package com.syvavia.search.view

import android.content.Context
import android.util.AttributeSet
import com.syvavia.eko.R
import com.syvavia.search.adapter.ChatSearchRendererAdapter
import com.syvavia.search.adapter.SearchRendererAdapter
import com.syvavia.search.renderer.ChatSearchV2Renderer
import com.pedrogomez.renderers.RendererBuilder

class ChatSearchResultsV2View : SearchResultsV2View {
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
     * Also calls showSearchCount(false) each time an adapter is built, so the count stays hidden
     * for every new query.
     */
    override fun newRendererAdapter(query: String): SearchRendererAdapter<*> {


        val chatSearchResultRendererBuilder = RendererBuilder(ChatSearchV2Renderer(query))
        val chatSearchRendererAdapter = ChatSearchRendererAdapter(chatSearchResultRendererBuilder, query)
        showSearchCount(false)

        return chatSearchRendererAdapter
    }

    override fun emptyQueryStageRes(): Int {
        return R.string.chat_search_empty_stage
    }

}
