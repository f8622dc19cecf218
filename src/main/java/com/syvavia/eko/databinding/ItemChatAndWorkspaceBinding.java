/*
 * Binds a list item layout with an avatar, a status icon, a subtitle icon, a title and a subtitle.
 * bind checks the five ids in order and throws a NullPointerException naming the first one absent,
 * while inflate creates the layout and defers to bind. The ids are drawn from two resource
 * classes.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

/**
 * The constructor only stores the views bind found; every field is final.
 */
public final class ItemChatAndWorkspaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView icon;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final ImageView iconSubtitle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemChatAndWorkspaceBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView icon,
      @NonNull ImageView iconStatus, @NonNull ImageView iconSubtitle, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconStatus = iconStatus;
    this.iconSubtitle = iconSubtitle;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAndWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAndWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, so bind gets the
    // RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.item_chat_and_workspace, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAndWorkspaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // icon and title come from com.syvavia.R, while the other ids come from this module's R, so a
      // rename must touch the right resource set.
      id = com.syvavia.R.id.icon;
      // A view under this id that is not an AvatarView throws ClassCastException here, before the
      // null check.
      AvatarView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconStatus;
      ImageView iconStatus = rootView.findViewById(id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.iconSubtitle;
      ImageView iconSubtitle = rootView.findViewById(id);
      if (iconSubtitle == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // title is checked last, so if it and an earlier view are both missing, the message names
      // the earlier one.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemChatAndWorkspaceBinding((RelativeLayout) rootView, icon, iconStatus,
          iconSubtitle, subTitle, title);
    }
    // At this point id holds the first missing view's id, which is resolved to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
