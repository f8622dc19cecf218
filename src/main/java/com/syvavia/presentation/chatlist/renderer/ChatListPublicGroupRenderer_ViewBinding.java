/*
 * Binds five views of a public-group chat-list row into ChatListPublicGroupRenderer with
 * ButterKnife and clears them on unbind. The parent binding handles the fields that GroupRenderer
 * declares. Only avatar, time, groupName, message and unreadCount are set here, so mentionCount on
 * the renderer is left untouched.
 */
package com.syvavia.presentation.chatlist.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syvavia.recents.renderer.common.GroupRenderer_ViewBinding;
import com.ekocustom.ascender.R;

public class ChatListPublicGroupRenderer_ViewBinding extends GroupRenderer_ViewBinding {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private ChatListPublicGroupRenderer target;

  public ChatListPublicGroupRenderer_ViewBinding(ChatListPublicGroupRenderer target, View source) {
    super(target, source);

    this.target = target;

    // Throws an IllegalStateException naming the field if the id is absent from source or the view
    // is not of the stated class.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, com.syvavia.R.id.time, "field 'time'", TextView.class);
    target.groupName = Utils.findRequiredViewAsType(source, com.syvavia.R.id.title, "field 'groupName'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.lastMessage, "field 'message'", TextView.class);
    target.unreadCount = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.statusIndicator, "field 'unreadCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatListPublicGroupRenderer target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.time = null;
    target.groupName = null;
    target.message = null;
    target.unreadCount = null;

    super.unbind();
  }
}
