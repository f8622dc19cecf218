/*
 * Binds a horizontal image preview item layout into one immutable holder with typed fields for the
 * root, a delete image, a preview image, a progress bar and a relative layout. Either inflate call
 * builds the view tree and hands its root to bind. bind looks up each child by id in a fixed order
 * and throws on the first one it cannot find. Callers then reach the views through the public
 * fields and the root through getRoot.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.RoundedSquareImageView;
import com.syvavia.eko.views.TintedProgressBar;

@SuppressWarnings("all")
public final class HorizontalImagePreviewRecylcerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, typed as the layout root; bind fills it by a cast rather than an id
   * lookup, so it never triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageDeleteButton;

  @NonNull
  public final RoundedSquareImageView imagePreview;

  @NonNull
  public final TintedProgressBar imageProgressbar;

  @NonNull
  public final RelativeLayout relativeLayout20;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private HorizontalImagePreviewRecylcerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageDeleteButton,
      @NonNull RoundedSquareImageView imagePreview, @NonNull TintedProgressBar imageProgressbar,
      @NonNull RelativeLayout relativeLayout20) {
    this.rootView = rootView;
    this.container = container;
    this.imageDeleteButton = imageDeleteButton;
    this.imagePreview = imagePreview;
    this.imageProgressbar = imageProgressbar;
    this.relativeLayout20 = relativeLayout20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalImagePreviewRecylcerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params derived from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalImagePreviewRecylcerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself, whereas attaching here would
    // return the parent; the separate addView keeps bind working on the item's own root.
    View root = inflater.inflate(R.layout.horizontal_image_preview_recylcerview_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalImagePreviewRecylcerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException if the root view is not a ConstraintLayout, before any id is
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image_delete_button;
      ImageView imageDeleteButton = rootView.findViewById(id);
      if (imageDeleteButton == null) {
        break missingId;
      }

      id = R.id.image_preview;
      RoundedSquareImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_progressbar;
      TintedProgressBar imageProgressbar = rootView.findViewById(id);
      if (imageProgressbar == null) {
        break missingId;
      }

      id = R.id.relativeLayout20;
      RelativeLayout relativeLayout20 = rootView.findViewById(id);
      if (relativeLayout20 == null) {
        break missingId;
      }

      return new HorizontalImagePreviewRecylcerviewItemBinding((ConstraintLayout) rootView,
          container, imageDeleteButton, imagePreview, imageProgressbar, relativeLayout20);
    }
    // id still holds the lookup that failed: if image_preview is absent after the delete button
    // was found, id equals R.id.image_preview, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
