/*
 * A chat room variant that turns off the forward and task options for every message and group
 * type. It passes mark-as-read on to the base chat room only while isCommentTab is set.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.Models.GroupType;
import com.syvavia.Models.MessageType;
import com.syvavia.chatroom.view.ChatRoom;

public class CommentChatRoomView extends ChatRoom {

  /**
   * Starts false, so read marking is skipped until a caller sets this flag.
   */
  public boolean isCommentTab = false;

  public CommentChatRoomView(Context context) {
    super(context);
  }

  public CommentChatRoomView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CommentChatRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected boolean hasForward(MessageType type) {
    return false;
  }

  @Override
  protected boolean hasTask(MessageType messageType, GroupType groupType) {
    return false;
  }

  @Override public void markAsRead(String groupId) {
    if (isCommentTab) {
      super.markAsRead(groupId);
    }
  }
}
