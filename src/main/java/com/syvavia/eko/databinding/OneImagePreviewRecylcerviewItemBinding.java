/*
 * Holds direct references to the children of one image preview item so callers avoid repeated view
 * lookups. Both inflate overloads end in bind, which resolves every child once and either returns
 * a fully filled holder or throws. The fields are set only in the private constructor and are
 * never reassigned.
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

public final class OneImagePreviewRecylcerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind fills it with the root itself, so container and getRoot()
   * give the same object.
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

  private OneImagePreviewRecylcerviewItemBinding(@NonNull ConstraintLayout rootView,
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
  public static OneImagePreviewRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneImagePreviewRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take the parent's layout
    // parameters without being added, which leaves attachToParent alone to decide that. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.one_image_preview_recylcerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneImagePreviewRecylcerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break out of the labeled block, id still
    // names the view that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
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

      return new OneImagePreviewRecylcerviewItemBinding((ConstraintLayout) rootView, container,
          imageDeleteButton, imagePreview, imageProgressbar, relativeLayout20);
    }
    // getResourceName gives the full package:type/entry name for the message, and only the first
    // missing view, in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
