/*
 * Binds the community sub-category view: an avatar and a name text inside a ConstraintLayout root.
 * The inflate overloads inflate detached, attach on request and pass the root to bind. bind checks
 * avatarView before subCategoryName and throws with the resource name of the first one not found.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.common.views.avatar.AmityAvatarView;
import com.elvivik.socialcloud.uikit.common.common.views.text.AmityTextView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityViewCommunitySubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityAvatarView avatarView;

  @NonNull
  public final AmityTextView subCategoryName;

  private AmityViewCommunitySubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityAvatarView avatarView, @NonNull AmityTextView subCategoryName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.subCategoryName = subCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityViewCommunitySubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityViewCommunitySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout params; parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.amity_view_community_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityViewCommunitySubCategoryBinding bind(@NonNull View rootView) {
    // The labelled block lets any failed lookup jump to one shared exception; for example, a tree
    // with an avatar but no name fails after id is set to R.id.subCategoryName, so that name is
    // reported.
    int id;
    missingId: {
      id = R.id.avatarView;
      AmityAvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.subCategoryName;
      AmityTextView subCategoryName = rootView.findViewById(id);
      if (subCategoryName == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new AmityViewCommunitySubCategoryBinding((ConstraintLayout) rootView, avatarView,
          subCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
