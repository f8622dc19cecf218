/*
 * Wraps the chat room screen's views under a CoordinatorLayout root: an event bar, the chat room,
 * a compose view, an app bar header, a join-call bar, a quick-reply view and an avatar toolbar.
 * inflate builds the tree from the chat room layout and hands the root to bind. bind looks up the
 * seven children in order and stops at the first missing one. It throws a NullPointerException
 * that carries that id's resource name, so every public field of a returned holder is set.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.chatroom.view.ChatRoom;
import com.syvavia.chatv2.ui.customview.ChatEventBar;
import com.syvavia.chatv2.ui.customview.JoinCallBar;
import com.syvavia.chatv2.ui.customview.QuickReply;
import com.syvavia.eko.R;
import com.syvavia.eko.views.AvatarToolbar;
import com.syvavia.presentation.chatroom.view.compose.ComposeView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentChatRoomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ChatEventBar chatEventBar;

  @NonNull
  public final ChatRoom chatRoom;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final JoinCallBar joinCallBar;

  @NonNull
  public final QuickReply quickReply;

  @NonNull
  public final AvatarToolbar toolbar;

  /**
   * Reached only from bind, after all seven lookups have returned non-null views.
   */
  private FragmentChatRoomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChatEventBar chatEventBar, @NonNull ChatRoom chatRoom,
      @NonNull ComposeView compose, @NonNull AppBarLayout header,
      @NonNull JoinCallBar joinCallBar, @NonNull QuickReply quickReply,
      @NonNull AvatarToolbar toolbar) {
    this.rootView = rootView;
    this.chatEventBar = chatEventBar;
    this.chatRoom = chatRoom;
    this.compose = compose;
    this.header = header;
    this.joinCallBar = joinCallBar;
    this.quickReply = quickReply;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the caller receives a detached root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. When attachToParent is true, the parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ChatEventBar chatEventBar = rootView.findViewById(R.id.chat_event_bar);
      if (chatEventBar == null) {
        id = R.id.chat_event_bar;
        break missingId;
      }

      ChatRoom chatRoom = rootView.findViewById(R.id.chat_room);
      if (chatRoom == null) {
        id = R.id.chat_room;
        break missingId;
      }

      ComposeView compose = rootView.findViewById(R.id.compose);
      if (compose == null) {
        id = R.id.compose;
        break missingId;
      }

      // header is the one id taken from com.ekocustom.ascender.R; the other ids except the toolbar
      // come from this module's R.
      AppBarLayout header = rootView.findViewById(com.ekocustom.ascender.R.id.header);
      if (header == null) {
        id = com.ekocustom.ascender.R.id.header;
        break missingId;
      }

      JoinCallBar joinCallBar = rootView.findViewById(R.id.join_call_bar);
      if (joinCallBar == null) {
        id = R.id.join_call_bar;
        break missingId;
      }

      QuickReply quickReply = rootView.findViewById(R.id.quick_reply);
      if (quickReply == null) {
        id = R.id.quick_reply;
        break missingId;
      }

      // The toolbar id comes from com.syvavia.workflow.R, and the view there must be an
      // AvatarToolbar.
      AvatarToolbar toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        id = com.syvavia.workflow.R.id.toolbar;
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and throws ClassCastException for any other
      // type.
      return new FragmentChatRoomBinding((CoordinatorLayout) rootView, chatEventBar, chatRoom,
          compose, header, joinCallBar, quickReply, toolbar);
    }
    // For example, if the first four views are found but join_call_bar is not, id is
    // R.id.join_call_bar. quick_reply and the toolbar are then never checked, and the message ends
    // with join_call_bar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
