/*
 * The base binding first fills the inherited views. The constructor then finds R.id.item_container
 * in source as a LinearLayout and stores it in container; a missing view makes the lookup throw.
 * unbind clears container before the base fields, and a second unbind throws because target is
 * already null.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.syvavia.eko.R;

/**
 * Binds the item container of FormCheckboxView, after the base form view's bindings.
 */
public class FormCheckboxView_ViewBinding extends FormBaseView_ViewBinding {
  private FormCheckboxView target;

  public FormCheckboxView_ViewBinding(FormCheckboxView target) {
    this(target, target);
  }

  public FormCheckboxView_ViewBinding(FormCheckboxView target, View source) {
    super(target, source);

    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FormCheckboxView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;

    super.unbind();
  }
}
