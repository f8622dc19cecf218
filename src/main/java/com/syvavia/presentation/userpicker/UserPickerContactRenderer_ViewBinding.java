/*
 * Looks up a contact row's child views in a source view and assigns them to a
 * UserPickerContactRenderer's fields, then clears those fields on unbind.
 */
package com.syvavia.presentation.userpicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public class UserPickerContactRenderer_ViewBinding implements Unbinder {
  private UserPickerContactRenderer target;

  /**
   * Each lookup throws if the id is missing from source or the view has a different type. The
   * quoted field name appears in that error message.
   */
  public UserPickerContactRenderer_ViewBinding(UserPickerContactRenderer target, View source) {
    this.target = target;

    target.contactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'contactLayout'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.contact_avatar_image_view, "field 'avatar'", AvatarView.class);
    // name and title come from the com.ekocustom.ascender resource class, and the other ids come
    // from com.syvavia.eko.
    target.name = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.contact_name_text_view, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.contact_title_text_view, "field 'title'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.contact_action_image_view, "field 'action'", ImageView.class);
  }

  /**
   * Can run only once per binding. The target reference is cleared before the fields, so a second
   * call throws instead of nulling the fields again.
   */
  @Override
  public void unbind() {
    UserPickerContactRenderer target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.contactLayout = null;
    target.avatar = null;
    target.name = null;
    target.title = null;
    target.action = null;
  }
}
