/*
 * Pages message search results for one query into a renderer-backed list. The constructor stores
 * the trimmed query and its empty flag, then requests the first page. Each later loadMore asks for
 * the page that starts at the current collection size. Results come back on the main thread
 * through one shared observer. That observer drops any response whose query text or skip offset no
 * longer matches the adapter; otherwise it records the total, appends the items and refreshes the
 * list, while failures go to setResultError.
 */
package com.syvavia.search.adapter;

import android.text.TextUtils;

import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.search.domain.SearchMessageLegacyUC;
import com.syvavia.search.model.SearchMessageData;
import com.syvavia.search.model.SearchMessageResult;
import com.syvavia.search.model.SearchQuery;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class MessageSearchRendererV2Adapter
    extends SearchRendererV2Adapter<SearchMessageData> {

  /**
   * A single observer serves every page request, and it reads the collection size when each result
   * is delivered, not when the request was sent.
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
            String msg =
                String.format("query mismatch: search: %s return %s", getQuery(), search.getText());
            Timber.e(new Exception(msg), msg);
            return;
          }
          int currentSize = collection.size();
          // A page is appended only if its skip equals the current size. Example: two requests
          // both go out with skip 0, and the first appends 20 items; the second then arrives with
          // skip 0 against size 20 and is dropped, so no rows are duplicated.
          if (!Objects.equal(currentSize, search.getSkip())) {
            String msg = String
                .format("current collection size mismatch: currentSize: %s skip %s", currentSize,
                    search.getSkip());
            Timber.e(new Exception(msg), msg);
            return;
          }
          // The total is stored before the items are added, so the next loadMore compares the new
          // size against the fresh count.
          setTotalMatching(searchResult.getTotalMatching());
          addAll(searchResult.getData());
          notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
          // Passes the failure to the superclass's result-error hook, then to the base observer's
          // own handling.
          setResultError(e);
          super.onError(e);
        }
      };

  /**
   * The query is trimmed and stored on the superclass before the first page is requested.
   */
  public MessageSearchRendererV2Adapter(
      RendererBuilder<SearchMessageData> rendererBuilder, final String query) {
    super(rendererBuilder, new ListAdapteeCollection<SearchMessageData>());
    setQuery(Strings.nullToEmpty(query).trim());
    // The check runs on the trimmed value, so a query of only spaces counts as empty.
    setEmptyQuery(TextUtils.isEmpty(getQuery()));
    Timber.e(">>>>>>>>>>>>>>>>MessageSearchRendererAdapter");
    // This call must come after setQuery and setEmptyQuery, because loadMore reads both.
    loadMore();
  }

  @Override
  protected void loadMore() {
    int collectionSize = getCollection().size();
    Timber.e(">>>>>>>>>>>>>>>>loadmore");
    // Fetches the next page starting at the current size; for example, with 40 items held it sends
    // skip 40. Once the size reaches the reported total, no request is made.
    if (!isEmptyQuery() && collectionSize < getTotalMatching()) {
      SearchMessageLegacyUC.INSTANCE.execute(getQuery(), collectionSize)
          .observeOn(AndroidSchedulers.mainThread())
          .doOnError(throwable -> {
                Timber.e(">>>>>>>>>>>>>>error: " + throwable.getMessage());
              }
          )
          .subscribe(observer);
    } else if (isEmptyQuery()) {
      // An empty query never reaches the search; the total is reported as zero instead.
      Timber.e(">>>>>>>>>>>>>>>>emptyQuery");
      setTotalMatching(0);
    }
  }
}
