/*
 * Paged card search adapter: it fetches pages of 25 results over RxEkoStream, appending only pages
 * that match the current query and collection size, then records the total and refreshes. The
 * groupId and isArchived filters are added to every request's options.
 */
package com.syvavia.card.adapter;

import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.CardRequestAction;
import com.syvavia.card.model.SearchCardResult;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.model.SearchQuery;
import com.google.common.base.Objects;
import com.google.gson.Gson;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class CardSearchRendererAdapter extends SearchRendererAdapter<CardSearchResultData> {

  private String groupId;
  private boolean isArchived;

  /**
   * Runs after doOnSuccess has appended the page, so notifyDataSetChanged sees the new rows. The
   * total match count is updated even when onSuccess dropped the page.
   */
  private final SingleObserver<SearchCardResult> observer = new SingleObserver<SearchCardResult>() {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(SearchCardResult result) {
      setTotalMatching(result.getTotalMatching());
      notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {

    }
  };

  public CardSearchRendererAdapter(RendererBuilder<CardSearchResultData> rendererBuilder,
                                   final String query, final String groupId, final boolean isArchived) {
    super(rendererBuilder, new ListAdapteeCollection<>(), query);
    this.groupId = groupId;
    this.isArchived = isArchived;
    // An empty query never triggers a request, here or in loadMore.
    if (!isEmptyQuery()) {
      loadMore();
    }
  }

  @Override
  protected void loadMore() {

    // The next page starts at the number of items already held, e.g. 25 items held with 60
    // matching requests start 25, limit 25.
    int start = getCollection().size();

    if (!isEmptyQuery() && start < getTotalMatching()) {

      RxEkoStream.INSTANCE.send(
              CardRequestAction.SEARCH_CARDS,
              getQuery(),
              getOptionParam(start, 25)
      )
              .map(response -> (JSONObject) response.getResult1().get())
              .map(json -> new Gson().fromJson(json.toString(), SearchCardResult.class))
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSuccess(this::onSuccess)
              .doOnError(this::onError)
              .subscribe(observer);
    }
  }

  void onSuccess(SearchCardResult result) {
    AdapteeCollection<CardSearchResultData> collection = getCollection();
    SearchQuery search = result.getSearch();
    // A response for a different query text is discarded, since it belongs to an earlier search.
    if (!Objects.equal(getQuery(), search.getText())) {
      String msg = String.format("query mismatch: search: %s return %s", getQuery(), search.getText());
      Timber.e(new Exception(msg), msg);
      return;
    }
    int currentSize = collection.size();
    // The page is appended only if its skip equals the current size, e.g. 50 held and skip 25 is
    // dropped, so no page is appended twice or out of order.
    if (!Objects.equal(currentSize, search.getSkip())) {
      String msg = String.format("current collection size mismatch: currentSize: %s skip %s", currentSize, search.getSkip());
      Timber.e(new Exception(msg), msg);
      return;
    }
    collection.addAll(result.getData());
  }

  void onError(Throwable e) {

  }

  @Override
  protected Map<String, Object> getOptionParam(int start, int limit) {
    Map<String, Object> optionParam = super.getOptionParam(start, limit);
    // groupId is sent only when set, while isArchived is always sent.
    if (groupId != null) optionParam.put("groupId", groupId);
    optionParam.put("isArchived", isArchived);
    return optionParam;
  }
}
