/*
 * Pages card-member search results for a query into a renderer collection, 20 at a time. For an
 * empty query the collection gets three Contacts.PROXY entries and no request is sent; otherwise
 * the constructor asks for the first page. loadMore sends SEARCH_MEMBERS through RxEkoStream with
 * the query, card id and paging options, and parses the JSON reply with Gson. On the main thread
 * onSuccess first appends the page, then the observer stores the reported total, publishes whether
 * it is zero and redraws.
 */
package com.syvavia.card.adapter;

import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.CardRequestAction;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.model.SearchNetworkContactsResult;
import com.syvavia.search.model.SearchQuery;
import com.google.common.base.Objects;
import com.google.gson.Gson;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

import rx.subjects.PublishSubject;

import timber.log.Timber;

public class CardSharedUserSearchRendererAdapter extends SearchRendererAdapter<Contact> {

    private static final int PAGE_SIZE = 20;

    private final String cardId;
    /**
     * Emits true when the server reports zero matches and false otherwise, once per successful
     * reply.
     */
    private PublishSubject<Boolean> emptyResultSubject = PublishSubject.create();

    public CardSharedUserSearchRendererAdapter(String cardId, RendererBuilder<Contact> rb, String query) {
        super(rb, new ListAdapteeCollection<>(), query);
        this.cardId = cardId;

        // With an empty query the list gets three Contacts.PROXY rows and loadMore never requests
        // anything.
        if (isEmptyQuery()) {
            AdapteeCollection<Contact> adapteeCollection = getCollection();
            adapteeCollection.add(Contacts.PROXY);
            adapteeCollection.add(Contacts.PROXY);
            adapteeCollection.add(Contacts.PROXY);
        } else {
            // loadMore requests only while the collection is smaller than getTotalMatching, so
            // whether this first call sends anything depends on the total the base class starts
            // with.
            loadMore();
        }
    }

    public PublishSubject<Boolean> subscribeEmptyResult() {
        return emptyResultSubject;
    }

    @Override
    protected void loadMore() {
        final int currentSize = getCollection().size();

        // nothing is loaded for an empty query
        if (isEmptyQuery()) {
            return;
        }

        // Example: with a total of 45 and 40 items loaded, it requests from skip 40 with a page
        // size of 20, and the server answers with the last 5; once 45 are loaded no request is
        // sent.
        if (currentSize < getTotalMatching()) {
            RxEkoStream.INSTANCE.send(CardRequestAction.SEARCH_MEMBERS, getQuery(), cardId, getOptionParam(currentSize, PAGE_SIZE))
                    .map(rpcCallback -> (JSONObject) rpcCallback.getResult1().get())
                    .map(jsonObject -> (new Gson()).fromJson(jsonObject.toString(), SearchNetworkContactsResult.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(this::onSuccess)
                    .doOnError(this::onError)
                    .subscribe(observer);
        }
    }

    /**
     * Runs after doOnSuccess and updates the total even when onSuccess dropped the page, so the
     * next loadMore compares against the latest total.
     */
    private final SingleObserver<SearchNetworkContactsResult> observer = new SingleObserver<SearchNetworkContactsResult>() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onSuccess(SearchNetworkContactsResult result) {
            setTotalMatching(result.getTotalMatching());
            emptyResultSubject.onNext(result.getTotalMatching() == 0);
            notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
        }
    };

    /**
     * Runs on the main thread before the observer; it appends a page only if it answers the current
     * query and starts exactly where the collection ends.
     */
    void onSuccess(SearchNetworkContactsResult result) {
        AdapteeCollection<Contact> collection = getCollection();
        SearchQuery searchQuery = result.getSearch();

        // A reply to an earlier query is logged and dropped, so results from different queries
        // never mix.
        if (!Objects.equal(getQuery(), searchQuery.getText())) {
            String message = String.format("query mismatch: search: %s return %s", getQuery(), searchQuery.getText());
            Timber.e(new Exception(message), message);
            return;
        }

        int currentSize = collection.size();

        // The page must start where the collection ends: with 20 items, a reply with skip 20 is
        // appended, while a repeated reply with skip 0 is logged and dropped.
        if (!Objects.equal(currentSize, searchQuery.getSkip())) {
            String message = String.format("current collection size mismatch: currentSize: %s skip %s", currentSize, searchQuery.getSkip());
            Timber.e(new Exception(message), message);
            return;
        }

        // Only appends; the redraw comes from the observer that runs next.
        collection.addAll(result.getData());
    }

    void onError(Throwable throwable) {
    }
}
