/*
 * Searches contacts for a user picker in pages of 25, starting at the current collection size.
 * Each returned page is written to Realm in an asynchronous transaction before delivery moves to
 * the main thread. A fresh observer per request checks that the query and skip still match. It
 * then stores the total, adds the contacts, emits the total on resultSubject and refreshes the
 * list.
 */
package com.syvavia.search.adapter;

import com.syvavia.App.RealmLogger;
import com.syvavia.contacts.model.Contact;
import com.syvavia.data.contact.domain.SearchContactsLegacyUC;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.search.model.SearchNetworkContactsResult;
import com.syvavia.search.model.SearchQuery;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rx.subjects.PublishSubject;

import timber.log.Timber;

public class UserPickerSearchRendererAdapter extends ContactSearchRendererAdapter {

  /**
   * Only emissions made after subscribing are delivered; a total emitted earlier is not replayed.
   */
  private PublishSubject<Integer> resultSubject = PublishSubject.create();

  public UserPickerSearchRendererAdapter(
      RendererBuilder<Contact> rendererBuilder) {
    super(rendererBuilder);
  }

  public UserPickerSearchRendererAdapter(
      RendererBuilder<Contact> rendererBuilder, String query) {
    super(rendererBuilder, query);
  }

  public PublishSubject<Integer> subscribeResults(){
    return resultSubject;
  }

  @Override
  protected void loadMore() {
    int collectionSize = getCollection().size();
    // With 25 contacts held, this requests skip 25 with limit 25. An empty query makes no request
    // and sets no total here.
    if (!isEmptyQuery() && collectionSize < getTotalMatching()) {
      SearchContactsLegacyUC.INSTANCE.execute(getQuery(), collectionSize,
          25, "")
          .map(searchNetworkContactsResult -> {
            // Runs inside map, before the observeOn switch, so the write starts on the thread the
            // search emits on. copyToRealmOrUpdate inserts new records and updates existing ones.
            RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), realm ->
                realm.copyToRealmOrUpdate(searchNetworkContactsResult.getData()));
            return searchNetworkContactsResult;
          })
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(getObserver());
    }
  }

  /**
   * Returns a new observer on each call, so every page request gets its own callback.
   */
  private final BaseSingleObserver<SearchNetworkContactsResult> getObserver() {
    return new BaseSingleObserver<SearchNetworkContactsResult>() {
      @Override
      public void onSuccess(SearchNetworkContactsResult searchResult) {
        AdapteeCollection<Contact> collection = getCollection();
        SearchQuery search = searchResult.getSearch();
        if (!Objects.equal(getQuery(), search.getText())) {
          String msg = String
              .format("query mismatch: search: %s return %s", getQuery(),
                  search.getText());
          Timber.e(new Exception(msg), msg);
          return;
        }
        int currentSize = collection.size();
        // A page whose skip differs from the current size comes from an older request; it is
        // dropped so that contacts are not added twice.
        if (!Objects.equal(currentSize, search.getSkip())) {
          String msg = String
              .format("current collection size mismatch: currentSize: %s skip %s",
                  currentSize, search.getSkip());
          Timber.e(new Exception(msg), msg);
          return;
        }

        setTotalMatching(searchResult.getTotalMatching());
        // Contacts are added straight into the collection; the list refresh happens a few lines
        // later.
        collection.addAll(searchResult.getData());
        // The total is emitted only after the contacts have been added, so subscribers see a
        // collection that matches the count.
        resultSubject.onNext(searchResult.getTotalMatching());
        notifyDataSetChanged();
      }
    };
  }
}
