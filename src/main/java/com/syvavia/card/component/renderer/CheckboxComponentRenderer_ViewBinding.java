/*
 * Binds the checkbox text field of a CheckboxComponentRenderer so that each text change reaches
 * the renderer's onTextChange, and removes that listener again on unbind.
 */
package com.syvavia.card.component.renderer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public final class CheckboxComponentRenderer_ViewBinding implements Unbinder {
  private CheckboxComponentRenderer target;

  private View view7f08014e;

  private TextWatcher view7f08014eTextWatcher;

  public CheckboxComponentRenderer_ViewBinding(final CheckboxComponentRenderer target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no view with this id, and the description string
    // names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.checkbox_component_edit_text, "method 'onTextChange'");
    view7f08014e = view;
    view7f08014eTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f08014eTextWatcher);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) view7f08014e).removeTextChangedListener(view7f08014eTextWatcher);
    view7f08014eTextWatcher = null;
    view7f08014e = null;
  }
}
