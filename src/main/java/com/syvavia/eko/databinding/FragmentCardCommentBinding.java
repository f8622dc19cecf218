/*
 * Builds a holder for the card comment screen under a CoordinatorLayout root. It has a loading
 * overlay, a comment chat room, a compose view, a progress bar and a send button view. inflate
 * creates the tree from the card comment layout and passes the root to bind. bind finds the five
 * children in a fixed order and throws a NullPointerException naming the first missing id. A
 * holder is returned only when all five are present.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.form.views.CommentChatRoomView;
import com.syvavia.presentation.chatroom.view.compose.ComposeView;
import com.syvavia.presentation.chatroom.view.sendbutton.SendButtonView;

public final class FragmentCardCommentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout cardCommentLoadingView;

  @NonNull
  public final CommentChatRoomView chatRoom;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final TintedProgressBar progressBar;

  @NonNull
  public final SendButtonView sendFabMenu;

  /**
   * Private, so every instance comes from bind, with each argument already checked for null.
   */
  private FragmentCardCommentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout cardCommentLoadingView,
      @NonNull CommentChatRoomView chatRoom, @NonNull ComposeView compose,
      @NonNull TintedProgressBar progressBar, @NonNull SendButtonView sendFabMenu) {
    this.rootView = rootView;
    this.cardCommentLoadingView = cardCommentLoadingView;
    this.chatRoom = chatRoom;
    this.compose = compose;
    this.progressBar = progressBar;
    this.sendFabMenu = sendFabMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. addView attaches only on request, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All five ids come from this module's R. The loading view is checked first, so it is the
      // one reported when several are absent.
      RelativeLayout cardCommentLoadingView = rootView.findViewById(R.id.card_comment_loading_view);
      if (cardCommentLoadingView == null) {
        id = R.id.card_comment_loading_view;
        break missingId;
      }

      CommentChatRoomView chatRoom = rootView.findViewById(R.id.chat_room);
      if (chatRoom == null) {
        id = R.id.chat_room;
        break missingId;
      }

      ComposeView compose = rootView.findViewById(R.id.compose);
      if (compose == null) {
        id = R.id.compose;
        break missingId;
      }

      TintedProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }

      // The send view must be a SendButtonView, or a subclass of it, under this id for the
      // assignment to hold.
      SendButtonView sendFabMenu = rootView.findViewById(R.id.send_fab_menu);
      if (sendFabMenu == null) {
        id = R.id.send_fab_menu;
        break missingId;
      }

      // The root must be a CoordinatorLayout; another type throws ClassCastException at this cast.
      return new FragmentCardCommentBinding((CoordinatorLayout) rootView,
          cardCommentLoadingView, chatRoom, compose, progressBar, sendFabMenu);
    }
    // For example, if the loading view, chat room and compose view exist but progress_bar does
    // not, id is R.id.progress_bar. The send view is then never looked up, and the message names
    // progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
