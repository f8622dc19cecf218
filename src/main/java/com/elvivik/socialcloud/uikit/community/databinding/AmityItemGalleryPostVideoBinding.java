/*
 * Holds the views of a gallery video cell through view binding: a relative-layout container, a
 * thumbnail image view and a text view inside a constraint-layout root. inflate creates
 * amity_item_gallery_post_video, optionally adds it to a parent, and passes the root to bind. bind
 * looks up the three ids in a fixed order and breaks out at the first one that is missing,
 * throwing a NullPointerException that names that view. Only when all three are found does it
 * build the binding.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Final and without state beyond the view references, so an instance stays valid as long as its
 * root view does.
 */
public final class AmityItemGalleryPostVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout itemGalleryPostVideoContainer;

  @NonNull
  public final ShapeableImageView itemGalleryPostVideoImageview;

  @NonNull
  public final TextView itemGalleryPostVideoTextview;

  private AmityItemGalleryPostVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout itemGalleryPostVideoContainer,
      @NonNull ShapeableImageView itemGalleryPostVideoImageview,
      @NonNull TextView itemGalleryPostVideoTextview) {
    this.rootView = rootView;
    this.itemGalleryPostVideoContainer = itemGalleryPostVideoContainer;
    this.itemGalleryPostVideoImageview = itemGalleryPostVideoImageview;
    this.itemGalleryPostVideoTextview = itemGalleryPostVideoTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemGalleryPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemGalleryPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a null parent with attachToParent true
    // throws in addView.
    View root = inflater.inflate(R.layout.amity_item_gallery_post_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemGalleryPostVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookup order is container, image, text; with several views missing, the error names the
      // first of these.
      id = R.id.item_gallery_post_video_container;
      RelativeLayout itemGalleryPostVideoContainer = rootView.findViewById(id);
      if (itemGalleryPostVideoContainer == null) {
        break missingId;
      }

      // id is updated before each lookup so the error path knows which one failed.
      id = R.id.item_gallery_post_video_imageview;
      ShapeableImageView itemGalleryPostVideoImageview = rootView.findViewById(id);
      if (itemGalleryPostVideoImageview == null) {
        break missingId;
      }

      // The last required view; reaching the constructor means all three were found.
      id = R.id.item_gallery_post_video_textview;
      TextView itemGalleryPostVideoTextview = rootView.findViewById(id);
      if (itemGalleryPostVideoTextview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails if the layout root has another type.
      return new AmityItemGalleryPostVideoBinding((ConstraintLayout) rootView,
          itemGalleryPostVideoContainer, itemGalleryPostVideoImageview,
          itemGalleryPostVideoTextview);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
