/*
 * Binds the views of the count_image_preview_recylcerview_item layout to typed fields. The inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * each required child by id and returns an instance that holds them, so callers read the public
 * fields instead of calling findViewById again. getRoot returns the top ConstraintLayout.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.RoundedSquareImageView;

/**
 * Class to represent binding for count_image_preview_recylcerview_item layout
 */
public final class CountImagePreviewRecylcerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind takes it by casting the root, not by an id lookup, so this
   * field can never raise the missing-view error.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView countImageTextview;

  @NonNull
  public final RoundedSquareImageView imagePreview;

  private CountImagePreviewRecylcerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView countImageTextview,
      @NonNull RoundedSquareImageView imagePreview) {
    this.rootView = rootView;
    this.container = container;
    this.countImageTextview = countImageTextview;
    this.imagePreview = imagePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountImagePreviewRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountImagePreviewRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is done separately below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.count_image_preview_recylcerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountImagePreviewRecylcerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block leaves id holding the first lookup that returned null. The
    // code after the block turns that id into a resource name for the exception. A root that is
    // not a ConstraintLayout fails earlier, at the cast, with a ClassCastException.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.count_image_textview;
      TextView countImageTextview = rootView.findViewById(id);
      if (countImageTextview == null) {
        break missingId;
      }

      id = R.id.image_preview;
      RoundedSquareImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      return new CountImagePreviewRecylcerviewItemBinding((ConstraintLayout) rootView, container,
          countImageTextview, imagePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
