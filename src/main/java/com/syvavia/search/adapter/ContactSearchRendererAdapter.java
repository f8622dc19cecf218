/*
 * Pages contact search results of 25 rows into a renderer list, or shows three Contacts.PROXY
 * placeholder rows when the query is empty. loadMore asks for the page that starts at the current
 * row count. The shared observer appends that page on the main thread only when its echoed query
 * and skip still match the adapter's state. Pages that do not match are logged and dropped.
 * Failures are left to the base observer, since onError is not overridden.
 */
package com.syvavia.search.adapter;

import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.contact.domain.SearchContactsLegacyUC;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.search.model.SearchNetworkContactsResult;
import com.syvavia.search.model.SearchQuery;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class ContactSearchRendererAdapter extends SearchRendererAdapter<Contact> {

    private final BaseSingleObserver<SearchNetworkContactsResult> observer = new BaseSingleObserver<SearchNetworkContactsResult>() {
        @Override
        public void onSuccess(@io.reactivex.annotations.NonNull SearchNetworkContactsResult searchNetworkContactsResult) {
            AdapteeCollection<Contact> collection = getCollection();
            SearchQuery search = searchNetworkContactsResult.getSearch();
            // A null query and a null echoed text count as equal under Objects.equal.
            if (!Objects.equal(getQuery(), search.getText())) {
                String message = String.format("query mismatch: search: %s return %s", getQuery(), search.getText());
                Timber.e(new Exception(message), message);
            } else {
                int currentSize = collection.size();
                // Example: with 25 rows held, a page requested at skip 25 is appended; a duplicate
                // answer for skip 25 that arrives after the list grew to 50 is discarded.
                if (!Objects.equal(currentSize, search.getSkip())) {
                    String message = String.format("current collection size mismatch: currentSize: %s skip %s", currentSize, search.getSkip());
                    Timber.e(new Exception(message), message);
                } else {
                    setTotalMatching(searchNetworkContactsResult.getTotalMatching());
                    // Rows go straight into the collection rather than through the adapter's
                    // addAll, and notifyDataSetChanged then refreshes the list.
                    collection.addAll(searchNetworkContactsResult.getData());
                    notifyDataSetChanged();
                }
            }
        }
    };

    public ContactSearchRendererAdapter(RendererBuilder<Contact> rendererBuilder) {
        // The empty query selects the placeholder branch of the constructor below.
        this(rendererBuilder, "");
    }

    public ContactSearchRendererAdapter(RendererBuilder<Contact> rendererBuilder, final String query) {
        super(rendererBuilder, new ListAdapteeCollection<Contact>(), query);

        // No fetch runs for an empty query; the three placeholders fill the list instead.
        if (isEmptyQuery()) {
            AdapteeCollection<Contact> collection = getCollection();
            collection.add(Contacts.PROXY);
            collection.add(Contacts.PROXY);
            collection.add(Contacts.PROXY);
        } else {
            loadMore();
        }
    }

    @Override
    protected void loadMore() {
        // There is no empty-query branch here, so getTotalMatching is left unchanged for an empty
        // query.
        int skip = getCollection().size();
        if (!isEmptyQuery() && skip < getTotalMatching()) {
            // Requests 25 rows starting at offset skip; the last argument is passed as an empty
            // string.
            SearchContactsLegacyUC.INSTANCE.execute(getQuery(), skip, 25, "").observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }
    }
}
