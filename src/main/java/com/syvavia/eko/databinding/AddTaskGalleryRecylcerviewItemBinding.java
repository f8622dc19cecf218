/*
 * Binds a gallery item layout for adding a task to typed fields: a ConstraintLayout root with an
 * add-button ImageView and a RoundedSquareImageView preview. inflate builds the item from
 * R.layout.add_task_gallery_recylcerview_item and passes it to bind. bind exposes the root as
 * container, then finds image_add_button and image_preview by id. It throws with the resource name
 * of the first one absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.RoundedSquareImageView;

public final class AddTaskGalleryRecylcerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so it always exists once bind returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageAddButton;

  @NonNull
  public final RoundedSquareImageView imagePreview;

  private AddTaskGalleryRecylcerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageAddButton,
      @NonNull RoundedSquareImageView imagePreview) {
    this.rootView = rootView;
    this.container = container;
    this.imageAddButton = imageAddButton;
    this.imagePreview = imagePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTaskGalleryRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTaskGalleryRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached, using the parent only for layout params; attachToParent true
    // calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.add_task_gallery_recylcerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTaskGalleryRecylcerviewItemBinding bind(@NonNull View rootView) {
    // The root is cast before the labeled block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any id is checked, and container can never be reported as missing.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The add button is checked before the preview, so with both absent, the message names
      // image_add_button.
      id = R.id.image_add_button;
      ImageView imageAddButton = rootView.findViewById(id);
      if (imageAddButton == null) {
        break missingId;
      }

      id = R.id.image_preview;
      RoundedSquareImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      // rootView and container are the same object, so getRoot() and container refer to one view.
      return new AddTaskGalleryRecylcerviewItemBinding((ConstraintLayout) rootView, container,
          imageAddButton, imagePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
