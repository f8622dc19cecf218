/*
 * Binds the comment screen layout, whose root is a CoordinatorLayout, to three typed fields: the
 * chat room view, the compose view and the send button view. The inflate methods inflate the
 * layout and hand its root to bind. bind looks up each view by id and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.form.views.CommentChatRoomView;
import com.syvavia.presentation.chatroom.view.compose.ComposeView;
import com.syvavia.presentation.chatroom.view.sendbutton.SendButtonView;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommentChatRoomView chatRoom;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final SendButtonView sendFabMenu;

  private FragmentCommentBinding(@NonNull CoordinatorLayout rootView,
                                 @NonNull CommentChatRoomView chatRoom, @NonNull ComposeView compose,
                                 @NonNull SendButtonView sendFabMenu) {
    this.rootView = rootView;
    this.chatRoom = chatRoom;
    this.compose = compose;
    this.sendFabMenu = sendFabMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; it is added to parent by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order chat room, compose, send button, so when several views are
      // missing the error names the first of these.
      id = R.id.chat_room;
      CommentChatRoomView chatRoom = rootView.findViewById(id);
      if (chatRoom == null) {
        break missingId;
      }

      id = R.id.compose;
      ComposeView compose = rootView.findViewById(id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.send_fab_menu;
      SendButtonView sendFabMenu = rootView.findViewById(id);
      if (sendFabMenu == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast to CoordinatorLayout throws
      // ClassCastException if the layout root is another type.
      return new FragmentCommentBinding((CoordinatorLayout) rootView, chatRoom, compose,
          sendFabMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
