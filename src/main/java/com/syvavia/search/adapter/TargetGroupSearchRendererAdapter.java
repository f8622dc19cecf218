/*
 * Pages target-group chat search results for one query into a list. The constructor requests the
 * first page. Each loadMore asks for the page that starts at the current collection size. A shared
 * observer checks each response against the current query and size before it records the total,
 * appends the items and refreshes the list. An empty query skips the search and reports a total of
 * zero.
 */
package com.syvavia.search.adapter;

import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.search.domain.SearchTargetGroupChatLegacyUC;
import com.syvavia.search.model.SearchMessageData;
import com.syvavia.search.model.SearchMessageResult;
import com.syvavia.search.model.SearchQuery;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class TargetGroupSearchRendererAdapter extends SearchRendererAdapter<SearchMessageData> {

    /**
     * No onError override here, so failures get only BaseSingleObserver's handling and
     * setResultError is never called.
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
                    // A page is applied only if its skip equals the current size; a stale response
                    // with skip 0 that arrives after 20 items were appended is logged and dropped.
                    if (!Objects.equal(currentSize, search.getSkip())) {
                        String msg = String
                                .format(
                                        "current collection size mismatch: currentSize: %s skip %s",
                                        currentSize,
                                        search.getSkip());
                        Timber.e(new Exception(msg), msg);
                        return;
                    }
                    // setTotalMatching also emits the count to totalMatching subscribers, before
                    // the new items are appended.
                    setTotalMatching(searchResult.getTotalMatching());
                    addAll(searchResult.getData());
                    notifyDataSetChanged();
                }

            };

    public TargetGroupSearchRendererAdapter(
            RendererBuilder<SearchMessageData> rendererBuilder, String query) {
        super(rendererBuilder, new ListAdapteeCollection<SearchMessageData>(), query);
        // Runs after the superclass has stored the query; the total starts at Integer.MAX_VALUE,
        // so a non-empty query fetches from skip 0.
        loadMore();
    }


    @Override
    protected void loadMore() {
        int collectionSize = getCollection().size();
        // With 30 items held and a total of 45, this requests skip 30. At 45 no request is made.
        if (!isEmptyQuery() && collectionSize < getTotalMatching()) {
            SearchTargetGroupChatLegacyUC.INSTANCE.execute(getQuery(), collectionSize)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        } else if (isEmptyQuery()) {
            // Emits zero to subscribers without calling the search.
            setTotalMatching(0);
        }
    }
}
