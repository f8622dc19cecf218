/*
 * A binding with no base class: the constructor finds R.id.container in source as a LinearLayout
 * and assigns it to the view, and the lookup throws if that view is missing. unbind sets the field
 * back to null; a second call throws because target is already cleared.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvavia.pdf.R;

/**
 * Binds the field container of FormCreateView.
 */
public class FormCreateView_ViewBinding implements Unbinder {
  private FormCreateView target;

  public FormCreateView_ViewBinding(FormCreateView target) {
    this(target, target);
  }

  public FormCreateView_ViewBinding(FormCreateView target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FormCreateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
