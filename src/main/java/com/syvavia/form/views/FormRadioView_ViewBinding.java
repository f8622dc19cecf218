/*
 * The base binding runs first so that inherited fields are set. The constructor then finds
 * R.id.radio_group in source as a RadioGroup and assigns it, throwing if it is missing. unbind
 * clears radioGroup before the base unbind, and a second unbind throws because target is already
 * null.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.syvavia.eko.R;

/**
 * Binds the radio group of FormRadioView, after the base form view's bindings.
 */
public class FormRadioView_ViewBinding extends FormBaseView_ViewBinding {
  private FormRadioView target;

  public FormRadioView_ViewBinding(FormRadioView target) {
    this(target, target);
  }

  public FormRadioView_ViewBinding(FormRadioView target, View source) {
    super(target, source);

    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    FormRadioView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;

    super.unbind();
  }
}
