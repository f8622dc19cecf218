/*
 * Holds one gallery tile: a RelativeLayout root carrying a delete ImageView, a
 * RoundedSquareImageView preview and a TintedProgressBar. The root doubles as the container field,
 * so bind looks up only three children by ID. inflate reads the layout resource and delegates to
 * bind. bind returns a holder only when all three lookups succeed, and otherwise throws
 * NullPointerException naming the absent ID.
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

public final class TaskGalleryRecylcerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageDeleteButton;

  @NonNull
  public final RoundedSquareImageView imagePreview;

  @NonNull
  public final TintedProgressBar imageProgressbar;

  private TaskGalleryRecylcerviewItemBinding(@NonNull RelativeLayout rootView,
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
  public static TaskGalleryRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tile; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskGalleryRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.task_gallery_recylcerview_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskGalleryRecylcerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id set to the failing lookup. For example, a missing progress bar leaves
    // id equal to R.id.image_progressbar.
    missingId: {
      // The container is the root, not a lookup, so it cannot trigger the missing-ID path. A root
      // that is not a RelativeLayout fails right here with ClassCastException before any child is
      // searched.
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

      return new TaskGalleryRecylcerviewItemBinding((RelativeLayout) rootView, container,
          imageDeleteButton, imagePreview, imageProgressbar);
    }
    // The ID's resource name, taken from the root's Resources, becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
