/*
 * Holds typed references to an image gallery component's views: three CardGalleryImageView
 * previews, two relative layouts and a linear layout, under a RelativeLayout root. inflate builds
 * the layout and hands its root to bind, which resolves the six children by id in a set order. If
 * any child is absent, bind stops at that one and throws with its resource name, so a returned
 * binding has every field set.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.card.customview.CardGalleryImageView;
import com.syvavia.eko.R;

@SuppressWarnings("all")
public final class ImageGalleryComponentViewBinding implements ViewBinding {
  /**
   * The inflated root; unlike the six public fields, it is not found by id but is the view passed
   * to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final com.syvavia.card.customview.CardGalleryImageView imagePreview1;

  @NonNull
  public final com.syvavia.card.customview.CardGalleryImageView imagePreview2;

  @NonNull
  public final com.syvavia.card.customview.CardGalleryImageView imagePreview3;

  @NonNull
  public final RelativeLayout photoComponentHeaderView;

  @NonNull
  public final RelativeLayout photoComponentPaddingTopView;

  @NonNull
  public final LinearLayout photoComponentParentView;

  /**
   * Private so every instance comes from bind, which passes only views it has found.
   */
  private ImageGalleryComponentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull com.syvavia.card.customview.CardGalleryImageView imagePreview1,
      @NonNull com.syvavia.card.customview.CardGalleryImageView imagePreview2,
      @NonNull com.syvavia.card.customview.CardGalleryImageView imagePreview3,
      @NonNull RelativeLayout photoComponentHeaderView,
      @NonNull RelativeLayout photoComponentPaddingTopView,
      @NonNull LinearLayout photoComponentParentView) {
    this.rootView = rootView;
    this.imagePreview1 = imagePreview1;
    this.imagePreview2 = imagePreview2;
    this.imagePreview3 = imagePreview3;
    this.photoComponentHeaderView = photoComponentHeaderView;
    this.photoComponentPaddingTopView = photoComponentPaddingTopView;
    this.photoComponentParentView = photoComponentParentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGalleryComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGalleryComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this layout's root rather than the parent;
    // attaching is then done separately.
    View root = inflater.inflate(R.layout.image_gallery_component_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGalleryComponentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run in the order of the fields, so when several ids are absent, only the first one,
      // starting with image_preview1, is reported.
      id = R.id.image_preview1;
      com.syvavia.card.customview.CardGalleryImageView imagePreview1 = rootView.findViewById(id);
      if (imagePreview1 == null) {
        break missingId;
      }

      id = R.id.image_preview2;
      com.syvavia.card.customview.CardGalleryImageView imagePreview2 = rootView.findViewById(id);
      if (imagePreview2 == null) {
        break missingId;
      }

      id = R.id.image_preview3;
      com.syvavia.card.customview.CardGalleryImageView imagePreview3 = rootView.findViewById(id);
      if (imagePreview3 == null) {
        break missingId;
      }

      id = R.id.photo_component_header_view;
      RelativeLayout photoComponentHeaderView = rootView.findViewById(id);
      if (photoComponentHeaderView == null) {
        break missingId;
      }

      id = R.id.photo_component_padding_top_view;
      RelativeLayout photoComponentPaddingTopView = rootView.findViewById(id);
      if (photoComponentPaddingTopView == null) {
        break missingId;
      }

      id = R.id.photo_component_parent_view;
      LinearLayout photoComponentParentView = rootView.findViewById(id);
      if (photoComponentParentView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout; it
      // runs only after all six lookups succeed.
      return new ImageGalleryComponentViewBinding((RelativeLayout) rootView, imagePreview1,
          imagePreview2, imagePreview3, photoComponentHeaderView, photoComponentPaddingTopView,
          photoComponentParentView);
    }
    // getResourceName gives the package-qualified name for id, so a missing
    // photo_component_header_view is named in full in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
