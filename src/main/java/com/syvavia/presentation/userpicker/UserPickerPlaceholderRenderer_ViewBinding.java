/*
 * Binds a placeholder contact row: avatar, name, title, action and checkbox views are found in a
 * source view and stored on a UserPickerPlaceholderRenderer, and unbind nulls them again.
 */
package com.syvavia.presentation.userpicker;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class UserPickerPlaceholderRenderer_ViewBinding implements Unbinder {
  private UserPickerPlaceholderRenderer target;

  /**
   * Every lookup throws if the id is absent or the view has another type. The avatar and action
   * ids come from com.syvavia.eko.R, and the other three come from com.ekocustom.ascender.R.
   */
  public UserPickerPlaceholderRenderer_ViewBinding(UserPickerPlaceholderRenderer target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.contact_avatar_image_view, "field 'avatar'", AvatarView.class);
    target.name = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.contact_name_text_view, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.contact_title_text_view, "field 'title'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.contact_action_image_view, "field 'action'", ImageView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.contact_checkbox, "field 'checkbox'", CheckBox.class);
  }

  /**
   * Only one unbind per binding is allowed. A second call throws because target is nulled before
   * the fields.
   */
  @Override
  public void unbind() {
    UserPickerPlaceholderRenderer target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.title = null;
    target.action = null;
    target.checkbox = null;
  }
}
