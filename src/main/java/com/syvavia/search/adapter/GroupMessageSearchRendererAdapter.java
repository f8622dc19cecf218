/*
 * Pages message search results scoped to one group into a renderer list. loadMore requests the
 * rows that start at the current count. The observer appends a page on the main thread only when
 * its echoed query text and skip match the adapter's query and size. A page that does not match is
 * logged as an exception and dropped. An empty query sets the total to zero and fetches nothing.
 */
package com.syvavia.search.adapter;

import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.search.domain.GroupSearchMessageLegacyUC;
import com.syvavia.search.model.SearchMessageData;
import com.syvavia.search.model.SearchMessageResult;
import com.syvavia.search.model.SearchQuery;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class GroupMessageSearchRendererAdapter extends SearchRendererAdapter<SearchMessageData> {

    /**
     * onError is not overridden, so failures go only to the base observer.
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
                // Example: a page requested at skip 20 is appended only while the list still holds
                // 20 rows; a repeat answer for skip 20 after growth to 40 is dropped.
                if (!Objects.equal(currentSize, search.getSkip())) {
                    String message = String.format("current collection size mismatch: currentSize: %s skip %s", currentSize, search.getSkip());
                    Timber.e(new Exception(message), message);
                } else {
                    setTotalMatching(searchMessageResult.getTotalMatching());
                    addAll(searchMessageResult.getData());
                    notifyDataSetChanged();
                }
            }
        }
    };
    /**
     * The group that every request is scoped to; it is fixed for the adapter's life.
     */
    private final String groupId;

    public GroupMessageSearchRendererAdapter(RendererBuilder<SearchMessageData> rendererBuilder, final String query, final String groupId) {
        super(rendererBuilder, new ListAdapteeCollection<SearchMessageData>(), query);
        // This is set before loadMore because the request passes groupId.
        this.groupId = groupId;
        loadMore();
    }

    @Override
    protected void loadMore() {
        int skip = getCollection().size();
        if (!isEmptyQuery() && skip < getTotalMatching()) {
            // The argument order here is query, skip, group id.
            GroupSearchMessageLegacyUC.INSTANCE.execute(getQuery(), skip, groupId).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        } else if (isEmptyQuery()) {
            setTotalMatching(0);
        }
    }
}
