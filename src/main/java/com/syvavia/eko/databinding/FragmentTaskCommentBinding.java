/*
 * Binds the task comment layout to typed views: a chat room, a compose view, a progress bar, a
 * send button and a loading container, under a CoordinatorLayout root. inflate builds
 * fragment_task_comment and passes its root to bind. bind builds the binding only when all five
 * lookups succeed and otherwise throws, naming the first id not found.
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
import com.syvavia.presentation.chatroom.view.compose.ComposeView;
import com.syvavia.presentation.chatroom.view.sendbutton.SendButtonView;
import com.syvavia.task.ui.TaskCommentChatRoomView;

public final class FragmentTaskCommentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TaskCommentChatRoomView chatRoom;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final TintedProgressBar progressBar;

  @NonNull
  public final SendButtonView sendFabMenu;

  @NonNull
  public final RelativeLayout tasKCommentLodingView;

  /**
   * Private; bind is the single caller and passes only views it found, so the non-null markings
   * hold.
   */
  private FragmentTaskCommentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TaskCommentChatRoomView chatRoom, @NonNull ComposeView compose,
      @NonNull TintedProgressBar progressBar, @NonNull SendButtonView sendFabMenu,
      @NonNull RelativeLayout tasKCommentLodingView) {
    this.rootView = rootView;
    this.chatRoom = chatRoom;
    this.compose = compose;
    this.progressBar = progressBar;
    this.sendFabMenu = sendFabMenu;
    this.tasKCommentLodingView = tasKCommentLodingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. The root is attached by addView
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order chat room, compose, progress bar, send button, loading view. With
    // compose absent, id holds compose's id and the last three are not checked.
    missingId: {
      id = R.id.chat_room;
      TaskCommentChatRoomView chatRoom = rootView.findViewById(R.id.chat_room);
      if (chatRoom == null) {
        break missingId;
      }

      id = R.id.compose;
      ComposeView compose = rootView.findViewById(R.id.compose);
      if (compose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      TintedProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_fab_menu;
      SendButtonView sendFabMenu = rootView.findViewById(R.id.send_fab_menu);
      if (sendFabMenu == null) {
        break missingId;
      }

      id = R.id.tasK_comment_loding_view;
      RelativeLayout tasKCommentLodingView = rootView.findViewById(R.id.tasK_comment_loding_view);
      if (tasKCommentLodingView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout; any other type fails here with
      // a ClassCastException.
      return new FragmentTaskCommentBinding((CoordinatorLayout) rootView, chatRoom, compose,
          progressBar, sendFabMenu, tasKCommentLodingView);
    }
    // The resource name, not the raw integer id, goes into the message, so the failing view can be
    // found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
