/*
 * Connects a checklist row's view holder to the views in its layout and forwards the edit text's
 * text changes and touches, and clicks on the delete icon and item container, to the holder's
 * handler methods. unbind undoes this: it clears the holder's view fields and detaches every
 * listener it added, and it can run only once per binding.
 */
package com.syvavia.task.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class EditCheckListRecyclerViewAdapter$CheckListViewHolder_ViewBinding implements Unbinder {
  private EditCheckListRecyclerViewAdapter.CheckListViewHolder target;

  /**
   * These view and watcher references exist only so unbind can detach the listeners attached here.
   */
  private View editTextView;

  private TextWatcher editTextWatcher;

  private View deleteIconView;

  private View itemContainerView;

  public EditCheckListRecyclerViewAdapter$CheckListViewHolder_ViewBinding(final EditCheckListRecyclerViewAdapter.CheckListViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.task_add_checklist_checkbox, "field 'checkBox'", CheckBox.class);
    // One lookup serves the editText field and both of its handlers; the description string names
    // everything that depends on this view for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.task_add_checklist_edittext, "field 'editText', method 'onEditTextChange', and method 'onEditTextTouch'");
    target.editText = Utils.castView(view, R.id.task_add_checklist_edittext, "field 'editText'", AppCompatEditText.class);
    editTextView = view;
    // Only onTextChanged forwards to the holder, passing just the new text; the before and after
    // callbacks do nothing.
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The holder returns false, so the touch is not consumed and the edit text still handles
        // it normally.
        return target.onEditTextTouch();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_add_checklist_delete_imageview, "field 'deleteIcon' and method 'onDeleteIconClick'");
    target.deleteIcon = view;
    deleteIconView = view;
    // The debouncing listener calls doClick only for clicks it does not filter out as rapid
    // repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteIconClick();
      }
    });
    // The container is looked up only to attach its click handler; the holder has no field for it.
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
    EditCheckListRecyclerViewAdapter.CheckListViewHolder target = this.target;
    // A second unbind call fails here because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Holder fields are cleared first; then each listener is detached through its stored view
    // reference before that reference is dropped.
    target.checkBox = null;
    target.editText = null;
    target.deleteIcon = null;

    ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editTextView.setOnTouchListener(null);
    editTextView = null;
    deleteIconView.setOnClickListener(null);
    deleteIconView = null;
    itemContainerView.setOnClickListener(null);
    itemContainerView = null;
  }
}
