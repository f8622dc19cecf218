/*
 * Connects SimpleEditDialogFragment's text field to its view: the constructor finds the required
 * EditText in the inflated view and stores it in the fragment's field, and unbind clears that
 * field again.
 */
package com.syvavia.App;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class SimpleEditDialogFragment_ViewBinding implements Unbinder {
  private SimpleEditDialogFragment target;

  @UiThread
  public SimpleEditDialogFragment_ViewBinding(SimpleEditDialogFragment target, View source) {
    this.target = target;

    target.dialogEditText = Utils.findRequiredViewAsType(source, R.id.dialog_text_edittext, "field 'dialogEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleEditDialogFragment target = this.target;
    // A second unbind call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogEditText = null;
  }
}
