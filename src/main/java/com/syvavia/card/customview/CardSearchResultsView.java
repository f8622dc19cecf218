/*
 * Specialises the shared search results view for cards. Each new query gets a card renderer and an
 * adapter scoped by the stored group id and archived flag. Both values are read only when
 * newRendererAdapter runs, so the setters must be called before a search to affect it. The result
 * count divider is always hidden.
 */
package com.syvavia.card.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.card.adapter.CardSearchRendererAdapter;
import com.syvavia.card.renderer.CardSearchRenderer;
import com.syvavia.eko.R;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.view.SearchResultsView;
import com.pedrogomez.renderers.RendererBuilder;

public class CardSearchResultsView extends SearchResultsView {

    private String groupId;
    private boolean isArchived;

    public CardSearchResultsView(Context context) {
        super(context);
    }

    public CardSearchResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardSearchResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setArchived(boolean archived) {
        isArchived = archived;
    }

    public CardSearchResultsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected SearchRendererAdapter<?> newRendererAdapter(String query) {
        CardSearchRenderer cardSearchRenderer = new CardSearchRenderer(query);
        RendererBuilder rendererRendererBuilder = new RendererBuilder<>(cardSearchRenderer);
        return new CardSearchRendererAdapter(rendererRendererBuilder, query, groupId, isArchived);
    }

    @Override
    protected int emptyQueryStageRes() {
        return R.string.card_search_empty_stage;
    }

    @Override
    public void setEmptyStageLayout(int emptyStageIconRes, int emptyStageMessageRes, int emptyStageButtonRes) {
        super.setEmptyStageLayout(emptyStageIconRes, R.string.card_search_empty_stage, emptyStageButtonRes);
    }

    @Override
    protected boolean showResultCountDivider() {
        return false;
    }
}
