/*
 * Holds the views of a group-chat row in the message forwarding list: a LinearLayout root, a
 * RoundedImageView avatar, and a TextView for the name. The inflate overloads read the layout and
 * hand the root to bind. bind checks the avatar and then the name, and it either returns the
 * holder or throws naming the id it failed on.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewMessageForwardingGroupChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewMessageForwardingGroupChatItem;

  /**
   * The layout must declare this id with a RoundedImageView or a subclass of it. Otherwise the
   * typed assignment from findViewById throws ClassCastException instead of reporting a missing
   * view.
   */
  @NonNull
  public final RoundedImageView viewMessageForwardingGroupChatItemAvatar;

  @NonNull
  public final TextView viewMessageForwardingGroupChatItemGroupName;

  private ViewMessageForwardingGroupChatItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewMessageForwardingGroupChatItem,
      @NonNull RoundedImageView viewMessageForwardingGroupChatItemAvatar,
      @NonNull TextView viewMessageForwardingGroupChatItemGroupName) {
    this.rootView = rootView;
    this.viewMessageForwardingGroupChatItem = viewMessageForwardingGroupChatItem;
    this.viewMessageForwardingGroupChatItemAvatar = viewMessageForwardingGroupChatItemAvatar;
    this.viewMessageForwardingGroupChatItemGroupName = viewMessageForwardingGroupChatItemGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageForwardingGroupChatItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent overload never attaches the view, and it yields layout params that were not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageForwardingGroupChatItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the root happens on the next line, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.view_message_forwarding_group_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageForwardingGroupChatItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root doubles as the row field, so a root of another class fails here with
      // ClassCastException before either lookup runs.
      LinearLayout viewMessageForwardingGroupChatItem = (LinearLayout) rootView;

      // This is the first of two lookups. A miss here stops the search, so the name is not checked
      // at all.
      id = R.id.view_message_forwarding_group_chat_item_avatar;
      RoundedImageView viewMessageForwardingGroupChatItemAvatar = rootView.findViewById(id);
      if (viewMessageForwardingGroupChatItemAvatar == null) {
        break missingId;
      }

      id = R.id.view_message_forwarding_group_chat_item_group_name;
      TextView viewMessageForwardingGroupChatItemGroupName = rootView.findViewById(id);
      if (viewMessageForwardingGroupChatItemGroupName == null) {
        break missingId;
      }

      return new ViewMessageForwardingGroupChatItemBinding((LinearLayout) rootView,
          viewMessageForwardingGroupChatItem, viewMessageForwardingGroupChatItemAvatar,
          viewMessageForwardingGroupChatItemGroupName);
    }
    // The exception message carries the full resource name of whichever id was set last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
