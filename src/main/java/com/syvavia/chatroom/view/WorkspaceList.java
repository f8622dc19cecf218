/*
 * Chat-list view of workspaces that uses the plain chat renderer and the WORKSPACE list type, and
 * does not override ChatList's sort order or minimum user count.
 */
package com.syvavia.chatroom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.Models.GroupDB;
import com.syvavia.chatroom.model.Type;
import com.syvavia.chatroom.view.adapter.ChatRendererBuilder;
import com.syvavia.common.renderer.BaseRendererBuilder;

public class WorkspaceList extends ChatList {

  public WorkspaceList(Context context) {
    super(context);
  }

  public WorkspaceList(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public WorkspaceList(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public BaseRendererBuilder<GroupDB> getRendererBuilder() {
    // Unlike the forwarding lists, no click listener is passed to this renderer builder.
    return new ChatRendererBuilder();
  }

  @Override
  public Type getType() {
    return Type.WORKSPACE;
  }
}
