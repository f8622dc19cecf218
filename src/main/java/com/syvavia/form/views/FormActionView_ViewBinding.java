/*
 * Butter Knife binding that assigns FormActionView's three view fields from the source layout,
 * after the base binding has done its own work. unbind clears those fields and then the base
 * bindings.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class FormActionView_ViewBinding extends FormBaseView_ViewBinding {
  private FormActionView target;

  public FormActionView_ViewBinding(FormActionView target) {
    this(target, target);
  }

  public FormActionView_ViewBinding(FormActionView target, View source) {
    super(target, source);

    this.target = target;

    target.actionContainer = Utils.findRequiredViewAsType(source, R.id.action_button_container, "field 'actionContainer'", LinearLayout.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.form_reason, "field 'reason'", EditText.class);
    target.characterCount = Utils.findRequiredViewAsType(source, R.id.character_count, "field 'characterCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FormActionView target = this.target;
    // Unbinding a second time throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionContainer = null;
    target.reason = null;
    target.characterCount = null;

    super.unbind();
  }
}
