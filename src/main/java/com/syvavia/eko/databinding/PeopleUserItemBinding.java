/*
 * Gathers the eight named children of a user row layout into the final fields of one holder. bind
 * performs the lookups in a fixed order and builds the holder only when every child is found.
 * Otherwise it throws, naming the first absent view.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.IconImageView;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class PeopleUserItemBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is not looked up: bind casts the root it was given and
   * stores that.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final FrameLayout iconImageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final IconImageView progressBarBorder;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final TextView title;

  private PeopleUserItemBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView avatar,
      @NonNull ImageView icon, @NonNull FrameLayout iconContainer,
      @NonNull FrameLayout iconImageContainer, @NonNull TextView name,
      @NonNull IconImageView progressBarBorder, @NonNull FrameLayout progressBarContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.iconImageContainer = iconImageContainer;
    this.name = name;
    this.progressBarBorder = progressBarBorder;
    this.progressBarContainer = progressBarContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. attachToRoot stays
    // false, and the explicit addView below runs only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.people_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleUserItemBinding bind(@NonNull View rootView) {
    // This is set before every lookup so that, after any break, it holds the id of the view that
    // failed. Java's definite-assignment rule accepts its use after the block because every break
    // follows an assignment.
    int id;
    missingId: {
      // The ids here come from three R classes: avatar from com.ekocustom.ascender, icon and title
      // from com.syvavia, the rest from com.syvavia.eko. Moving a view's id to another resource set
      // means changing the matching line.
      id = com.ekocustom.ascender.R.id.avatar;
      // findViewById searches the root and all of its descendants, so a view with this id anywhere
      // under the root is accepted.
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = com.syvavia.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      FrameLayout iconContainer = rootView.findViewById(id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iconImageContainer;
      FrameLayout iconImageContainer = rootView.findViewById(id);
      if (iconImageContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBarBorder;
      IconImageView progressBarBorder = rootView.findViewById(id);
      if (progressBarBorder == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = rootView.findViewById(id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Control reaches this point only when all eight lookups returned non-null views. The root
      // is cast to RelativeLayout here, so a root of another type fails with ClassCastException
      // after the lookups.
      return new PeopleUserItemBinding((RelativeLayout) rootView, avatar, icon, iconContainer,
          iconImageContainer, name, progressBarBorder, progressBarContainer, title);
    }
    // Example: if progressBarBorder is absent, the five earlier lookups succeed, id holds
    // R.id.progressBarBorder, and the message reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
