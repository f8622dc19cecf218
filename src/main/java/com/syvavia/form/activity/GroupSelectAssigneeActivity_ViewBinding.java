/*
 * Connects the select-assignee activity's fields to views under a root view and wires two click
 * targets: the create view to onClickCreate and the select-all checkbox to onSelectAllChanged. The
 * one-argument constructor roots the lookups at the window's decor view. unbind clears every
 * field, detaches both listeners and refuses a second call.
 */
package com.syvavia.form.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.workflow.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class GroupSelectAssigneeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupSelectAssigneeActivity target;

  private View createView;
  private View selectAllCheckboxView;

  public GroupSelectAssigneeActivity_ViewBinding(GroupSelectAssigneeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupSelectAssigneeActivity_ViewBinding(final GroupSelectAssigneeActivity target,
    View source) {
    super(target, source);

    this.target = target;

    // Every lookup throws when the id is absent or the view is of another type, so a layout
    // missing any listed view, the search views included, fails when the binding is built.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.listView, "field 'listView'", StickyListHeadersListView.class);
    View view = Utils.findRequiredView(source, com.syvavia.eko.R.id.create, "field 'create' and method 'onClickCreate'");
    target.create = Utils.castView(view, com.syvavia.eko.R.id.create, "field 'create'", LinearLayout.class);
    // Kept so unbind can still detach the listener after target.create has been cleared.
    createView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onClickCreate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreate();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.empty_view, "field 'emptyView'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.search, "field 'search'", TintedEditText.class);
    // The local view is reused for the checkbox. Its click listener is the only route to
    // onSelectAllChanged, so setChecked calls in the activity never reach the presenter this way.
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.select_all_checkbox, "field 'checkBoxSelectAll' and method 'onSelectAllChanged'");
    target.checkBoxSelectAll = Utils.castView(view, com.syvavia.eko.R.id.select_all_checkbox, "field 'checkBoxSelectAll'", CheckBox.class);
    // Kept for the same reason as createView: unbind needs it after the field is cleared.
    selectAllCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllChanged();
      }
    });
    target.descriptionContainer = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.description_container, "field 'descriptionContainer'", LinearLayout.class);
    target.description = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.description, "field 'description'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.syvavia.R.id.title, "field 'title'", TextView.class);
    target.selectAllView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.select_all_view, "field 'selectAllView'", RelativeLayout.class);
    target.searchContainer = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.search_container, "field 'searchContainer'", FrameLayout.class);
    target.searchListView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.search_listView, "field 'searchListView'", StickyListHeadersListView.class);
    target.emptySearchView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.empty_search_view, "field 'emptySearchView'", TextView.class);
    target.conditionDetail = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.condition_detail, "field 'conditionDetail'", TextView.class);
    target.searchbar = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.searchbar_container, "field 'searchbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GroupSelectAssigneeActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
    target.create = null;
    target.emptyView = null;
    target.search = null;
    target.checkBoxSelectAll = null;
    target.descriptionContainer = null;
    target.description = null;
    target.title = null;
    target.selectAllView = null;
    target.searchContainer = null;
    target.searchListView = null;
    target.emptySearchView = null;
    target.conditionDetail = null;
    target.searchbar = null;

    // Listeners are removed through the kept references because the matching target fields were
    // already set to null above.
    createView.setOnClickListener(null);
    createView = null;
    selectAllCheckboxView.setOnClickListener(null);
    selectAllCheckboxView = null;

    // The parent's unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
