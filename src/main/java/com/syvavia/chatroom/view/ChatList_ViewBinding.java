/*
 * Binds ChatList's recycler view and empty view from an inflated layout and clears them again on
 * unbind. Each instance unbinds only once.
 */
package com.syvavia.chatroom.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.recents.view.ChatEmptyView;
import com.ekocustom.ascender.R;

public class ChatList_ViewBinding implements Unbinder {
  private ChatList target;

  public ChatList_ViewBinding(ChatList target) {
    this(target, target);
  }

  public ChatList_ViewBinding(ChatList target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or the view has
    // a different type, so binding fails early.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_chat_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.view_chat_list_empty_view, "field 'emptyView'", ChatEmptyView.class);
  }

  @Override
  public void unbind() {
    ChatList target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
