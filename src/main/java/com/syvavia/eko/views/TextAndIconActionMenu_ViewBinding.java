/*
 * Binds the icon and the label of TextAndIconActionMenu by id into its fields, and clears them
 * again on unbind. Construction looks up both views in the source view. Unbind nulls the fields
 * and may run only once per binding.
 */
package com.syvavia.eko.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class TextAndIconActionMenu_ViewBinding implements Unbinder {
  private TextAndIconActionMenu target;

  /**
   * Uses the menu view itself as the root to search for its child views.
   */
  public TextAndIconActionMenu_ViewBinding(TextAndIconActionMenu target) {
    this(target, target);
  }

  public TextAndIconActionMenu_ViewBinding(TextAndIconActionMenu target, View source) {
    this.target = target;

    // The lookup throws if no view with that id exists or if it has the wrong type. The quoted
    // text names the field in that error.
    target.menuImageView = Utils.findRequiredViewAsType(source, R.id.action_menu_imageview, "field 'menuImageView'", ImageView.class);
    target.menuTextView = Utils.findRequiredViewAsType(source, R.id.action_menu_textview, "field 'menuTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TextAndIconActionMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuImageView = null;
    target.menuTextView = null;
  }
}
