/*
 * Pages chat search results into a renderer list. loadMore requests the page that starts at the
 * current row count. The shared observer appends that page on the main thread only while its
 * echoed query text and skip still match the adapter's query and size. Pages that do not match are
 * logged as exceptions and dropped, so a second answer for the same offset is discarded rather
 * than appended twice. An empty query sets the total to zero instead of fetching.
 */
package com.syvavia.search.adapter;

import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.search.domain.SearchChatLegacyUC;
import com.syvavia.search.model.SearchMessageData;
import com.syvavia.search.model.SearchMessageResult;
import com.syvavia.search.model.SearchQuery;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class ChatSearchRendererAdapter extends SearchRendererAdapter<SearchMessageData> {

    /**
     * One observer instance serves every request. It is assigned by the field initializer, which
     * runs after super() and before the constructor body, so the constructor's loadMore call
     * already finds it set.
     */
    private final BaseSingleObserver<SearchMessageResult> observer = new BaseSingleObserver<SearchMessageResult>() {
        @Override
        public void onSuccess(@io.reactivex.annotations.NonNull SearchMessageResult searchMessageResult) {
            AdapteeCollection<SearchMessageData> collection = getCollection();
            SearchQuery search = searchMessageResult.getSearch();
            // Objects.equal treats two null texts as equal, so a null query matches a null echoed
            // text.
            if (!Objects.equal(getQuery(), search.getText())) {
                String message = String.format("query mismatch: search: %s return %s", getQuery(), search.getText());
                Timber.e(new Exception(message), message);
            } else {
                int currentSize = collection.size();
                // Example: with 25 rows held, a page requested at skip 25 is appended; a late
                // second answer for skip 25 finds 50 rows and is dropped.
                if (!Objects.equal(currentSize, search.getSkip())) {
                    String message = String.format("current collection size mismatch: currentSize: %s skip %s", currentSize, search.getSkip());
                    Timber.e(new Exception(message), message);
                } else {
                    // The total is updated before the rows are added, so the next loadMore
                    // compares the new size against the latest count.
                    setTotalMatching(searchMessageResult.getTotalMatching());
                    addAll(searchMessageResult.getData());
                    notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            // Records the failure on the adapter before the base observer handles it.
            setResultError(e);
            super.onError(e);
        }
    };

    public ChatSearchRendererAdapter(RendererBuilder<SearchMessageData> rendererBuilder, final String query) {
        super(rendererBuilder, new ListAdapteeCollection<SearchMessageData>(), query);
        // The first page is fetched at once, but only if the base class reports a total above zero
        // before any result arrives.
        loadMore();
    }

    @Override
    protected void loadMore() {
        // The offset is the number of rows already held, so pages stay contiguous. With a
        // non-empty query and every match already loaded, nothing is requested.
        int skip = getCollection().size();
        if (!isEmptyQuery() && skip < getTotalMatching()) {
            // Results are observed on the main thread because onSuccess changes the collection and
            // refreshes the list.
            new SearchChatLegacyUC().execute(
                    getQuery(),
                    skip)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else if (isEmptyQuery()) {
            setTotalMatching(0);
        }
    }
}
