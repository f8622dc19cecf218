/*
 * Pages group member search results for one group into a renderer list and fetches only when the
 * query is non-empty. loadMore takes its offset from the group user list kept by the base class,
 * while the observer checks the echoed skip against the collection size. A query mismatch drops
 * the page; a size mismatch is only logged, and the rows are still appended. The page's total and
 * rows are then passed to setGroupUserDataMatching.
 */
package com.syvavia.search.adapter;

import com.syvavia.Models.GroupUserDB;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.search.domain.SearchContactsGroupLegacyUC;
import com.syvavia.search.model.SearchNetworkContactsGroupResult;
import com.syvavia.search.model.SearchQuery;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class MemberGroupSearchRendererAdapter extends SearchMemberGroupRendererAdapter<GroupUserDB> {

    /**
     * onError is not overridden, so failures reach only the base observer.
     */
    private final BaseSingleObserver<SearchNetworkContactsGroupResult> observer = new BaseSingleObserver<SearchNetworkContactsGroupResult>() {
        @Override
        public void onSuccess(@io.reactivex.annotations.NonNull SearchNetworkContactsGroupResult searchNetworkContactsResult) {
            AdapteeCollection<GroupUserDB> collection = getCollection();
            SearchQuery search = searchNetworkContactsResult.getSearch();
            // A null query and a null echoed text compare equal under Objects.equal.
            if (!Objects.equal(getQuery(), search.getText())) {
                String message = String.format("query mismatch: search: %s return %s", getQuery(), search.getText());
                Timber.e(new Exception(message), message);
            } else {
                int currentSize = collection.size();
                // Unlike the query check, this branch does not stop the append below, so a page at
                // an unexpected offset is still added after the log.
                if (!Objects.equal(currentSize, search.getSkip())) {
                    String message = String.format("current collection size mismatch: currentSize: %s skip %s", currentSize, search.getSkip());
                    Timber.e(new Exception(message), message);
                }
                collection.addAll(searchNetworkContactsResult.getData());
                // This receives the same rows that were just added to the collection, together
                // with the new total.
                setGroupUserDataMatching(searchNetworkContactsResult.getTotalMatching(), searchNetworkContactsResult.getData());
            }
        }
    };

    public MemberGroupSearchRendererAdapter(RendererBuilder<GroupUserDB> rendererBuilder) {
        // The empty query and group id make the constructor below skip the fetch.
        this(rendererBuilder, "", "");
    }

    public MemberGroupSearchRendererAdapter(RendererBuilder<GroupUserDB> rendererBuilder, final String query, final String queryGroupId) {
        super(rendererBuilder, new ListAdapteeCollection<GroupUserDB>(), query, queryGroupId);

        // For an empty query nothing is requested and the list starts empty.
        if (!isEmptyQuery()) {
            loadMore();
        }
    }

    @Override
    protected void loadMore() {
        // The offset comes from getGroupUserDBList, not from the collection counted in onSuccess;
        // both must grow together for the skip check there to pass.
        int skip = getGroupUserDBList().size();
        if (!isEmptyQuery() && skip < getTotalMatching()) {
            // The argument order is query, group id, skip.
            SearchContactsGroupLegacyUC.INSTANCE.execute(getQuery(), getQueryGroupId(), skip).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }
    }
}
