package com.syvavia.recents.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.recents.renderer.common.GroupRenderer_ViewBinding;

/**
 * Binds the views and click handlers that PrivateGroupRenderer declares with ButterKnife annotations.
 */
public class PrivateGroupRenderer_ViewBinding extends GroupRenderer_ViewBinding {
  private PrivateGroupRenderer target;

  public PrivateGroupRenderer_ViewBinding(final PrivateGroupRenderer target, View source) {
    super(target, source);

    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.avatar, "field 'avatar'", AvatarView.class);
    target.groupName = Utils.findRequiredViewAsType(source, com.syvavia.R.id.title, "field 'groupName'", TextView.class);
    target.topicName = Utils.findRequiredViewAsType(source, R.id.contentLabel, "field 'topicName'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.lastMessage, "field 'message'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, com.syvavia.R.id.time, "field 'time'", TextView.class);
    target.engagement = Utils.findRequiredViewAsType(source, R.id.progressResult, "field 'engagement'", ProgressBar.class);
    target.engagementContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'engagementContainer'", LinearLayout.class);
    target.unreadCount = Utils.findRequiredViewAsType(source, R.id.statusIndicator, "field 'unreadCount'", TextView.class);
    target.mentionCount = Utils.findRequiredViewAsType(source, R.id.mentionIndicator, "field 'mentionCount'", TextView.class);
    target.pinIndicator = Utils.findRequiredViewAsType(source, R.id.pinIndicatior, "field 'pinIndicator'", ImageView.class);
    target.activeCallIcon = Utils.findRequiredViewAsType(source, R.id.active_call_icon, "field 'activeCallIcon'", ImageView.class);
    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.iconNotiStatus, "field 'notificationIcon'", ImageView.class);
    target.groupIcon = Utils.findRequiredViewAsType(source, R.id.avatar_icon, "field 'groupIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrivateGroupRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.groupName = null;
    target.topicName = null;
    target.message = null;
    target.time = null;
    target.engagement = null;
    target.engagementContainer = null;
    target.unreadCount = null;
    target.mentionCount = null;
    target.pinIndicator = null;
    target.activeCallIcon = null;
    target.notificationIcon = null;
    target.groupIcon = null;

    super.unbind();
  }
}
