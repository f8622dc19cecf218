/*
 * Pages results from the V2 target-group chat search into a list, one page per loadMore, starting
 * at the current collection size. The constructor starts the first request. Responses reach one
 * shared observer on the main thread. It drops any response whose query or skip no longer matches;
 * otherwise it stores the total, appends the items and refreshes the list. An empty query makes no
 * request and reports a total of zero.
 */
package com.syvavia.search.adapter;

import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.search.domain.SearchTargetGroupChatV2LegacyUC;
import com.syvavia.search.model.SearchMessageData;
import com.syvavia.search.model.SearchMessageResult;
import com.syvavia.search.model.SearchQuery;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class TargetGroupSearchRendererAdapterV2 extends SearchRendererAdapter<SearchMessageData> {

    /**
     * Failures get only BaseSingleObserver's handling; setResultError is not called, so
     * totalMatching subscribers receive no error.
     */
    private final BaseSingleObserver<SearchMessageResult> observer =
            new BaseSingleObserver<SearchMessageResult>() {
                @Override
                public void onSuccess(SearchMessageResult searchResult) {
                    AdapteeCollection<SearchMessageData> collection = getCollection();
                    SearchQuery search = searchResult.getSearch();
                    // if return with different query string, just ignore and log, no need to do anything
                    // further
                    if (!Objects.equal(getQuery(), search.getText())) {
                        String msg = String.format(
                                "query mismatch: search: %s return %s",
                                getQuery(),
                                search.getText());
                        Timber.e(new Exception(msg), msg);
                        return;
                    }
                    int currentSize = collection.size();
                    // Example: the size is 25 but the response says skip 0, which marks an older
                    // request; it is logged and ignored.
                    if (!Objects.equal(currentSize, search.getSkip())) {
                        String msg = String
                                .format(
                                        "current collection size mismatch: currentSize: %s skip %s",
                                        currentSize,
                                        search.getSkip());
                        Timber.e(new Exception(msg), msg);
                        return;
                    }
                    // The total is set, and emitted to subscribers, before the items are appended
                    // and the list refreshed.
                    setTotalMatching(searchResult.getTotalMatching());
                    addAll(searchResult.getData());
                    notifyDataSetChanged();
                }

            };

    public TargetGroupSearchRendererAdapterV2(
            RendererBuilder<SearchMessageData> rendererBuilder, String query) {
        super(rendererBuilder, new ListAdapteeCollection<SearchMessageData>(), query);
        // Called once the superclass has trimmed the query. The initial total of Integer.MAX_VALUE
        // lets a non-empty query fetch the first page with skip 0.
        loadMore();
    }


    @Override
    protected void loadMore() {
        int collectionSize = getCollection().size();
        // The current size doubles as the skip offset; once it reaches the reported total,
        // scrolling to the end makes no request.
        if (!isEmptyQuery() && collectionSize < getTotalMatching()) {
            SearchTargetGroupChatV2LegacyUC.INSTANCE.execute(getQuery(), collectionSize)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        } else if (isEmptyQuery()) {
            // An empty query reports zero matches to subscribers instead of searching.
            setTotalMatching(0);
        }
    }
}
