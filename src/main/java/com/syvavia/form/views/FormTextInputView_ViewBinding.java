/*
 * Binds FormTextInputView's response and textInputLayout fields to the views with ids response and
 * text_input_layout under the source view, after the base binding has run. unbind nulls target
 * first, then both fields, then runs the base unbind, so a second unbind throws
 * IllegalStateException.
 */
package com.syvavia.form.views;

import android.view.View;

import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FormTextInputView_ViewBinding extends FormBaseView_ViewBinding {
  private FormTextInputView target;

  public FormTextInputView_ViewBinding(FormTextInputView target) {
    this(target, target);
  }

  public FormTextInputView_ViewBinding(FormTextInputView target, View source) {
    super(target, source);

    this.target = target;

    // Fails when the id is missing or the view is of another type.
    target.response = Utils.findRequiredViewAsType(source, R.id.response, "field 'response'", TextInputEditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    FormTextInputView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.response = null;
    target.textInputLayout = null;

    super.unbind();
  }
}
