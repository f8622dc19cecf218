/*
 * Butter Knife binding for ScrollDown: it looks up both required icon views in the source view and
 * stores them in the target's fields, and unbind nulls those fields and the target reference.
 */
package com.syvavia.chatroom.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class ScrollDown_ViewBinding implements Unbinder {
  private ScrollDown target;

  public ScrollDown_ViewBinding(ScrollDown target) {
    this(target, target);
  }

  public ScrollDown_ViewBinding(ScrollDown target, View source) {
    this.target = target;

    target.newMessageIcon = Utils.findRequiredViewAsType(source, R.id.view_scroll_down_new_message_icon, "field 'newMessageIcon'", ImageView.class);
    target.scrollDownIcon = Utils.findRequiredViewAsType(source, R.id.view_scroll_down_icon, "field 'scrollDownIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScrollDown target = this.target;
    // Unbinding twice throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newMessageIcon = null;
    target.scrollDownIcon = null;
  }
}
