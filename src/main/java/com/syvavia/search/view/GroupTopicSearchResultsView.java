/*
 * Shows the topics that match a query within one group. newRendererAdapter builds a topic renderer
 * from the query, hides the result count, and passes the group id from construction to the adapter
 * along with the query.
 */
package com.syvavia.search.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.search.adapter.GroupChatSearchRendererAdapter;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.renderer.GroupTopicSearchRenderer;
import com.pedrogomez.renderers.RendererBuilder;

public class GroupTopicSearchResultsView extends SearchResultsView {

  private String groupId;

  /**
   * Only this constructor sets groupId. The inflation constructors leave it null, so the adapter
   * would receive null.
   */
  public GroupTopicSearchResultsView(Context context, String groupId) {
    super(context);
    this.groupId = groupId;
  }

  public GroupTopicSearchResultsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GroupTopicSearchResultsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public GroupTopicSearchResultsView(Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected SearchRendererAdapter<?> newRendererAdapter(String query) {
    RendererBuilder builder = new RendererBuilder<>(new GroupTopicSearchRenderer(query));
    // Hides the result count each time a new adapter is built.
    showSearchCount(false);
    return new GroupChatSearchRendererAdapter(builder, query,groupId);
  }
}
