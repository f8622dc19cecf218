/*
 * Shows the messages that match a query within one group, as a page of search results.
 * newRendererAdapter pairs a message renderer that gets the query and the hosting activity with an
 * adapter that gets the group id, and it hides the result count.
 */
package com.syvavia.search.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.eko.R;
import com.syvavia.search.adapter.GroupMessageSearchRendererAdapter;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.renderer.GroupMessageSearchRenderer;
import com.pedrogomez.renderers.RendererBuilder;

public class GroupMessageSearchResultsView extends SearchResultsView {

  private String       groupId;
  private Activity activity;

  /**
   * Only this constructor sets groupId and activity. The inflation constructors leave both null,
   * so the renderer and adapter would then receive null.
   */
  public GroupMessageSearchResultsView(Activity activity, String groupId) {
    super(activity);
    this.groupId = groupId;
    this.activity = activity;
  }

    public Activity getActivity() {
        return activity;
    }

    public GroupMessageSearchResultsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GroupMessageSearchResultsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public GroupMessageSearchResultsView(Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected SearchRendererAdapter<?> newRendererAdapter(String query) {

    RendererBuilder builder = new RendererBuilder<>(new GroupMessageSearchRenderer(query,getActivity()));
    // Hides the result count each time a new adapter is built for a query.
    showSearchCount(false);
    return new GroupMessageSearchRendererAdapter(builder, query, groupId);
  }

  /**
   * The string resource shown while the query is empty.
   */
  @Override protected int emptyQueryStageRes() {
    return R.string.empty_stage_search;
  }
}
