/*
 * Adds the picker's checkbox to the contact row binding: the checkbox becomes the renderer's
 * field, and its clicks, debounced, go to onCheckboxClick.
 */
package com.syvavia.chatv2.renderer;

import android.view.View;
import android.widget.CheckBox;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ekocustom.ascender.R;
import com.syvavia.contacts.renderer.ContactRenderer_ViewBinding;

/**
 * Binds the views and click handlers that UserPickerRenderer declares with ButterKnife annotations.
 */
public class UserPickerRenderer_ViewBinding extends ContactRenderer_ViewBinding {
  private UserPickerRenderer target;

  private View viewContactCheckbox;

  public UserPickerRenderer_ViewBinding(final UserPickerRenderer target, View source) {
    // The contact row's own views are bound by the base class before the checkbox.
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the message names both, so a missing
    // view reports either use.
    view = Utils.findRequiredView(source, R.id.contact_checkbox, "field 'checkBox' and method 'onCheckboxClick'");
    target.checkBox = Utils.castView(view, R.id.contact_checkbox, "field 'checkBox'", CheckBox.class);
    viewContactCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserPickerRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    // The listener is cleared through the saved view because the checkbox field was already nulled
    // above.
    viewContactCheckbox.setOnClickListener(null);
    viewContactCheckbox = null;

    super.unbind();
  }
}
