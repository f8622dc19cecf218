/*
 * Binds the views of a private-group chat-list row into the fields of a
 * ChatListPrivateGroupRenderer using ButterKnife, and clears them again on unbind. The constructor
 * lets the parent binding fill the fields that GroupRenderer declares. It then looks up each
 * remaining view by id in the source view and writes it into the renderer's fields. unbind
 * reverses this, nulling this class's fields before handing off to the parent. The ids come from
 * three different R classes, so each view must exist in the inflated layout under that exact
 * class's id.
 */
package com.syvavia.presentation.chatlist.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.recents.renderer.common.GroupRenderer_ViewBinding;
import com.ekocustom.ascender.R;

public class ChatListPrivateGroupRenderer_ViewBinding extends GroupRenderer_ViewBinding {
  /**
   * Kept so unbind knows what to clear; it becomes null once the bindings are cleared.
   */
  private ChatListPrivateGroupRenderer target;

  public ChatListPrivateGroupRenderer_ViewBinding(ChatListPrivateGroupRenderer target,
      View source) {
    // The parent binding runs first and binds the shared GroupRenderer fields, so the subclass
    // fields below are set after it.
    super(target, source);

    this.target = target;

    // Every lookup is required. If the id is missing from source, or the view is not of the given
    // class, ButterKnife throws an IllegalStateException that names the field in the quoted
    // string. A layout change that drops or retypes one of these views therefore fails here at
    // bind time rather than later during rendering.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarView.class);
    target.groupIcon = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.avatar_icon, "field 'groupIcon'", ImageView.class);
    target.notificationIcon = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.iconNotiStatus, "field 'notificationIcon'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, com.syvavia.R.id.time, "field 'time'", TextView.class);
    target.groupName = Utils.findRequiredViewAsType(source, com.syvavia.R.id.title, "field 'groupName'", TextView.class);
    target.topicName = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.contentLabel, "field 'topicName'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.lastMessage, "field 'message'", TextView.class);
    target.activeCallIcon = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.active_call_icon, "field 'activeCallIcon'", ImageView.class);
    target.unreadCount = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.statusIndicator, "field 'unreadCount'", TextView.class);
    target.mentionCount = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.mentionIndicator, "field 'mentionCount'", TextView.class);
    target.pinIndicator = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.pinIndicatior, "field 'pinIndicator'", ImageView.class);
    target.engagement = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.progressResult, "field 'engagement'", ProgressBar.class);
    target.engagementContainer = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.progress_container, "field 'engagementContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatListPrivateGroupRenderer target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.groupIcon = null;
    target.notificationIcon = null;
    target.time = null;
    target.groupName = null;
    target.topicName = null;
    target.message = null;
    target.activeCallIcon = null;
    target.unreadCount = null;
    target.mentionCount = null;
    target.pinIndicator = null;
    target.engagement = null;
    target.engagementContainer = null;

    // Parent fields are cleared last, the reverse of the constructor, which bound them first.
    super.unbind();
  }
}
