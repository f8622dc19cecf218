/*
 * Butter Knife binding for NewChatCompatDialogFragment. The parent binding runs first, then the
 * required text field is bound onto the fragment. unbind clears that field and delegates to the
 * parent.
 */
package com.syvavia.NewGroup;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.syvavia.App.SimpleEditDialogFragment_ViewBinding;
import com.syvavia.eko.R;

public class NewChatCompatDialogFragment_ViewBinding extends SimpleEditDialogFragment_ViewBinding {
  private NewChatCompatDialogFragment target;

  public NewChatCompatDialogFragment_ViewBinding(NewChatCompatDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no dialog_text_edittext view or the view is not an EditText; the
    // quoted name only feeds that error message.
    target.textEditText = Utils.findRequiredViewAsType(source, R.id.dialog_text_edittext, "field 'textEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    NewChatCompatDialogFragment target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textEditText = null;

    super.unbind();
  }
}
