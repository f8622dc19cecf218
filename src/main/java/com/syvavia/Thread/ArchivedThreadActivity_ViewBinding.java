/*
 * Looks up the activity's empty-state text, topic list and toolbar in the source view and assigns
 * them to its fields. It fails while binding if a view with the required id is missing or has
 * another type. unbind clears the fields again.
 */
package com.syvavia.Thread;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views and handlers that ArchivedThreadActivity declares with ButterKnife annotations.
 */
public class ArchivedThreadActivity_ViewBinding implements Unbinder {
  private ArchivedThreadActivity target;

  @UiThread
  public ArchivedThreadActivity_ViewBinding(final ArchivedThreadActivity target, View source) {
    this.target = target;

    target.mEmptyTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.no_archived_topics_textview, "field 'mEmptyTextView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.listView, "field 'mListView'", ArchivedThreadListView.class);
    // The toolbar id comes from another module's R class than the other two views.
    target.mToolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivedThreadActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyTextView = null;
    target.mListView = null;
    target.mToolbar = null;
  }
}
