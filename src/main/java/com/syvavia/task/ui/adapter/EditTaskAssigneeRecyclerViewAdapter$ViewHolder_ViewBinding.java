/*
 * Connects the assignee row holder's avatar, "more" container and counter text to views found in
 * the row layout, and unbind clears those fields again. A second unbind throws because the target
 * is nulled on the first.
 */
package com.syvavia.task.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public class EditTaskAssigneeRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditTaskAssigneeRecyclerViewAdapter.ViewHolder target;

  public EditTaskAssigneeRecyclerViewAdapter$ViewHolder_ViewBinding(EditTaskAssigneeRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.create_task_assignee_item_imageview, "field 'imageView'", AvatarView.class);
    target.moreContainer = Utils.findRequiredView(source, R.id.create_task_assignee_item_more_imageview, "field 'moreContainer'");
    target.moreTextView = Utils.findRequiredViewAsType(source, R.id.create_task_assignee_item_more_textview, "field 'moreTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EditTaskAssigneeRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.moreContainer = null;
    target.moreTextView = null;
  }
}
