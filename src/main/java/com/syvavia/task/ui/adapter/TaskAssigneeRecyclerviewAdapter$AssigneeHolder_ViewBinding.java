/*
 * Looks up the avatar, name text and status icon in an assignee row by id and stores them on
 * AssigneeHolder. unbind clears those fields once and fails on a second call.
 */
package com.syvavia.task.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.ekocustom.ascender.R;

public class TaskAssigneeRecyclerviewAdapter$AssigneeHolder_ViewBinding implements Unbinder {
  private TaskAssigneeRecyclerviewAdapter.AssigneeHolder target;

  @UiThread
  public TaskAssigneeRecyclerviewAdapter$AssigneeHolder_ViewBinding(TaskAssigneeRecyclerviewAdapter.AssigneeHolder target,
      View source) {
    this.target = target;

    // The avatar id comes from com.ekocustom.ascender.R, while the other two ids come from
    // com.syvavia.eko.R; if the row layout lacks any of them, findRequiredViewAsType throws.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'imageView'", AvatarView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.ranking_name_textview, "field 'userNameTextView'", TextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.ic_status, "field 'statusIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAssigneeRecyclerviewAdapter.AssigneeHolder target = this.target;
    // target doubles as the bound flag, so unbind can be used only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.userNameTextView = null;
    target.statusIcon = null;
  }
}
