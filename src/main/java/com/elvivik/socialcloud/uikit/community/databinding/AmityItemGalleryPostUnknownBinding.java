/*
 * Wraps the gallery cell used for unknown post types through view binding. The layout has no child
 * views to bind, so the binding only holds the ConstraintLayout root.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemGalleryPostUnknownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AmityItemGalleryPostUnknownBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemGalleryPostUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemGalleryPostUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.amity_item_gallery_post_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemGalleryPostUnknownBinding bind(@NonNull View rootView) {
    // There are no child lookups to catch a bad argument, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a cast error if the view is not a ConstraintLayout.
    return new AmityItemGalleryPostUnknownBinding((ConstraintLayout) rootView);
  }
}
