/*
 * Connects AvatarViewV2's annotated fields to the child views of a given root. The constructor
 * looks up each id and assigns the field, and unbind nulls them so the target no longer refers to
 * its children. The single-argument constructor uses the view itself as the root.
 */
package com.syvavia.feature.authorized.avatar.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AvatarViewV2_ViewBinding implements Unbinder {
  private AvatarViewV2 target;

  public AvatarViewV2_ViewBinding(AvatarViewV2 target) {
    this(target, target);
  }

  public AvatarViewV2_ViewBinding(AvatarViewV2 target, View source) {
    this.target = target;

    // Throws if an id is missing or of the wrong type; the quoted field name appears in that error
    // message.
    target.bg = Utils.findRequiredViewAsType(source, R.id.view_avatar_bg, "field 'bg'", RoundedImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.view_avatar_icon, "field 'icon'", RoundedImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.view_avatar_text, "field 'text'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.view_badge, "field 'badge'", ImageView.class);
    target.onlineIcon = Utils.findRequiredView(source, R.id.view_online, "field 'onlineIcon'");
  }

  @Override
  public void unbind() {
    AvatarViewV2 target = this.target;
    // Clearing target before the fields means a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.icon = null;
    target.text = null;
    target.badge = null;
    target.onlineIcon = null;
  }
}
