/*
 * Binds the single priority chip of a priority spinner row into PriorityItemHolder and clears it
 * on unbind.
 */
package com.syvavia.task.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class TaskPrioritySpinnerAdapter$PriorityItemHolder_ViewBinding implements Unbinder {
  private TaskPrioritySpinnerAdapter.PriorityItemHolder target;

  @UiThread
  public TaskPrioritySpinnerAdapter$PriorityItemHolder_ViewBinding(TaskPrioritySpinnerAdapter.PriorityItemHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no priority_chip view or if that view is not a TaskChipView.
    target.priorityChip = Utils.findRequiredViewAsType(source, R.id.priority_chip, "field 'priorityChip'", TaskChipView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskPrioritySpinnerAdapter.PriorityItemHolder target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priorityChip = null;
  }
}
