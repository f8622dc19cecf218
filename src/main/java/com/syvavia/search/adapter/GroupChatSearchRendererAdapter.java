/*
 * Pages chat-thread search results scoped to one group into a renderer list. loadMore asks the
 * group search use case for the rows that start at the current count. The observer appends a page
 * on the main thread only when its echoed query text and skip match the adapter's query and size.
 * Otherwise it logs an exception and discards the page. An empty query sets the total to zero
 * instead of fetching.
 */
package com.syvavia.search.adapter;

import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.search.domain.GroupSearchThreadLegacyUC;
import com.syvavia.search.model.SearchMessageData;
import com.syvavia.search.model.SearchMessageResult;
import com.syvavia.search.model.SearchQuery;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class GroupChatSearchRendererAdapter extends SearchRendererAdapter<SearchMessageData> {

    /**
     * onError is not overridden, so failures go only to the base observer.
     */
    private final BaseSingleObserver<SearchMessageResult> observer = new BaseSingleObserver<SearchMessageResult>() {
        @Override
        public void onSuccess(@io.reactivex.annotations.NonNull SearchMessageResult searchMessageResult) {
            AdapteeCollection<SearchMessageData> collection = getCollection();
            SearchQuery search = searchMessageResult.getSearch();
            // A null query and a null echoed text compare equal here.
            if (!Objects.equal(getQuery(), search.getText())) {
                String message = String.format("query mismatch: search: %s return %s", getQuery(), search.getText());
                Timber.e(new Exception(message), message);
            } else {
                int currentSize = collection.size();
                // For example, a page requested at skip 20 is appended only if the list still
                // holds exactly 20 rows.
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

    public GroupChatSearchRendererAdapter(RendererBuilder<SearchMessageData> rendererBuilder, final String query, final String groupId) {
        super(rendererBuilder, new ListAdapteeCollection<SearchMessageData>(), query);
        // This must be assigned before loadMore runs, because loadMore passes groupId to the use
        // case.
        this.groupId = groupId;
        loadMore();
    }

    @Override
    protected void loadMore() {
        int skip = getCollection().size();
        if (!isEmptyQuery() && skip < getTotalMatching()) {
            // The argument order is group id, query, skip.
            GroupSearchThreadLegacyUC.INSTANCE.execute(groupId, getQuery(), skip).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        } else if (isEmptyQuery()) {
            setTotalMatching(0);
        }
    }
}
