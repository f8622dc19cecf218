/*
 * Looks up the renderer's container layout in the given view and assigns it, then clears the
 * reference on unbind.
 */
package com.syvavia.chatv2.renderer;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syvavia.pdf.R;

/**
 * Binds the views and click handlers that UserPickerHeaderRenderer declares with ButterKnife annotations.
 */
public class UserPickerHeaderRenderer_ViewBinding implements Unbinder {
  private UserPickerHeaderRenderer target;

  public UserPickerHeaderRenderer_ViewBinding(final UserPickerHeaderRenderer target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserPickerHeaderRenderer target = this.target;
    // A second unbind call throws rather than passing silently, since the target was already
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
