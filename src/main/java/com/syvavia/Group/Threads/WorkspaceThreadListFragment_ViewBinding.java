/*
 * ButterKnife binding for WorkspaceThreadListFragment: the constructor finds listView in the
 * source view by id and casts it to WorkspaceListView, and unbind clears that field and the stored
 * target. A second unbind throws IllegalStateException.
 */
package com.syvavia.Group.Threads;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views and handlers that WorkspaceThreadListFragment declares with ButterKnife annotations.
 */
public class WorkspaceThreadListFragment_ViewBinding implements Unbinder {
  private WorkspaceThreadListFragment target;

  @UiThread
  public WorkspaceThreadListFragment_ViewBinding(final WorkspaceThreadListFragment target, View source) {
    this.target = target;

    // Throws at bind time, naming the field, when the id is absent or the view is not a
    // WorkspaceListView.
    target.listView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.listView, "field 'listView'", WorkspaceListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkspaceThreadListFragment target = this.target;
    // The target is nulled before the field is cleared, so any repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
