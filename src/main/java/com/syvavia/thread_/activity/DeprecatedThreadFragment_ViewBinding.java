/*
 * Connects a DeprecatedThreadFragment's view fields to the views in its layout. The constructor
 * looks up each id under source and assigns the result, and unbind clears them all. Required
 * lookups throw when a view is missing or has another type.
 */
package com.syvavia.thread_.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.chatroom.view.ChatRoom;
import com.syvavia.eko.views.DelayedToolbar;
import com.syvavia.presentation.chatroom.view.compose.ComposeView;
import com.syvavia.presentation.chatroom.view.sendbutton.SendButtonView;
import com.syvavia.workflow.R;

public class DeprecatedThreadFragment_ViewBinding implements Unbinder {
  private DeprecatedThreadFragment target;

  public DeprecatedThreadFragment_ViewBinding(DeprecatedThreadFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", DelayedToolbar.class);
    target.chatRoom = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.chat_room, "field 'chatRoom'", ChatRoom.class);
    target.compose = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.compose, "field 'compose'", ComposeView.class);
    // Optional lookup: if the id is absent, sendFab is left null instead of throwing.
    target.sendFab = Utils.findOptionalViewAsType(source, com.syvavia.eko.R.id.send_fab_menu, "field 'sendFab'", SendButtonView.class);
  }

  @Override
  public void unbind() {
    DeprecatedThreadFragment target = this.target;
    // The target is cleared before the fields, so a second unbind fails immediately with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.chatRoom = null;
    target.compose = null;
    target.sendFab = null;
  }
}
