/*
 * Assigns four required views into the renderer's fields from the row's view; unbind nulls them
 * and works once. The ids come from two resource classes, com.syvavia.R and com.syvavia.eko.R.
 */
package com.syvavia.chatroom.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syvavia.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

/**
 * Binds the views and click handlers that NotificationSettingListRenderer declares with ButterKnife annotations.
 */
public class NotificationSettingListRenderer_ViewBinding implements Unbinder {
  private NotificationSettingListRenderer target;

  public NotificationSettingListRenderer_ViewBinding(final NotificationSettingListRenderer target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AvatarView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.subTitle, "field 'subtitle'", TextView.class);
    target.iconStatus = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.iconStatus, "field 'iconStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationSettingListRenderer target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.subtitle = null;
    target.iconStatus = null;
  }
}
