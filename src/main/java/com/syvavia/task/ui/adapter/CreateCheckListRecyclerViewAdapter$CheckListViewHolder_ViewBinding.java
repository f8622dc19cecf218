/*
 * Binds one checklist row's checkbox and text field into its view holder. It also attaches
 * debouncing click listeners, so the delete icon calls onDeleteIconClick and the whole row
 * container calls onCheckboxItemClick. unbind clears the fields and both listeners and then
 * forgets the holder, so it can run only once.
 */
package com.syvavia.task.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class CreateCheckListRecyclerViewAdapter$CheckListViewHolder_ViewBinding implements Unbinder {
  private CreateCheckListRecyclerViewAdapter.CheckListViewHolder target;

  private View deleteIconView;

  private View itemContainerView;

  public CreateCheckListRecyclerViewAdapter$CheckListViewHolder_ViewBinding(final CreateCheckListRecyclerViewAdapter.CheckListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view is
    // not a CheckBox.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.task_add_checklist_checkbox, "field 'checkBox'", CheckBox.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.task_add_checklist_edittext, "field 'editText'", AppCompatEditText.class);
    // The delete icon has no field on the holder; only its listener is bound, and the view is kept
    // here so unbind can detach that listener.
    View view = Utils.findRequiredView(source, R.id.task_add_checklist_delete_imageview, "method 'onDeleteIconClick'");
    deleteIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteIconClick();
      }
    });
    // Reuses the local variable for the row container, whose click toggles the checkbox.
    view = Utils.findRequiredView(source, R.id.task_add_item_container, "method 'onCheckboxItemClick'");
    itemContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateCheckListRecyclerViewAdapter.CheckListViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.editText = null;

    // Both listeners are removed because the holder keeps no reference to these two views.
    deleteIconView.setOnClickListener(null);
    deleteIconView = null;
    itemContainerView.setOnClickListener(null);
    itemContainerView = null;
  }
}
