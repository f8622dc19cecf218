/*
 * Binds the view_share_in_group_item layout: an avatar image and two TextViews under a
 * LinearLayout root. inflate produces the view and delegates to bind. bind resolves the three
 * children in order and throws a NullPointerException naming the first one that is missing. The
 * root is exposed twice, through getRoot and through viewMessageForwardingGroupChatItem.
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

public final class ViewShareInGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind stores the cast root here instead of looking up an id.
   */
  @NonNull
  public final LinearLayout viewMessageForwardingGroupChatItem;

  @NonNull
  public final RoundedImageView viewShareInItemAvatar;

  @NonNull
  public final TextView viewShareInItemGroupName;

  @NonNull
  public final TextView viewShareInItemUserCount;

  private ViewShareInGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewMessageForwardingGroupChatItem,
      @NonNull RoundedImageView viewShareInItemAvatar,
      @NonNull TextView viewShareInItemGroupName, @NonNull TextView viewShareInItemUserCount) {
    this.rootView = rootView;
    this.viewMessageForwardingGroupChatItem = viewMessageForwardingGroupChatItem;
    this.viewShareInItemAvatar = viewShareInItemAvatar;
    this.viewShareInItemGroupName = viewShareInItemGroupName;
    this.viewShareInItemUserCount = viewShareInItemUserCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareInGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareInGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; addView below attaches it only when
    // requested.
    View root = inflater.inflate(R.layout.view_share_in_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareInGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first and without setting id, so a root that is not a LinearLayout throws
      // ClassCastException before any child id is checked.
      LinearLayout viewMessageForwardingGroupChatItem = (LinearLayout) rootView;

      id = R.id.view_share_in_item_avatar;
      // findViewById's result is assigned to RoundedImageView. If the view with this id has a
      // different type, the assignment throws ClassCastException rather than taking the missing-id
      // path.
      RoundedImageView viewShareInItemAvatar = rootView.findViewById(id);
      if (viewShareInItemAvatar == null) {
        break missingId;
      }

      id = R.id.view_share_in_item_group_name;
      TextView viewShareInItemGroupName = rootView.findViewById(id);
      if (viewShareInItemGroupName == null) {
        break missingId;
      }

      id = R.id.view_share_in_item_user_count;
      TextView viewShareInItemUserCount = rootView.findViewById(id);
      if (viewShareInItemUserCount == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new ViewShareInGroupItemBinding((LinearLayout) rootView,
          viewMessageForwardingGroupChatItem, viewShareInItemAvatar, viewShareInItemGroupName,
          viewShareInItemUserCount);
    }
    // id names the last lookup tried. For example, if the user count view is absent, the message
    // ends in id/view_share_in_item_user_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
