/*
 * Lets the user pick a card to link to the stored card, and accepts empty queries so results can
 * be listed before any text is typed. Each query builds a link renderer, using the click listener
 * when one is set, and an adapter scoped by cardId. setTotalMatching replaces the parent's
 * handling. It writes the count, switches between the empty stage and the results, and picks an
 * empty message by whether the query is blank. A custom layout also holds the existing-card text
 * view.
 */
package com.syvavia.card.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.syvavia.card.adapter.LinkedCardSearchRendererAdapter;
import com.syvavia.card.renderer.LinkCardSearchRenderer;
import com.syvavia.eko.R;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.view.SearchResultsView;
import com.pedrogomez.renderers.RendererBuilder;

public class LinkCardSearchResultsView extends SearchResultsView {

  private String cardId;
  private LinkCardSearchRenderer.LinkCardClickListener linkCardClickListener;
  @BindView(R.id.link_card_existing_card_textview)
  TextView existingCardTextView;

  public LinkCardSearchResultsView(Context context) {
    super(context);
  }

  public LinkCardSearchResultsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LinkCardSearchResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public LinkCardSearchResultsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public void setLinkCardClickListener(LinkCardSearchRenderer.LinkCardClickListener linkCardClickListener) {
    this.linkCardClickListener = linkCardClickListener;
  }

  public void setCardId(String cardId) {
    this.cardId = cardId;
  }

  @Override
  protected SearchRendererAdapter<?> newRendererAdapter(String query) {
    // The listener is read at each query, so setting it later affects only later searches; without
    // one the renderer is built from the query alone.
    LinkCardSearchRenderer linkCardSearchRenderer = linkCardClickListener != null ?
        new LinkCardSearchRenderer(linkCardClickListener, query) :
        new LinkCardSearchRenderer(query);
    RendererBuilder rendererRendererBuilder = new RendererBuilder<>(linkCardSearchRenderer);
    return new LinkedCardSearchRendererAdapter(rendererRendererBuilder, query, cardId);
  }

  @Override
  public boolean isAcceptEmptyQuery() {
    return true;
  }

  @Override
  protected void setTotalMatching(int totalMatching) {
    final Context context = getContext();

    resultsCountTextView.setText(context.getString(R.string.home_search_results_x, totalMatching));

    final boolean isQueryEmpty = TextUtils.isEmpty(query);
    // Together the two flags equal totalMatching <= 0, so any non-positive count shows the empty
    // stage. A count of 0 with query abc shows a no-results message naming abc, and 0 with a blank
    // query shows the linked-cards prompt.
    final boolean resultsEmptyAndQueryNotEmpty = (totalMatching <= 0) && !isQueryEmpty;
    final boolean resultsEmptyAndQueryEmpty = (totalMatching <= 0) && isQueryEmpty;
    final boolean showEmptyStage = resultsEmptyAndQueryEmpty || resultsEmptyAndQueryNotEmpty;

    emptyStageLayout.setVisibility(showEmptyStage ? VISIBLE : GONE);
    resultsLayout.setVisibility(showEmptyStage ? GONE : VISIBLE);

    if (resultsEmptyAndQueryEmpty) {
      setEmptyStageLayout(R.drawable.ic_search, R.string.card_search_linked_cards_empty_stage, 0);
    } else if (resultsEmptyAndQueryNotEmpty) {
      setEmptyStageLayout(R.drawable.ic_no_search_result, R.string.empty_stage_no_results, 0);
      // Overwrites the message just set with text that includes the query.
      emptyStageMessage.setText(getNoResultsText(context, query));
    }
  }

  @Override
  protected CharSequence getNoResultsText(Context context, String query) {
    return context.getString(R.string.card_search_linked_cards_no_results, query);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.view_link_card_search_results;
  }
}
