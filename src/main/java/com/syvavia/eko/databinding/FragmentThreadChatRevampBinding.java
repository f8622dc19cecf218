/*
 * Binds the fragment_thread_chat_revamp layout, a RelativeLayout with eight required children: an
 * event bar, a chat room, a compose view, a header, a join call bar, a quick reply view, a send
 * button menu and an avatar toolbar. The inflate overloads create the tree and delegate to bind,
 * which resolves each child by ID once and builds the holder, so callers read fields instead of
 * searching the tree. If any child is absent, no binding is created and an exception names that
 * view.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.chatroom.view.ChatRoom;
import com.syvavia.chatv2.ui.customview.ChatEventBar;
import com.syvavia.chatv2.ui.customview.JoinCallBar;
import com.syvavia.chatv2.ui.customview.QuickReply;
import com.syvavia.eko.R;
import com.syvavia.eko.views.AvatarToolbar;
import com.syvavia.presentation.chatroom.view.compose.ComposeView;
import com.syvavia.presentation.chatroom.view.sendbutton.SendButtonView;

public final class FragmentThreadChatRevampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatEventBar chatEventBar;

  @NonNull
  public final ChatRoom chatRoom;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final JoinCallBar joinCallBar;

  @NonNull
  public final QuickReply quickReply;

  @NonNull
  public final SendButtonView sendFabMenu;

  @NonNull
  public final AvatarToolbar toolbar;

  private FragmentThreadChatRevampBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatEventBar chatEventBar, @NonNull ChatRoom chatRoom, @NonNull ComposeView compose,
      @NonNull LinearLayout header, @NonNull JoinCallBar joinCallBar, @NonNull QuickReply quickReply,
      @NonNull SendButtonView sendFabMenu, @NonNull AvatarToolbar toolbar) {
    this.rootView = rootView;
    this.chatEventBar = chatEventBar;
    this.chatRoom = chatRoom;
    this.compose = compose;
    this.header = header;
    this.joinCallBar = joinCallBar;
    this.quickReply = quickReply;
    this.sendFabMenu = sendFabMenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreadChatRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreadChatRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout's own root, which bind
    // needs. parent still supplies layout parameters, and it is dereferenced when attachToParent
    // is true, so it must not be null then.
    View root = inflater.inflate(R.layout.fragment_thread_chat_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreadChatRevampBinding bind(@NonNull View rootView) {
    int id;
    // The block acts as an early-exit path. id always holds the last ID looked up, so breaking out
    // on a null result leaves id pointing at the missing view.
    missingId: {
      id = R.id.chat_event_bar;
      ChatEventBar chatEventBar = rootView.findViewById(R.id.chat_event_bar);
      if (chatEventBar == null) {
        break missingId;
      }

      id = R.id.chat_room;
      ChatRoom chatRoom = rootView.findViewById(R.id.chat_room);
      if (chatRoom == null) {
        break missingId;
      }

      id = R.id.compose;
      ComposeView compose = rootView.findViewById(R.id.compose);
      if (compose == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.header;
      LinearLayout header = rootView.findViewById(com.ekocustom.ascender.R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.join_call_bar;
      JoinCallBar joinCallBar = rootView.findViewById(R.id.join_call_bar);
      if (joinCallBar == null) {
        break missingId;
      }

      id = R.id.quick_reply;
      QuickReply quickReply = rootView.findViewById(R.id.quick_reply);
      if (quickReply == null) {
        break missingId;
      }

      id = R.id.send_fab_menu;
      SendButtonView sendFabMenu = rootView.findViewById(R.id.send_fab_menu);
      if (sendFabMenu == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      // findViewById is generic, so a view with this ID that is not an AvatarToolbar fails here
      // with ClassCastException rather than returning null.
      AvatarToolbar toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentThreadChatRevampBinding((RelativeLayout) rootView, chatEventBar, chatRoom,
          compose, header, joinCallBar, quickReply, sendFabMenu, toolbar);
    }
    // getResourceName gives the full name, in the form package:id/quick_reply, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
