/*
 * Binds the gallery fragment's grid and empty-state views from an inflated layout and clears them
 * again. The constructor looks up both views by the platform list and empty ids, throwing if
 * either is missing or has the wrong type.
 */
package com.syvavia.Group.Media;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.views.GridViewWithHeaderAndFooter;

public class WorkspaceMediaGalleryFragment_ViewBinding implements Unbinder {
  private WorkspaceMediaGalleryFragment target;

  public WorkspaceMediaGalleryFragment_ViewBinding(WorkspaceMediaGalleryFragment target,
      View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'gridView'", GridViewWithHeaderAndFooter.class);
    target.emptyView = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkspaceMediaGalleryFragment target = this.target;
    // Nulling the target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.emptyView = null;
  }
}
