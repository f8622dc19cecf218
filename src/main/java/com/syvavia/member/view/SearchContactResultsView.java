package com.syvavia.member.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pedrogomez.renderers.RendererBuilder;
import com.syvavia.eko.R;
import com.syvavia.member.view.adapter.SearchContactRenderer;
import com.syvavia.search.adapter.ContactSearchRendererAdapter;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.view.SearchResultsView;

/**
 * The colleagues that match a query, each with the option to add them to the group
 * (activity_search_contact; members already in the group show no option).
 */
public class SearchContactResultsView extends SearchResultsView {

    private String groupId;

    public SearchContactResultsView(Context context) {
        super(context);
    }

    public SearchContactResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchContactResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SearchContactResultsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The group that the results' add option adds to; set it before the first query. */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    protected SearchRendererAdapter<?> newRendererAdapter(String query) {
        return new ContactSearchRendererAdapter(new RendererBuilder<>(new SearchContactRenderer(query, groupId)), query);
    }

    @Override
    protected int emptyQueryStageRes() {
        return R.string.contact_search_empty_query;
    }
}
