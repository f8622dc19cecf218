/*
 * Finds the task card container by id and stores it on a TaskRendererBuilder; unbind clears it
 * once.
 */
package com.syvavia.task.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class TaskRendererBuilder_ViewBinding implements Unbinder {
  private TaskRendererBuilder target;

  @UiThread
  public TaskRendererBuilder_ViewBinding(TaskRendererBuilder target, View source) {
    this.target = target;

    // Stored as a plain View with no cast; throws if task_card_container is absent.
    target.cardContainer = Utils.findRequiredView(source, R.id.task_card_container, "field 'cardContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskRendererBuilder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardContainer = null;
  }
}
