/*
 * Shows the messages matching a query, with no group scope. newRendererAdapter builds a message
 * renderer from the query and an adapter from the builder and query. Unlike the group views, it
 * does not hide the result count.
 */
package com.syvavia.search.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.search.adapter.MessageSearchRendererAdapter;
import com.syvavia.search.adapter.SearchRendererAdapter;
import com.syvavia.search.renderer.MessageSearchRenderer;
import com.pedrogomez.renderers.RendererBuilder;

public class MessageSearchResultsView extends SearchResultsView {

  public MessageSearchResultsView(Context context) {
    super(context);
  }

  public MessageSearchResultsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MessageSearchResultsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public MessageSearchResultsView(Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected SearchRendererAdapter<?> newRendererAdapter(String query) {
    // The query goes to both the renderer and the adapter.
    RendererBuilder builder = new RendererBuilder<>(new MessageSearchRenderer(query));
    return new MessageSearchRendererAdapter(builder , query);
  }
}
