/*
 * Connects TaskCommentActivity's comment container and toolbar fields to views under a given root,
 * after BaseActivity_ViewBinding has bound its own, and clears them again on unbind in the reverse
 * order.
 */
package com.syvavia.task.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;

/**
 * Binds the comment container and the activity's own toolbar field after the base bindings.
 */
public class TaskCommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TaskCommentActivity target;

  public TaskCommentActivity_ViewBinding(TaskCommentActivity target) {
    // Without an explicit root, lookups search the whole window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TaskCommentActivity_ViewBinding(TaskCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws if the id is absent or the view is of another type, and the message
    // names the field that failed.
    target.taskCommentContainer = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.task_comment_container, "field 'taskCommentContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
  }

  @Override
  public void unbind() {
    TaskCommentActivity target = this.target;
    // target is nulled on the first unbind, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskCommentContainer = null;
    target.toolbar = null;

    // This binding's fields are cleared first, then the base binding clears its own.
    super.unbind();
  }
}
