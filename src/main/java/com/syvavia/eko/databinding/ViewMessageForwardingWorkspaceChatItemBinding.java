/*
 * Holds the views of a workspace-chat row in the message forwarding list: a LinearLayout root, a
 * RoundedImageView avatar, a TextView for the name, and an ImageView icon. The inflate overloads
 * read the layout, optionally attach it, and call bind. bind makes three lookups in a fixed order:
 * avatar, name, icon. It returns a holder only when all three succeed. On the first miss it throws
 * with that view's resource name, and later views are not checked.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewMessageForwardingWorkspaceChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewMessageForwardingWorkspaceChatItem;

  @NonNull
  public final RoundedImageView viewMessageForwardingWorkspaceChatItemAvatar;

  @NonNull
  public final TextView viewMessageForwardingWorkspaceChatItemGroupName;

  /**
   * The icon is the only view this row has beyond the group-chat row, and it is required like the
   * others. A layout without this id makes bind throw.
   */
  @NonNull
  public final ImageView viewMessageForwardingWorkspaceChatItemIcon;

  private ViewMessageForwardingWorkspaceChatItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewMessageForwardingWorkspaceChatItem,
      @NonNull RoundedImageView viewMessageForwardingWorkspaceChatItemAvatar,
      @NonNull TextView viewMessageForwardingWorkspaceChatItemGroupName,
      @NonNull ImageView viewMessageForwardingWorkspaceChatItemIcon) {
    this.rootView = rootView;
    this.viewMessageForwardingWorkspaceChatItem = viewMessageForwardingWorkspaceChatItem;
    this.viewMessageForwardingWorkspaceChatItemAvatar = viewMessageForwardingWorkspaceChatItemAvatar;
    this.viewMessageForwardingWorkspaceChatItemGroupName = viewMessageForwardingWorkspaceChatItemGroupName;
    this.viewMessageForwardingWorkspaceChatItemIcon = viewMessageForwardingWorkspaceChatItemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageForwardingWorkspaceChatItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument form with null and false. The
    // returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageForwardingWorkspaceChatItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. If attachToParent is true it is then added to parent, so a
    // null parent with true fails at addView.
    View root = inflater.inflate(R.layout.view_message_forwarding_workspace_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageForwardingWorkspaceChatItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast of the root runs before the lookups, so a root of the wrong class throws
      // ClassCastException even when all three children exist.
      LinearLayout viewMessageForwardingWorkspaceChatItem = (LinearLayout) rootView;

      // id is updated before each lookup. For example, if the avatar and name are present but the
      // icon is missing, id ends as the icon's id and the message names the icon.
      id = R.id.view_message_forwarding_workspace_chat_item_avatar;
      RoundedImageView viewMessageForwardingWorkspaceChatItemAvatar = rootView.findViewById(id);
      if (viewMessageForwardingWorkspaceChatItemAvatar == null) {
        break missingId;
      }

      id = R.id.view_message_forwarding_workspace_chat_item_group_name;
      TextView viewMessageForwardingWorkspaceChatItemGroupName = rootView.findViewById(id);
      if (viewMessageForwardingWorkspaceChatItemGroupName == null) {
        break missingId;
      }

      id = R.id.view_message_forwarding_workspace_chat_item_icon;
      ImageView viewMessageForwardingWorkspaceChatItemIcon = rootView.findViewById(id);
      if (viewMessageForwardingWorkspaceChatItemIcon == null) {
        break missingId;
      }

      // All four references come from the same tree. The root is stored twice, as rootView and as
      // the row field.
      return new ViewMessageForwardingWorkspaceChatItemBinding((LinearLayout) rootView,
          viewMessageForwardingWorkspaceChatItem, viewMessageForwardingWorkspaceChatItemAvatar,
          viewMessageForwardingWorkspaceChatItemGroupName, viewMessageForwardingWorkspaceChatItemIcon);
    }
    // Only the break paths reach this line, so id always holds the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
