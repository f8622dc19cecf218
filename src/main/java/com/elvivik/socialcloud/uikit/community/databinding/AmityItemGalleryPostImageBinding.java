/*
 * Holds the views of a gallery image cell through view binding: a relative-layout container and an
 * image view under a constraint-layout root. inflate creates amity_item_gallery_post_image,
 * optionally adds it to a parent, and calls bind. bind looks up each required view by id in turn
 * and stops at the first missing one, reporting its resource name in a NullPointerException.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AmityItemGalleryPostImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout itemGalleryPostImageContainer;

  @NonNull
  public final ShapeableImageView itemGalleryPostImageImageview;

  private AmityItemGalleryPostImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout itemGalleryPostImageContainer,
      @NonNull ShapeableImageView itemGalleryPostImageImageview) {
    this.rootView = rootView;
    this.itemGalleryPostImageContainer = itemGalleryPostImageContainer;
    this.itemGalleryPostImageImageview = itemGalleryPostImageImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemGalleryPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemGalleryPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind runs on the bare root; when attachToParent is true the
    // view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.amity_item_gallery_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemGalleryPostImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names the container.
      id = R.id.item_gallery_post_image_container;
      RelativeLayout itemGalleryPostImageContainer = rootView.findViewById(id);
      if (itemGalleryPostImageContainer == null) {
        break missingId;
      }

      // The id is reassigned before each lookup so the error path reports the view that failed.
      id = R.id.item_gallery_post_image_imageview;
      ShapeableImageView itemGalleryPostImageImageview = rootView.findViewById(id);
      if (itemGalleryPostImageImageview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and fails if the layout root is another type.
      return new AmityItemGalleryPostImageBinding((ConstraintLayout) rootView,
          itemGalleryPostImageContainer, itemGalleryPostImageImageview);
    }
    // Only reached by a break, so id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
