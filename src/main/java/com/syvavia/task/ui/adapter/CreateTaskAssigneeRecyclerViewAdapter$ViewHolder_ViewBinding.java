/*
 * Binds an assignee row's avatar, "more" container and counter text from the layout into the
 * adapter's view holder by id; it fails if any of them is missing. unbind nulls those fields and
 * the holder reference, so calling it a second time throws IllegalStateException.
 */
package com.syvavia.task.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public class CreateTaskAssigneeRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateTaskAssigneeRecyclerViewAdapter.ViewHolder target;

  public CreateTaskAssigneeRecyclerViewAdapter$ViewHolder_ViewBinding(CreateTaskAssigneeRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.create_task_assignee_item_imageview, "field 'imageView'", AvatarView.class);
    // moreContainer is bound as a plain View, so any view type under this id is accepted.
    target.moreContainer = Utils.findRequiredView(source, R.id.create_task_assignee_item_more_imageview, "field 'moreContainer'");
    target.moreTextView = Utils.findRequiredViewAsType(source, R.id.create_task_assignee_item_more_textview, "field 'moreTextView'", TextView.class);
  }

  /**
   * No listeners were attached, so unbinding only clears the three fields.
   */
  @Override
  public void unbind() {
    CreateTaskAssigneeRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.moreContainer = null;
    target.moreTextView = null;
  }
}
