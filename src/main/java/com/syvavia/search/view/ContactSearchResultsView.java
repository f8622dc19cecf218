/*
 * Contact search results view. For each query it builds a ContactSearchRendererAdapter whose rows
 * come from a ContactRenderer prototype carrying the query. Favorite clicks pass through this
 * view: the renderer reports to it, and it relays each click to whichever listener was set last,
 * or drops the click if none has been set. It also supplies its own string for the empty-query
 * state.
 */
package com.syvavia.search.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.contacts.renderer.ContactRenderer;
import com.syvavia.eko.R;
import com.syvavia.search.adapter.ContactSearchRendererAdapter;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

public class ContactSearchResultsView extends SearchResultsView implements OnFavoriteContactClickListener {
    private OnFavoriteContactClickListener favoriteContactClickListener;

    public ContactSearchResultsView(Context context) {
        super(context);
    }

    public ContactSearchResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactSearchResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ContactSearchResultsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected SearchRendererAdapter<?> newRendererAdapter(String query) {
        ContactRenderer renderer = new ContactRenderer(query);
        // Rows report to this view rather than to the outside listener directly, so that listener
        // can be set or replaced after the adapter is built.
        renderer.setFavoriteContactClickListener(this);
        RendererBuilder rendererBuilder = new RendererBuilder<>(renderer);
        return new ContactSearchRendererAdapter(rendererBuilder, query);
    }

    @Override
    protected int emptyQueryStageRes() {
        return R.string.contact_search_empty_query;
    }

    public void setFavoriteContactClickListener(OnFavoriteContactClickListener favoriteContactClickListener) {
        this.favoriteContactClickListener = favoriteContactClickListener;
    }

    @Override
    public void onFavoriteButtonClicked(String contactId) {
        // A click that arrives before any listener is set is ignored rather than failing.
        if (favoriteContactClickListener != null) favoriteContactClickListener.onFavoriteButtonClicked(contactId);
    }
}
