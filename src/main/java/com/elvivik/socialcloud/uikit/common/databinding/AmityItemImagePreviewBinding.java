/*
 * Exposes an image preview layout's root ConstraintLayout and its single PhotoView. inflate builds
 * the tree and hands it to bind, which fails with a NullPointerException naming ivPreviewImage if
 * that view is missing.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class AmityItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView ivPreviewImage;

  private AmityItemImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView ivPreviewImage) {
    this.rootView = rootView;
    this.ivPreviewImage = ivPreviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only provides layout params. The explicit addView
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.amity_item_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPreviewImage;
      // The view found under this id must be a PhotoView, or the cast throws ClassCastException.
      PhotoView ivPreviewImage = (PhotoView) rootView.findViewById(id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AmityItemImagePreviewBinding((ConstraintLayout) rootView, ivPreviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
