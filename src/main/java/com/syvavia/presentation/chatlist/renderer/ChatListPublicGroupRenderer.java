/*
 * Renders one public-group row of the chat list, filling the views that ButterKnife binds into the
 * fields from the GroupDB returned by getContent. render lets the parent renderer do its work
 * first. It then tints the avatar with the theme color and writes the last-activity time. Next it
 * writes the group name and a message taken from the group's last thread, and finally the unread
 * badge. The inflate override picks the layout whose ids the binding class looks up.
 */
package com.syvavia.presentation.chatlist.renderer;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.Font;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.recents.renderer.common.GroupRenderer;
import com.syvavia.util.Colors;
import com.ekocustom.ascender.R;

public class ChatListPublicGroupRenderer extends GroupRenderer {

  @BindView(R.id.avatar)
  ImageView avatar;

  @BindView(com.syvavia.R.id.time)
  TextView time;

  @BindView(com.syvavia.R.id.title)
  TextView groupName;

  @BindView(com.syvavia.eko.R.id.lastMessage)
  TextView message;

  @BindView(com.syvavia.eko.R.id.statusIndicator)
  TextView unreadCount;

  /**
   * This field has no BindView annotation and the matching binding never assigns it, so it is null
   * unless something else sets it; renderUnreadCount checks for that.
   */
  TextView mentionCount;

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(com.syvavia.eko.R.layout.home_announcement_v2, parent, false);
  }

  @Override
  public void render() {
    super.render();
    renderAvatar();
    renderTime(getContent());
    renderContents(getContent());
    renderUnreadCount(getContent());
  }

  private void renderAvatar() {
    avatar.setBackgroundTintList(ColorStateList.valueOf(Colors.INSTANCE.theme()));
  }

  private void renderTime(GroupDB group) {
    time.setTypeface(Font.RobotoLight(getContext()));
    time.setText(DateFormatter.HomeViewDateFormat(group.getLastActivity()));
  }

  private void renderContents(GroupDB group) {
    // Wraps the stored group with the RealmLogger instance to reach its last thread, which the
    // parent's getMessage turns into the preview text.
    com.syvavia.Models.Thread lastChat = new Group(RealmLogger.getInstance(), group).getLastThread();
    groupName.setText(group.getName());
    message.setText(getMessage(lastChat));
  }

  private void renderUnreadCount(GroupDB group) {
    int count = group.getUnreadCount();
    // Caps the badge text: 7 gives "7", 150 gives "99+".
    String countText = (count > 99) ? "99+" : String.valueOf(count);
    unreadCount.setText(countText);
    // A count of 0 still sets the text "0" but hides the badge, and so does a negative count; any
    // count above 0 shows it.
    unreadCount.setVisibility((count > 0) ? View.VISIBLE : View.GONE);
    if (mentionCount != null) {
      mentionCount.setVisibility(View.GONE);
    }
    Utilities.setBadgeColor(unreadCount, Colors.INSTANCE.theme());
  }
}
