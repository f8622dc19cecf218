/*
 * Extends the contact row binding with a checkbox lookup. The parent binds the shared fields
 * first, and unbind clears the checkbox before delegating to the parent.
 */
package com.syvavia.presentation.userpicker;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.Utils;

import com.ekocustom.ascender.R;

public final class UserPickerMultipleSelectionContactRenderer_ViewBinding extends UserPickerContactRenderer_ViewBinding {
  private UserPickerMultipleSelectionContactRenderer target;

  public UserPickerMultipleSelectionContactRenderer_ViewBinding(
      UserPickerMultipleSelectionContactRenderer target, View source) {
    super(target, source);

    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.contact_checkbox, "field 'checkbox'", CheckBox.class);
  }

  /**
   * A second call throws at this class's own check before it reaches super, because target is
   * nulled first.
   */
  @Override
  public void unbind() {
    UserPickerMultipleSelectionContactRenderer target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.checkbox = null;

    super.unbind();
  }
}
