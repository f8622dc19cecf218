/*
 * A search results view for chats: for each query it builds a ChatSearchRendererAdapter whose rows
 * are drawn from a ChatSearchRenderer prototype carrying that query. The four constructors pass
 * the standard view arguments straight to SearchResultsView.
 */
package com.syvavia.search.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.search.adapter.ChatSearchRendererAdapter;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.renderer.ChatSearchRenderer;
import com.pedrogomez.renderers.RendererBuilder;

public class ChatSearchResultsView extends SearchResultsView {

    public ChatSearchResultsView(Context context) {
        super(context);
    }

    public ChatSearchResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatSearchResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChatSearchResultsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected SearchRendererAdapter<?> newRendererAdapter(String query) {
        // The builder uses this renderer as the prototype for its rows, so each row carries the
        // query this adapter was made for.
        RendererBuilder rendererBuilder = new RendererBuilder<>(new ChatSearchRenderer(query));
        return new ChatSearchRendererAdapter(rendererBuilder, query);
    }
}
