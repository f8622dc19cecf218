/*
 * Pages message search results into a renderer list. loadMore requests the page that starts at the
 * current row count. The shared observer appends it on the main thread only when the echoed query
 * text and skip still match the adapter's query and size. Mismatches are logged as exceptions and
 * dropped, so a repeat answer for an offset already filled is not added twice. Failures are
 * recorded on the adapter, and an empty query sets the total to zero.
 */
package com.syvavia.search.adapter;

import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.search.domain.SearchMessageLegacyUC;
import com.syvavia.search.model.SearchMessageData;
import com.syvavia.search.model.SearchMessageResult;
import com.syvavia.search.model.SearchQuery;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class MessageSearchRendererAdapter extends SearchRendererAdapter<SearchMessageData> {

    /**
     * A single observer serves every request. The field initializer assigns it after super() and
     * before the constructor body, so the constructor's loadMore already sees it.
     */
    private final BaseSingleObserver<SearchMessageResult> observer = new BaseSingleObserver<SearchMessageResult>() {
        @Override
        public void onSuccess(@io.reactivex.annotations.NonNull SearchMessageResult searchMessageResult) {
            AdapteeCollection<SearchMessageData> collection = getCollection();
            SearchQuery search = searchMessageResult.getSearch();
            // Objects.equal treats a null query and a null echoed text as equal.
            if (!Objects.equal(getQuery(), search.getText())) {
                String message = String.format("query mismatch: search: %s return %s", getQuery(), search.getText());
                Timber.e(new Exception(message), message);
            } else {
                int currentSize = collection.size();
                // Example: with 25 rows held, a page requested at skip 25 is appended; the same
                // page arriving again finds 50 rows and is dropped.
                if (!Objects.equal(currentSize, search.getSkip())) {
                    String message = String.format("current collection size mismatch: currentSize: %s skip %s", currentSize, search.getSkip());
                    Timber.e(new Exception(message), message);
                } else {
                    // The total is set before the rows are added, so the next loadMore compares
                    // against the updated count.
                    setTotalMatching(searchMessageResult.getTotalMatching());
                    addAll(searchMessageResult.getData());
                    notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            // Stores the error on the adapter, then lets the base observer handle it.
            setResultError(e);
            super.onError(e);
        }
    };

    public MessageSearchRendererAdapter(RendererBuilder<SearchMessageData> rendererBuilder, final String query) {
        super(rendererBuilder, new ListAdapteeCollection<SearchMessageData>(), query);
        // The first page is requested immediately, but only if the base class reports a total
        // above zero before any result arrives.
        loadMore();
    }

    @Override
    protected void loadMore() {
        // Using the row count as the offset keeps pages contiguous. A non-empty query with every
        // match already loaded requests nothing.
        int skip = getCollection().size();
        if (!isEmptyQuery() && skip < getTotalMatching()) {
            // Results are observed on the main thread because onSuccess changes the collection and
            // notifies the list.
            SearchMessageLegacyUC.INSTANCE.execute(
                    getQuery(),
                    skip)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else if (isEmptyQuery()) {
            setTotalMatching(0);
        }
    }
}
