/*
 * Connects a BaseAcknowledgementRenderer to its row views. The constructor looks up each annotated
 * view in the source by id and assigns it to the target's fields. It also wires the row's click to
 * target.onClick() through a debouncing listener. unbind() drops all of these references and may
 * be called only once.
 */
package com.syvavia.acknowledge.view.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.feature.authorized.avatar.view.AvatarViewV2;

public class BaseAcknowledgementRenderer_ViewBinding implements Unbinder {
  private BaseAcknowledgementRenderer target;

  private View itemView;

  public BaseAcknowledgementRenderer_ViewBinding(final BaseAcknowledgementRenderer target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type, so the layout must contain all six views.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.view_acknowledgement_item_avatar, "field 'avatar'", AvatarView.class);
    target.avatarV2 = Utils.findRequiredViewAsType(source, R.id.view_acknowledgement_item_avatar_v2, "field 'avatarV2'", AvatarViewV2.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.view_acknowledgement_item_name, "field 'name'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.view_acknowledgement_item_position, "field 'position'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.view_acknowledgement_item_time, "field 'time'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.view_acknowledgement_item_icon, "field 'icon'", ImageView.class);
    // The whole row, found by the view_acknowledgement_item id, is the click target; the
    // description string names the method in any lookup error.
    itemView = Utils.findRequiredView(source, R.id.view_acknowledgement_item, "method 'onClick'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not open the
    // profile twice.
    itemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseAcknowledgementRenderer target = this.target;
    // A second unbind() throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.avatarV2 = null;
    target.name = null;
    target.position = null;
    target.time = null;
    target.icon = null;

    // Removing the listener drops the reference the anonymous class holds to the target, so the
    // row view no longer keeps the renderer alive.
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
