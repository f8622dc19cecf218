/*
 * Binds the assignee picker's toolbar, next button and empty-state container to views in the
 * layout, and sends next-button clicks through a debouncing listener to onNextButtonClick. unbind
 * undoes this only once: it clears the fields and the listener, then calls the base binding's
 * unbind, and a second call throws IllegalStateException.
 */
package com.syvavia.task.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.chatv2.ui.activity.UserPickerActivity_ViewBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.workflow.R;

public class TaskEditUserPickerActivity_ViewBinding extends UserPickerActivity_ViewBinding {
  private TaskEditUserPickerActivity target;

  private View nextButtonView;

  public TaskEditUserPickerActivity_ViewBinding(TaskEditUserPickerActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TaskEditUserPickerActivity_ViewBinding(final TaskEditUserPickerActivity target,
      View source) {
    // The base binding binds the shared picker views first, then this class adds its own fields.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ColoredToolbar.class);
    // The description string names the field and the method in the error raised if the view is
    // missing from the layout.
    View view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.group_chat_next_button, "field 'nextButton' and method 'onNextButtonClick'");
    target.nextButton = view;
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
    target.emptyStateContainer = Utils.findRequiredView(source, com.syvavia.eko.R.id.task_fragment_container, "field 'emptyStateContainer'");
  }

  @Override
  public void unbind() {
    TaskEditUserPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nextButton = null;
    target.emptyStateContainer = null;

    // Removes the click listener so the detached view no longer holds a reference to the activity.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    super.unbind();
  }
}
