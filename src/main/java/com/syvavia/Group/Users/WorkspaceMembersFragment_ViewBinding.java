/*
 * ButterKnife binding for WorkspaceMembersFragment: the constructor finds recyclerView in the
 * source view by id and casts it to RecyclerView, and unbind clears the field and the stored
 * target. A second unbind throws IllegalStateException.
 */
package com.syvavia.Group.Users;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers that WorkspaceMembersFragment declares with ButterKnife annotations.
 */
public class WorkspaceMembersFragment_ViewBinding implements Unbinder {
  private WorkspaceMembersFragment target;

  public WorkspaceMembersFragment_ViewBinding(final WorkspaceMembersFragment target, View source) {
    this.target = target;

    // Throws at bind time, naming recyclerView, when the id is absent or the view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.syvavia.voip.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkspaceMembersFragment target = this.target;
    // A target already nulled by an earlier unbind makes this call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
