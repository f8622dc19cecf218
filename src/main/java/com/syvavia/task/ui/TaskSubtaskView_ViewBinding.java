/*
 * Fills TaskSubtaskView's input field and list by looking each up by id in a source view, and
 * clears them on unbind; a missing view, or one of the wrong type, makes construction fail.
 */
package com.syvavia.task.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class TaskSubtaskView_ViewBinding implements Unbinder {
  private TaskSubtaskView target;

  public TaskSubtaskView_ViewBinding(TaskSubtaskView target) {
    this(target, target);
  }

  public TaskSubtaskView_ViewBinding(TaskSubtaskView target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.task_add_checklist_edittext, "field 'editText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.task_add_checklist_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskSubtaskView target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.recyclerView = null;
  }
}
