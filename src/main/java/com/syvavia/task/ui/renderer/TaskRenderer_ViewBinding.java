/*
 * Wires a TaskRenderer to its inflated row by looking up each required view by id, casting it to
 * the field's type and assigning it straight into the renderer's package-visible fields. Three
 * views also get click listeners that forward to the renderer's checkbox, row and trash handlers.
 * unbind reverses all of this by clearing every field and detaching each listener, and can be
 * called only once. The constructor must run on a view that contains every listed id.
 */
package com.syvavia.task.ui.renderer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.task.view.CheckBoxTaskView;

public class TaskRenderer_ViewBinding implements Unbinder {
  /**
   * Holds the renderer until unbind. Being null afterwards is what marks the bindings as cleared.
   */
  private TaskRenderer target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View checkBoxClickView;
  private View taskItemParentView;
  private View taskTrashButtonView;

  /**
   * Each lookup fails immediately when its id is missing or has the wrong type, and the quoted
   * description names the field or method involved in the error message.
   */
  public TaskRenderer_ViewBinding(final TaskRenderer target, View source) {
    this.target = target;

    View view;
    target.taskTitleTextView = Utils.findRequiredViewAsType(source, R.id.task_title_textview, "field 'taskTitleTextView'", TextView.class);
    target.avatarContainer = Utils.findRequiredViewAsType(source, R.id.task_avatar_container, "field 'avatarContainer'", RelativeLayout.class);
    target.avatarViewFirst = Utils.findRequiredViewAsType(source, R.id.avatar_view_first, "field 'avatarViewFirst'", AvatarView.class);
    target.avatarViewSecond = Utils.findRequiredViewAsType(source, R.id.avatar_view_second, "field 'avatarViewSecond'", AvatarView.class);
    target.moreAssigneeTextView = Utils.findRequiredViewAsType(source, R.id.task_more_avatar_textview, "field 'moreAssigneeTextView'", TextView.class);
    // Kept as a plain View because the field's declared type is View, so no cast is needed.
    target.moreAssigneeContainer = Utils.findRequiredView(source, R.id.task_more_avatar_container, "field 'moreAssigneeContainer'");
    target.taskPriorityView = Utils.findRequiredViewAsType(source, R.id.task_priority_view, "field 'taskPriorityView'", LinearLayout.class);
    target.taskPriorityIcon = Utils.findRequiredViewAsType(source, R.id.task_priority_icon, "field 'taskPriorityIcon'", ImageView.class);
    target.taskPriorityText = Utils.findRequiredViewAsType(source, R.id.task_priority_text, "field 'taskPriorityText'", TextView.class);
    target.dueDateView = Utils.findRequiredViewAsType(source, R.id.due_date_view, "field 'dueDateView'", LinearLayout.class);
    target.dueDateIcon = Utils.findRequiredViewAsType(source, R.id.due_date_icon, "field 'dueDateIcon'", ImageView.class);
    target.dueDateTextView = Utils.findRequiredViewAsType(source, R.id.due_date_text, "field 'dueDateTextView'", TextView.class);
    target.checklistView = Utils.findRequiredViewAsType(source, R.id.checklist_view, "field 'checklistView'", LinearLayout.class);
    target.checklistViewIcon = Utils.findRequiredViewAsType(source, R.id.checklist_view_icon, "field 'checklistViewIcon'", ImageView.class);
    target.checklistCountText = Utils.findRequiredViewAsType(source, R.id.checklist_count_text, "field 'checklistCountText'", TextView.class);
    // The checkbox is both a bound field and a click target, so it is looked up once, cast for the
    // field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.checkbox_view, "field 'checkBox' and method 'onCheckBoxClick'");
    target.checkBox = Utils.castView(view, R.id.checkbox_view, "field 'checkBox'", CheckBoxTaskView.class);
    checkBoxClickView = view;
    // The debouncing listener suppresses rapid repeat taps. The call reaches the subclass override
    // when one exists.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClick();
      }
    });
    // This id belongs to a different module's resource class than the other lookups.
    target.lineView = Utils.findRequiredViewAsType(source, com.syvavia.workflow.R.id.line_view, "field 'lineView'", FrameLayout.class);
    target.taskStatusView = Utils.findRequiredViewAsType(source, R.id.task_status_view, "field 'taskStatusView'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.task_swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.taskStorage = Utils.findRequiredViewAsType(source, R.id.task_storage_text_view, "field 'taskStorage'", TextView.class);
    target.taskStorageUnderStatus = Utils.findRequiredViewAsType(source, R.id.task_storage_text_view_under_status, "field 'taskStorageUnderStatus'", TextView.class);
    // The row parent is not stored as a field; it is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.task_item_parent_view, "method 'onTaskClick'");
    taskItemParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_trash_button, "method 'onTrashClick'");
    taskTrashButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrashClick();
      }
    });
  }

  @Override
  public void unbind() {
    TaskRenderer target = this.target;
    // Clearing target before the other fields means a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the renderer's references to the row's views.
    target.taskTitleTextView = null;
    target.avatarContainer = null;
    target.avatarViewFirst = null;
    target.avatarViewSecond = null;
    target.moreAssigneeTextView = null;
    target.moreAssigneeContainer = null;
    target.taskPriorityView = null;
    target.taskPriorityIcon = null;
    target.taskPriorityText = null;
    target.dueDateView = null;
    target.dueDateIcon = null;
    target.dueDateTextView = null;
    target.checklistView = null;
    target.checklistViewIcon = null;
    target.checklistCountText = null;
    target.checkBox = null;
    target.lineView = null;
    target.taskStatusView = null;
    target.swipeLayout = null;
    target.taskStorage = null;
    target.taskStorageUnderStatus = null;

    // Detaching the listeners stops clicks from reaching a renderer that has been unbound.
    checkBoxClickView.setOnClickListener(null);
    checkBoxClickView = null;
    taskItemParentView.setOnClickListener(null);
    taskItemParentView = null;
    taskTrashButtonView.setOnClickListener(null);
    taskTrashButtonView = null;
  }
}
