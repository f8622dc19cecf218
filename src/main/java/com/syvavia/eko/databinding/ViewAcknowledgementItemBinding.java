/*
 * Binds one acknowledgement list item, a LinearLayout with two avatar views, an icon and three
 * text views for name, position and time, to typed fields. The inflate methods build the tree and
 * call bind, and bind can also take an existing root. bind casts the root, then looks up six
 * children in a fixed order and throws on the first one missing. Every field is non-null on a
 * returned binding.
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
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.feature.authorized.avatar.view.AvatarViewV2;

public final class ViewAcknowledgementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root again, held under its own id name next to the private rootView.
   */
  @NonNull
  public final LinearLayout viewAcknowledgementItem;

  /**
   * The item holds both AvatarView and AvatarViewV2. bind requires both ids to be present even if
   * the screen shows only one of them.
   */
  @NonNull
  public final AvatarView viewAcknowledgementItemAvatar;

  @NonNull
  public final AvatarViewV2 viewAcknowledgementItemAvatarV2;

  @NonNull
  public final ImageView viewAcknowledgementItemIcon;

  @NonNull
  public final TextView viewAcknowledgementItemName;

  @NonNull
  public final TextView viewAcknowledgementItemPosition;

  @NonNull
  public final TextView viewAcknowledgementItemTime;

  private ViewAcknowledgementItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewAcknowledgementItem, @NonNull AvatarView viewAcknowledgementItemAvatar,
      @NonNull AvatarViewV2 viewAcknowledgementItemAvatarV2,
      @NonNull ImageView viewAcknowledgementItemIcon, @NonNull TextView viewAcknowledgementItemName,
      @NonNull TextView viewAcknowledgementItemPosition,
      @NonNull TextView viewAcknowledgementItemTime) {
    this.rootView = rootView;
    this.viewAcknowledgementItem = viewAcknowledgementItem;
    this.viewAcknowledgementItemAvatar = viewAcknowledgementItemAvatar;
    this.viewAcknowledgementItemAvatarV2 = viewAcknowledgementItemAvatarV2;
    this.viewAcknowledgementItemIcon = viewAcknowledgementItemIcon;
    this.viewAcknowledgementItemName = viewAcknowledgementItemName;
    this.viewAcknowledgementItemPosition = viewAcknowledgementItemPosition;
    this.viewAcknowledgementItemTime = viewAcknowledgementItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAcknowledgementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAcknowledgementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's XML layout params resolve for
    // that parent type; the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.view_acknowledgement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAcknowledgementItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a LinearLayout throws
      // ClassCastException, even if every child id is present.
      final LinearLayout viewAcknowledgementItem = (LinearLayout) rootView;

      // Lookups run avatar, avatar_v2, icon, name, position, time. A root that lacks both name and
      // time therefore reports name.
      id = R.id.view_acknowledgement_item_avatar;
      AvatarView viewAcknowledgementItemAvatar = rootView.findViewById(id);
      if (viewAcknowledgementItemAvatar == null) {
        break missingId;
      }

      id = R.id.view_acknowledgement_item_avatar_v2;
      AvatarViewV2 viewAcknowledgementItemAvatarV2 = rootView.findViewById(id);
      if (viewAcknowledgementItemAvatarV2 == null) {
        break missingId;
      }

      id = R.id.view_acknowledgement_item_icon;
      ImageView viewAcknowledgementItemIcon = rootView.findViewById(id);
      if (viewAcknowledgementItemIcon == null) {
        break missingId;
      }

      id = R.id.view_acknowledgement_item_name;
      TextView viewAcknowledgementItemName = rootView.findViewById(id);
      if (viewAcknowledgementItemName == null) {
        break missingId;
      }

      id = R.id.view_acknowledgement_item_position;
      TextView viewAcknowledgementItemPosition = rootView.findViewById(id);
      if (viewAcknowledgementItemPosition == null) {
        break missingId;
      }

      // Time is the last check, so reaching the constructor proves that all six children were
      // found.
      id = R.id.view_acknowledgement_item_time;
      TextView viewAcknowledgementItemTime = rootView.findViewById(id);
      if (viewAcknowledgementItemTime == null) {
        break missingId;
      }

      return new ViewAcknowledgementItemBinding((LinearLayout) rootView, viewAcknowledgementItem,
          viewAcknowledgementItemAvatar, viewAcknowledgementItemAvatarV2,
          viewAcknowledgementItemIcon, viewAcknowledgementItemName, viewAcknowledgementItemPosition,
          viewAcknowledgementItemTime);
    }
    // Reached only through a break, with id set to the view that was not found; the resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
