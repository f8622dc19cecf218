/*
 * Binds a user row layout to typed fields: a ConstraintLayout holding an action ImageView, an
 * AvatarView, and name and title TextViews. inflate builds the row from
 * R.layout.adapter_user_group and passes it to bind. bind looks up four children by id in order.
 * The root itself is also exposed as userLayout, so the binding holds five view references from
 * four lookups. The first child not found stops binding and is named in the thrown exception.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class AdapterUserGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userActionImageView;

  @NonNull
  public final AvatarView userAvatarImageView;

  /**
   * Refers to the same view as the root; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView userTitleTextView;

  private AdapterUserGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userActionImageView, @NonNull AvatarView userAvatarImageView,
      @NonNull ConstraintLayout userLayout, @NonNull TextView userNameTextView,
      @NonNull TextView userTitleTextView) {
    this.rootView = rootView;
    this.userActionImageView = userActionImageView;
    this.userAvatarImageView = userAvatarImageView;
    this.userLayout = userLayout;
    this.userNameTextView = userNameTextView;
    this.userTitleTextView = userTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_user_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.user_action_image_view;
      ImageView userActionImageView = rootView.findViewById(id);
      if (userActionImageView == null) {
        break missingId;
      }

      // The avatar view is found as an AvatarView, so a view with this id must be of a compatible
      // type.
      id = R.id.user_avatar_image_view;
      AvatarView userAvatarImageView = rootView.findViewById(id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so this step cannot break out or change
      // id. It sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first two views are found.
      ConstraintLayout userLayout = (ConstraintLayout) rootView;

      id = R.id.user_name_text_view;
      TextView userNameTextView = rootView.findViewById(id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The title view is checked last; it is reported only when all three earlier lookups pass.
      id = R.id.user_title_text_view;
      TextView userTitleTextView = rootView.findViewById(id);
      if (userTitleTextView == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and userLayout hold the same object.
      return new AdapterUserGroupBinding((ConstraintLayout) rootView, userActionImageView,
          userAvatarImageView, userLayout, userNameTextView, userTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
