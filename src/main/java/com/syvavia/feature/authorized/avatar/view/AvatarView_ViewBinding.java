/*
 * Assigns AvatarView's five bound fields from a root view and clears them again on unbind. Because
 * ButterKnife.bind(this) passes the view itself as the root, the ids must come from the layout
 * inflated just before.
 */
package com.syvavia.feature.authorized.avatar.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AvatarView_ViewBinding implements Unbinder {
  private AvatarView target;

  public AvatarView_ViewBinding(AvatarView target) {
    this(target, target);
  }

  public AvatarView_ViewBinding(AvatarView target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the id is missing or not the
    // expected type.
    target.bg = Utils.findRequiredViewAsType(source, R.id.view_avatar_bg, "field 'bg'", RoundedImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.view_avatar_icon, "field 'icon'", RoundedImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.view_avatar_text, "field 'text'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.view_badge, "field 'badge'", ImageView.class);
    target.onlineIcon = Utils.findRequiredView(source, R.id.view_online, "field 'onlineIcon'");
  }

  @Override
  public void unbind() {
    AvatarView target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.icon = null;
    target.text = null;
    target.badge = null;
    target.onlineIcon = null;
  }
}
