/*
 * Binds a gallery item whose RelativeLayout root holds a delete button, a rounded image and a
 * progress bar. Each inflate overload inflates the item layout and hands the root to bind, which
 * fills the final fields or throws for the first missing child.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.RoundedSquareImageView;
import com.syvavia.eko.views.TintedProgressBar;

public final class ProfileGalleryRecylcerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the root itself, because bind casts rootView into this field; it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageDeleteButton;

  @NonNull
  public final RoundedSquareImageView imagePreview;

  @NonNull
  public final TintedProgressBar imageProgressbar;

  private ProfileGalleryRecylcerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView imageDeleteButton,
      @NonNull RoundedSquareImageView imagePreview, @NonNull TintedProgressBar imageProgressbar) {
    this.rootView = rootView;
    this.container = container;
    this.imageDeleteButton = imageDeleteButton;
    this.imagePreview = imagePreview;
    this.imageProgressbar = imageProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileGalleryRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching. The returned root then has no parent and no
    // layout parameters derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileGalleryRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_gallery_recylcerview_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. If parent is null in that case, a
      // NullPointerException is thrown before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileGalleryRecylcerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, before any lookup, so a root of the wrong type fails with
      // ClassCastException even if every child exists.
      RelativeLayout container = (RelativeLayout) rootView;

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

      return new ProfileGalleryRecylcerviewItemBinding((RelativeLayout) rootView, container,
          imageDeleteButton, imagePreview, imageProgressbar);
    }
    // Example: with no progress bar, id holds R.id.image_progressbar and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
