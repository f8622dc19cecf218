/*
 * Configures the shared chat-list view for picking a workspace to forward a message to, overriding
 * the renderer builder, list type and minimum user count; unlike the group variant it takes no
 * Intent and excludes no group.
 */
package com.syvavia.chatroom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.Models.GroupDB;
import com.syvavia.chatroom.model.Type;
import com.syvavia.chatroom.view.adapter.MessageForwardingListRendererBuilder;
import com.syvavia.common.renderer.BaseRendererBuilder;
import com.syvavia.messageforwarding.model.OnTargetChatClickListener;

public class MessageForwardingWorkspaceList extends ChatList {

  public MessageForwardingWorkspaceList(Context context) {
    super(context);
  }

  public MessageForwardingWorkspaceList(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MessageForwardingWorkspaceList(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public BaseRendererBuilder<GroupDB> getRendererBuilder() {
    // Target clicks go to the hosting Context, which must implement OnTargetChatClickListener or
    // this cast fails with a ClassCastException.
    return new MessageForwardingListRendererBuilder((OnTargetChatClickListener) getContext());
  }

  @Override public Type getType() {
    return Type.MESSAGE_FORWARDING_WORKSPACE;
  }

  @Override public int getMinUserCount() {
    return 1;
  }
}
