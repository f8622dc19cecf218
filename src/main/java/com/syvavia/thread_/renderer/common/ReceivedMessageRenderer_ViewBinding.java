/*
 * Binds ReceivedMessageRenderer's view fields and its avatar click to views found in the row, and
 * unbinds them again. time, messageForwardingCheckBox and replyToView are looked up as optional
 * and may be null, which is why the renderer checks them. The other views are required, and the
 * lookup throws if one is absent.
 */
package com.syvavia.thread_.renderer.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.thread_.view.InMessageReplyToView;

public class ReceivedMessageRenderer_ViewBinding extends ChatRoomMessageRenderer_ViewBinding {
  private ReceivedMessageRenderer target;

  private View avatarClickView;

  public ReceivedMessageRenderer_ViewBinding(final ReceivedMessageRenderer target, View source) {
    super(target, source);

    this.target = target;

    target.time = Utils.findOptionalViewAsType(source, R.id.time, "field 'time'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.avatar, "field 'avatar' and method 'onAvatarClick'");
    target.avatar = Utils.castView(view, com.ekocustom.ascender.R.id.avatar, "field 'avatar'", AvatarView.class);
    // Kept so unbind can remove the click listener from the same view.
    avatarClickView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables, so a rapid double
    // tap calls onAvatarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    target.nameContainer = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.name_container, "field 'nameContainer'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.messageForwardingCheckBox = Utils.findOptionalViewAsType(source, com.syvavia.eko.R.id.message_forwarding_checkbox, "field 'messageForwardingCheckBox'", AppCompatCheckBox.class);
    target.replyToView = Utils.findOptionalViewAsType(source, com.syvavia.eko.R.id.reply_to_view, "field 'replyToView'", InMessageReplyToView.class);
  }

  @Override
  public void unbind() {
    ReceivedMessageRenderer target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.avatar = null;
    target.nameContainer = null;
    target.name = null;
    target.title = null;
    target.messageForwardingCheckBox = null;
    target.replyToView = null;

    avatarClickView.setOnClickListener(null);
    avatarClickView = null;

    // This class clears its own fields before the parent binding runs its own unbind.
    super.unbind();
  }
}
