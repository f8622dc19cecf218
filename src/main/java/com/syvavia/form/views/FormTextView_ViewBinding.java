/*
 * Binds FormTextView's textResult to the TextView with id txt_result under the source view, after
 * the base binding runs. unbind nulls target before textResult, so a second call throws
 * IllegalStateException.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class FormTextView_ViewBinding extends FormBaseView_ViewBinding {
  private FormTextView target;

  public FormTextView_ViewBinding(FormTextView target) {
    this(target, target);
  }

  public FormTextView_ViewBinding(FormTextView target, View source) {
    super(target, source);

    this.target = target;

    target.textResult = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'textResult'", TextView.class);
  }

  @Override
  public void unbind() {
    FormTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textResult = null;

    super.unbind();
  }
}
