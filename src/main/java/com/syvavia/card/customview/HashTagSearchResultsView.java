/*
 * Shows card results for hashtag queries. Each query builds a card renderer whose text is the
 * query prefixed with '#', while the adapter gets the bare query. The search count is hidden on
 * every query, and the empty stage uses the card search message.
 */
package com.syvavia.card.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.card.adapter.HashTagSearchRendererAdapter;
import com.syvavia.card.renderer.CardSearchRenderer;
import com.syvavia.eko.R;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.view.SearchResultsView;
import com.pedrogomez.renderers.RendererBuilder;

public class HashTagSearchResultsView extends SearchResultsView {

    public HashTagSearchResultsView(Context context) {
        super(context);
    }

    public HashTagSearchResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HashTagSearchResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HashTagSearchResultsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected SearchRendererAdapter<?> newRendererAdapter(String query) {
        // Runs on every query, so the count stays hidden even if something enabled it between
        // searches.
        showSearchCount(false);
        // For example, the query work gives the renderer #work and the adapter work.
        CardSearchRenderer cardSearchRenderer = new CardSearchRenderer("#"+query);
        RendererBuilder rendererRendererBuilder = new RendererBuilder<>(cardSearchRenderer);
        return new HashTagSearchRendererAdapter(rendererRendererBuilder, query);
    }


    @Override
    protected int emptyQueryStageRes() {
        return R.string.card_search_empty_stage;
    }
}
