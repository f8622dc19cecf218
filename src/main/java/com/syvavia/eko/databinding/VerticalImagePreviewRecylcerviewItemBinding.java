/*
 * Binds the vertical image preview list item to typed fields. Its ConstraintLayout root holds a
 * delete button, a rounded preview image, a progress bar and a relative layout. The inflate
 * methods create the tree and hand it to bind, and bind can also be called on its own with a root
 * that is already inflated. Every child is required: bind checks them in a fixed order and throws,
 * naming the first id it cannot find.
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

public final class VerticalImagePreviewRecylcerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly under the root's id name while rootView
   * stays private behind getRoot.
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

  private VerticalImagePreviewRecylcerviewItemBinding(@NonNull ConstraintLayout rootView,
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
  public static VerticalImagePreviewRecylcerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout attributes from XML get no params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalImagePreviewRecylcerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // by hand just below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.vertical_image_preview_recylcerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalImagePreviewRecylcerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up. If the root is not a
      // ConstraintLayout, this throws ClassCastException before any id is checked.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image_delete_button;
      ImageView imageDeleteButton = rootView.findViewById(id);
      if (imageDeleteButton == null) {
        break missingId;
      }

      // Because the lookups run in order, a root missing both image_delete_button and
      // image_preview reports image_delete_button.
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

      return new VerticalImagePreviewRecylcerviewItemBinding((ConstraintLayout) rootView, container,
          imageDeleteButton, imagePreview, imageProgressbar, relativeLayout20);
    }
    // Only a break reaches this line, because the block above ends in a return; id therefore holds
    // the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
