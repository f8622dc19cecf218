/*
 * The base binding runs first so that inherited fields are set. The constructor then finds
 * R.id.spinner in source as a Spinner and assigns it, throwing if it is missing. unbind clears
 * spinner before calling the base unbind, and a second unbind throws because target is already
 * null.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.syvavia.eko.R;

/**
 * Binds the spinner of FormDropdownView, after the base form view's bindings.
 */
public class FormDropdownView_ViewBinding extends FormBaseView_ViewBinding {
  private FormDropdownView target;

  public FormDropdownView_ViewBinding(FormDropdownView target) {
    this(target, target);
  }

  public FormDropdownView_ViewBinding(FormDropdownView target, View source) {
    super(target, source);

    this.target = target;

    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    FormDropdownView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;

    super.unbind();
  }
}
