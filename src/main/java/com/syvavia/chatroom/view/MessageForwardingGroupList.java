/*
 * Configures the shared chat-list view for picking a group to forward a message to, by overriding
 * ChatList's hooks for the renderer builder, list type, minimum user count and a group id to
 * exclude.
 */
package com.syvavia.chatroom.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.syvavia.Models.GroupDB;
import com.syvavia.chatroom.model.Type;
import com.syvavia.chatroom.view.adapter.MessageForwardingListRendererBuilder;
import com.syvavia.common.renderer.BaseRendererBuilder;
import com.syvavia.messageforwarding.intent.MessageForwardingIntent;
import com.syvavia.messageforwarding.model.OnTargetChatClickListener;

public class MessageForwardingGroupList extends ChatList {

  public MessageForwardingGroupList(Context context) {
    super(context);
  }

  public MessageForwardingGroupList(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MessageForwardingGroupList(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public MessageForwardingGroupList(Context context, Intent intent){
    super(context, intent);
  }

  @Override public String getExcludedGroupId() {
    // Without an intent there is no source group, so the empty string is returned; otherwise the
    // id of the group the message is forwarded from is read from the intent and returned as the
    // one to exclude.
    return intent == null ? "" : MessageForwardingIntent.Companion.getFromGroupId(intent);
  }

  @Override public BaseRendererBuilder<GroupDB> getRendererBuilder() {
    // The hosting Context is cast to OnTargetChatClickListener, so this view must sit in a context
    // implementing that interface, or a ClassCastException is thrown when the builder is
    // requested.
    return new MessageForwardingListRendererBuilder((OnTargetChatClickListener) getContext());
  }

  @Override public Type getType() {
    return Type.MESSAGE_FORWARDING_GROUP;
  }

  @Override public int getMinUserCount() {
    return 1;
  }
}
