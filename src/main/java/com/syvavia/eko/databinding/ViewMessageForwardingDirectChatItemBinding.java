/*
 * Holds the views of a direct-chat row in the message forwarding list: a LinearLayout root, an
 * AvatarView, and a TextView for the name. Both inflate overloads end in bind, which casts the
 * root, then looks up the avatar and then the name. It returns a holder only when both are found.
 * Otherwise it throws an exception naming the id that was being looked up when the first miss
 * occurred.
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
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class ViewMessageForwardingDirectChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same LinearLayout as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout viewMessageForwardingDirectChatItem;

  @NonNull
  public final AvatarView viewMessageForwardingDirectChatItemAvatar;

  @NonNull
  public final TextView viewMessageForwardingDirectChatItemGroupName;

  private ViewMessageForwardingDirectChatItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewMessageForwardingDirectChatItem,
      @NonNull AvatarView viewMessageForwardingDirectChatItemAvatar,
      @NonNull TextView viewMessageForwardingDirectChatItemGroupName) {
    this.rootView = rootView;
    this.viewMessageForwardingDirectChatItem = viewMessageForwardingDirectChatItem;
    this.viewMessageForwardingDirectChatItemAvatar = viewMessageForwardingDirectChatItemAvatar;
    this.viewMessageForwardingDirectChatItemGroupName = viewMessageForwardingDirectChatItemGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageForwardingDirectChatItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result stands alone until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageForwardingDirectChatItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the root before it joins a hierarchy. When
    // attachToParent is true, the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_message_forwarding_direct_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageForwardingDirectChatItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      LinearLayout viewMessageForwardingDirectChatItem = (LinearLayout) rootView;

      // id is overwritten before each lookup. If the avatar is found but the name is absent, the
      // second break leaves the name's id in id, so the message reports the name rather than the
      // avatar.
      id = R.id.view_message_forwarding_direct_chat_item_avatar;
      AvatarView viewMessageForwardingDirectChatItemAvatar = rootView.findViewById(id);
      if (viewMessageForwardingDirectChatItemAvatar == null) {
        break missingId;
      }

      id = R.id.view_message_forwarding_direct_chat_item_group_name;
      TextView viewMessageForwardingDirectChatItemGroupName = rootView.findViewById(id);
      if (viewMessageForwardingDirectChatItemGroupName == null) {
        break missingId;
      }

      // The same root goes in twice, as rootView and as the row field.
      return new ViewMessageForwardingDirectChatItemBinding((LinearLayout) rootView,
          viewMessageForwardingDirectChatItem, viewMessageForwardingDirectChatItemAvatar,
          viewMessageForwardingDirectChatItemGroupName);
    }
    // This is reached only through a break. It turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
