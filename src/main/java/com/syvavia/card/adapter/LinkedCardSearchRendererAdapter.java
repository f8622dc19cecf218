/*
 * Pages card search results for a query through LinkedCardSearchLegacyUC, 25 at a time, and starts
 * the first page from the constructor. On the main thread each reply goes first to onSuccess,
 * which appends the page only when it answers the current query and begins where the collection
 * ends. The subscriber then stores the reported total and redraws. getOptionParam extends the base
 * paging options with the card id to exclude.
 */
package com.syvavia.card.adapter;

import com.syvavia.card.data.repository.Cards;
import com.syvavia.card.domain.legacy.LinkedCardSearchLegacyUC;
import com.syvavia.card.model.SearchCardResult;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.model.SearchQuery;
import com.syvavia.voip.internal.log.BaseSingleObserver;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import timber.log.Timber;

public class LinkedCardSearchRendererAdapter extends SearchRendererAdapter<CardSearchResultData> {

    private String cardId;

    public LinkedCardSearchRendererAdapter(RendererBuilder<CardSearchResultData> rb, final String query, final String cardId) {
        super(rb, new ListAdapteeCollection<>(), query);
        this.cardId = cardId;

        loadMore();
    }

    @Override
    protected void loadMore() {
        final int currentSize = getCollection().size();

        // A request goes out only while fewer items are loaded than the last known total; the page
        // size is the literal 25.
        if (currentSize < getTotalMatching()) {
            // The current size serves as the skip, so with 25 items loaded the next page starts at
            // 25.
            LinkedCardSearchLegacyUC.INSTANCE.execute(getQuery(), cardId, currentSize, 25)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(this::onSuccess)
                    .subscribe(new BaseSingleObserver<SearchCardResult>() {
                        @Override
                        public void onSuccess(final SearchCardResult searchCardResult) {
                            // Runs after onSuccess and stores the total even when that page was
                            // dropped.
                            setTotalMatching(searchCardResult.getTotalMatching());
                            notifyDataSetChanged();
                        }
                    });
        }
    }

    protected void onSuccess(SearchCardResult result) {
        AdapteeCollection<CardSearchResultData> collection = getCollection();
        SearchQuery searchQuery = result.getSearch();

        // A reply to an earlier query is logged and ignored.
        if (!Objects.equal(getQuery(), searchQuery.getText())) {
            String message = String.format("query mismatch: search: %s return %s", getQuery(), searchQuery.getText());
            Timber.e(new Exception(message), message);
            return;
        }

        int currentSize = collection.size();

        // A reply that does not start at the current size is logged and ignored, which also keeps
        // a repeated page from being appended twice.
        if (!Objects.equal(currentSize, searchQuery.getSkip())) {
            String message = String.format("current collection size mismatch: currentSize: %s skip %s", currentSize, searchQuery.getSkip());
            Timber.e(new Exception(message), message);
            return;
        }

        collection
                .addAll(result.getData());
    }

    @Override
    protected Map<String, Object> getOptionParam(final int currentSize, final int pageSize) {
        Map<String, Object> paramMap = super.getOptionParam(currentSize, pageSize);
        // Example: cardId "x" adds excludedCardIds = ["x"] to the base map, while the NO_CARD_ID
        // value leaves the map unchanged; Guava's Objects.equal also accepts a null cardId.
        if (!Objects.equal(cardId, Cards.INSTANCE.getNO_CARD_ID())) {
            paramMap.put("excludedCardIds", new String[]{cardId});
        }
        return paramMap;
    }
}
