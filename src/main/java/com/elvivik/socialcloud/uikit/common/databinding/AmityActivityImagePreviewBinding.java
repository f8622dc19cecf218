/*
 * View binding for the image preview layout: a ConstraintLayout root holding an AppBarLayout, a
 * MaterialToolbar and a ViewPager2 for the images. inflate inflates the layout and hands the root
 * to bind. bind looks up each required child by id and fails with the missing id's resource name
 * if any is absent.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivik.socialcloud.uikit.common.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AmityActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager2 imageViewPages;

  @NonNull
  public final MaterialToolbar toolbar;

  private AmityActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewPager2 imageViewPages,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageViewPages = imageViewPages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only if attachToParent is true, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.amity_activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches the root and all of its descendants.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imageViewPages;
      ViewPager2 imageViewPages = rootView.findViewById(id);
      if (imageViewPages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new AmityActivityImagePreviewBinding((ConstraintLayout) rootView, appBarLayout,
          imageViewPages, toolbar);
    }
    // For example, if imageViewPages is absent, id is R.id.imageViewPages and the exception
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
