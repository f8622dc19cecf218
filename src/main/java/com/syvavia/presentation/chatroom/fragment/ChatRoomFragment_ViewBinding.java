/*
 * Binds a ChatRoomFragment's view fields and click handlers to the views in an inflated layout,
 * then undoes that binding. The constructor looks up each view by id and casts it. It wires two
 * debounced click listeners that call back into the fragment. unbind clears every field and both
 * listeners, and it may be called only once. The ids come from three separate R classes, so each
 * lookup must use the one that owns its id.
 */
package com.syvavia.presentation.chatroom.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.chatroom.view.ChatRoom;
import com.syvavia.chatv2.ui.customview.ChatEventBar;
import com.syvavia.chatv2.ui.customview.JoinCallBar;
import com.syvavia.chatv2.ui.customview.QuickReply;
import com.syvavia.eko.views.AvatarToolbar;
import com.syvavia.feature.authorized.sticker.StickerKeyboardViewV2;
import com.syvavia.presentation.chatroom.view.compose.ComposeView;
import com.syvavia.presentation.chatroom.view.sendbutton.SendButtonView;
import com.syvavia.workflow.R;

public class ChatRoomFragment_ViewBinding implements Unbinder {
  private ChatRoomFragment target;

  /**
   * Kept because unbind nulls target.toolbar before removing the listener, so the listener must be
   * reached through this separate reference.
   */
  private View toolbarClickTarget;

  private View chatEventBarClickTarget;

  /**
   * Required lookups throw if the id is absent from source, naming the field in the message;
   * optional lookups leave the field null, so the fragment must null-check sendFab,
   * bottomSheetLayout, stickerKeyboardView and btnExpandBottomSheet.
   */
  public ChatRoomFragment_ViewBinding(final ChatRoomFragment target, View source) {
    this.target = target;

    View view;
    // The raw view is fetched first and cast afterwards because the same view is needed both as
    // the typed field and as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onToolbarClick'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", AvatarToolbar.class);
    toolbarClickTarget = view;
    // DebouncingOnClickListener suppresses further clicks that arrive in quick succession, so a
    // rapid double tap yields one onToolbarClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick();
      }
    });
    target.chatRoom = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.chat_room, "field 'chatRoom'", ChatRoom.class);
    target.quickReply = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.quick_reply, "field 'quickReply'", QuickReply.class);
    target.compose = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.compose, "field 'compose'", ComposeView.class);
    target.joinCallBar = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.join_call_bar, "field 'joinCallBar'", JoinCallBar.class);
    target.returnToCallBar = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.view_return_to_call_bar, "field 'returnToCallBar'", LinearLayout.class);
    // Optional: a layout without send_fab_menu binds sendFab to null instead of failing.
    target.sendFab = Utils.findOptionalViewAsType(source, com.syvavia.eko.R.id.send_fab_menu, "field 'sendFab'", SendButtonView.class);
    view = Utils.findRequiredView(source, com.syvavia.eko.R.id.chat_event_bar, "field 'chatEventBar' and method 'onChatEventBarClick'");
    target.chatEventBar = Utils.castView(view, com.syvavia.eko.R.id.chat_event_bar, "field 'chatEventBar'", ChatEventBar.class);
    chatEventBarClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatEventBarClick();
      }
    });
    // Its id comes from a different R class than its neighbours; moving the view to another
    // module's layout means changing this reference too.
    target.bottomSheetLayout = Utils.findOptionalViewAsType(source, com.ekocustom.ascender.R.id.layout_bottom_sheet, "field 'bottomSheetLayout'", RelativeLayout.class);
    target.stickerKeyboardView = Utils.findOptionalViewAsType(source, com.syvavia.eko.R.id.sticker_view_v2, "field 'stickerKeyboardView'", StickerKeyboardViewV2.class);
    target.btnExpandBottomSheet = Utils.findOptionalViewAsType(source, com.syvavia.eko.R.id.bottom_sheet_top_line_imageview, "field 'btnExpandBottomSheet'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatRoomFragment target = this.target;
    // Second and later calls fail here because the first call set target to null; this makes
    // unbind a one-shot operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.chatRoom = null;
    target.quickReply = null;
    target.compose = null;
    target.joinCallBar = null;
    target.returnToCallBar = null;
    target.sendFab = null;
    target.chatEventBar = null;
    target.bottomSheetLayout = null;
    target.stickerKeyboardView = null;
    target.btnExpandBottomSheet = null;

    // Removing the listeners stops clicks on views that outlive the binding from calling back into
    // the released fragment.
    toolbarClickTarget.setOnClickListener(null);
    toolbarClickTarget = null;
    chatEventBarClickTarget.setOnClickListener(null);
    chatEventBarClickTarget = null;
  }
}
