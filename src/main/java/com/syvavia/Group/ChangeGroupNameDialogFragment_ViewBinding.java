/*
 * Attaches the name field and the save and cancel buttons of the rename dialog to
 * ChangeGroupNameDialogFragment. The constructor fills the three fields; unbind clears them and
 * may run only once.
 */
package com.syvavia.Group;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syvavia.eko.R;

/**
 * Binds the views and click handlers that ChangeGroupNameDialogFragment declares with ButterKnife annotations.
 */
public class ChangeGroupNameDialogFragment_ViewBinding implements Unbinder {
  private ChangeGroupNameDialogFragment target;

  public ChangeGroupNameDialogFragment_ViewBinding(final ChangeGroupNameDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the view or it has another type, so a
    // missing view fails at bind time.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'cancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    ChangeGroupNameDialogFragment target = this.target;
    // A second unbind throws, because the target was dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.saveButton = null;
    target.cancelButton = null;
  }
}
