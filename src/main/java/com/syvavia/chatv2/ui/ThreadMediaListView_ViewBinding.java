/*
 * Assigns the media list view's recycler, progress container, first-load placeholder and empty
 * view from its inflated layout, and clears them again on unbind.
 */
package com.syvavia.chatv2.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syvavia.chatv2.ui.customview.MediaEmptyView;
import com.syvavia.eko.R;

/**
 * Binds the views and click handlers that ThreadMediaListView declares with ButterKnife annotations.
 */
public class ThreadMediaListView_ViewBinding implements Unbinder {
  private ThreadMediaListView target;

  public ThreadMediaListView_ViewBinding(final ThreadMediaListView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.syvavia.voip.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.thread_media_progressbar_container, "field 'progressContainer'", View.class);
    target.firstLoadingView = Utils.findRequiredViewAsType(source, R.id.media_loading_view, "field 'firstLoadingView'", View.class);
    target.mediaEmptyView = Utils.findRequiredViewAsType(source, R.id.media_empty_view, "field 'mediaEmptyView'", MediaEmptyView.class);
  }

  @Override
  public void unbind() {
    ThreadMediaListView target = this.target;
    // Unbinding twice throws; after the first call the target no longer holds any of these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressContainer = null;
    target.firstLoadingView = null;
    target.mediaEmptyView = null;
  }
}
