/*
 * Base for paged search lists over one trimmed query. It keeps the empty-query flag and the last
 * known total, and publishes total updates or an error through totalMatching(). getItem calls
 * loadMore when the last row is bound; subclasses override loadMore to fetch the next page and
 * report the count via setTotalMatching. getOptionParam builds the skip/limit map for a page
 * request.
 */
package com.syvavia.search.adapter;

import android.text.TextUtils;

import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class SearchRendererAdapter<ITEM> extends RVRendererAdapter<ITEM> {

  private final String query;
  private final boolean emptyQuery;
  /**
   * Integer.MAX_VALUE means no total is known yet, so a size-below-total check passes before the
   * first result.
   */
  private int totalMatching = Integer.MAX_VALUE;
  private PublishSubject<Integer> totalMatchingSubject = PublishSubject.create();

  protected SearchRendererAdapter(RendererBuilder<ITEM> rendererBuilder, AdapteeCollection<ITEM> collection, final String query) {
    super(rendererBuilder, collection);
    this.query = Strings.nullToEmpty(query).trim();
    this.emptyQuery = TextUtils.isEmpty(this.query);
  }

  public String getQuery() {
    return query;
  }

  public boolean isEmptyQuery() {
    return emptyQuery;
  }

  protected int getTotalMatching() {
    return totalMatching;
  }

  protected void setTotalMatching(final int totalMatching) {
    this.totalMatching = totalMatching;
    // Stores the new total first, then emits it, so subscribers that read getTotalMatching see the
    // new value.
    totalMatchingSubject.onNext(totalMatching);
  }

  protected void setResultError(Throwable error) {
    // onError ends the subject: in RxJava 1, later onNext calls are ignored and no more totals
    // reach subscribers.
    totalMatchingSubject.onError(error);
  }

  public Observable<Integer> totalMatching() {
    return totalMatchingSubject;
  }

  @Override
  public ITEM getItem(final int position) {
    if (shouldLoadMoreItem(position)) {
      loadMore();
    }
    return super.getItem(position);
  }

  protected boolean shouldLoadMoreItem(final int position) {
    // For 25 items this matches position 24; an empty list gives -1 and never matches.
    if (position == getItemCount() - 1) {
      return true;
    }
    return false;
  }

  protected Map<String,Object> getOptionParam(int currentSize, int limit){
    Map<String, Object> optionMap = Maps.newHashMap();
    // For example, getOptionParam(50, 25) yields skip 50 and limit 25.
    optionMap.put("skip", currentSize);
    optionMap.put("limit", limit);
    return optionMap;
  }

  // do nothing for now
  protected void loadMore() {}


}
