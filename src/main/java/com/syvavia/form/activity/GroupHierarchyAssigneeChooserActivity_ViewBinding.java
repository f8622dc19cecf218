/*
 * Connects the chooser activity's fields to views found under a given root view and routes taps on
 * the create view to onClickCreate. The one-argument constructor uses the window's decor view as
 * the root, and unbind reverses the work and can run only once.
 */
package com.syvavia.form.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.workflow.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class GroupHierarchyAssigneeChooserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupHierarchyAssigneeChooserActivity target;

  private View createView;

  public GroupHierarchyAssigneeChooserActivity_ViewBinding(
    GroupHierarchyAssigneeChooserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupHierarchyAssigneeChooserActivity_ViewBinding(
    final GroupHierarchyAssigneeChooserActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of these views fails here rather than later in the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.listView, "field 'listView'", StickyListHeadersListView.class);
    View view = Utils.findRequiredView(source, com.syvavia.eko.R.id.create, "field 'create' and method 'onClickCreate'");
    target.create = Utils.castView(view, com.syvavia.eko.R.id.create, "field 'create'", LinearLayout.class);
    // Kept separately so unbind can still remove the listener after target.create has been
    // cleared.
    createView = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreate();
      }
    });
    target.descriptionContainer = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.description_container, "field 'descriptionContainer'", LinearLayout.class);
    target.description = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.description, "field 'description'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.syvavia.R.id.title, "field 'title'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.empty_view, "field 'emptyView'", TextView.class);
    target.conditionDetail = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.condition_detail, "field 'conditionDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupHierarchyAssigneeChooserActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
    target.create = null;
    target.descriptionContainer = null;
    target.description = null;
    target.title = null;
    target.emptyView = null;
    target.conditionDetail = null;

    // Removing the listener drops its reference to the activity.
    createView.setOnClickListener(null);
    createView = null;

    super.unbind();
  }
}
