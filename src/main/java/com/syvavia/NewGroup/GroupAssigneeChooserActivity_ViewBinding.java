/*
 * Binds GroupAssigneeChooserActivity's annotated view fields and click handlers to the inflated
 * layout, following the ButterKnife pattern. The constructor looks up each required view by id and
 * casts it to the field's type. It also attaches debouncing click listeners that call
 * onSelectAllChanged and didClickFlowButton. unbind reverses all of this. The base class binding
 * runs first in the constructor and last in unbind.
 */
package com.syvavia.NewGroup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.R;

public class GroupAssigneeChooserActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private GroupAssigneeChooserActivity target;

  /**
   * Views that carry listeners are kept so that unbind can detach them.
   */
  private View viewSelectedUsers;

  private View viewSelectAllCheckbox;

  public GroupAssigneeChooserActivity_ViewBinding(GroupAssigneeChooserActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GroupAssigneeChooserActivity_ViewBinding(final GroupAssigneeChooserActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", EditText.class);
    target.boundedScrollView = Utils.findRequiredViewAsType(source, R.id.boundedScrollView, "field 'boundedScrollView'", ScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.submitProgressBar = Utils.findRequiredViewAsType(source, R.id.submitProgressBar, "field 'submitProgressBar'", ProgressBar.class);
    target.createText = Utils.findRequiredViewAsType(source, R.id.createText, "field 'createText'", TextView.class);
    target.createGroup = Utils.findRequiredView(source, R.id.create, "field 'createGroup'");
    target.groupCoverPhoto = Utils.findRequiredViewAsType(source, R.id.groupCoverPhoto, "field 'groupCoverPhoto'", ImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mGroupDataView = Utils.findRequiredView(source, R.id.groupDataContainer, "field 'mGroupDataView'");
    // The checkbox is both a bound field and a click target, so it is found once and reused for
    // the listener.
    View view = Utils.findRequiredView(source, R.id.select_all_checkbox, "field 'checkBoxSelectAll' and method 'onSelectAllChanged'");
    target.checkBoxSelectAll = Utils.castView(view, R.id.select_all_checkbox, "field 'checkBoxSelectAll'", CheckBox.class);
    viewSelectAllCheckbox = view;
    // DebouncingOnClickListener drops rapid repeat clicks. onSelectAllChanged reads the checkbox
    // state after the click has toggled it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllChanged();
      }
    });
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.selectAllView = Utils.findRequiredViewAsType(source, R.id.select_all_view, "field 'selectAllView'", RelativeLayout.class);
    // The selected-users area has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.selectedUsers, "method 'didClickFlowButton'");
    viewSelectedUsers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickFlowButton();
      }
    });
  }

  @Override
  public void unbind() {
    GroupAssigneeChooserActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.boundedScrollView = null;
    target.progressBar = null;
    target.submitProgressBar = null;
    target.createText = null;
    target.createGroup = null;
    target.groupCoverPhoto = null;
    target.groupName = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.mGroupDataView = null;
    target.checkBoxSelectAll = null;
    target.description = null;
    target.selectAllView = null;

    // Listeners are removed so that the views no longer call into the activity.
    viewSelectAllCheckbox.setOnClickListener(null);
    viewSelectAllCheckbox = null;
    viewSelectedUsers.setOnClickListener(null);
    viewSelectedUsers = null;

    super.unbind();
  }
}
