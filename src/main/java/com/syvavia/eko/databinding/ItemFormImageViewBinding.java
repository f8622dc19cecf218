/*
 * Gives typed access to the close button, the comment view, the rounded image, its frame container
 * and the progress bar of the item_form_image_view layout. inflate creates the tree under an
 * optional parent and passes its LinearLayout root to bind. bind resolves each child by id in
 * order and throws on the first one that is absent, so a returned binding has no null fields.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.form.views.FormCommentView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFormImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FormCommentView commentResponse;

  /**
   * RoundedImageView comes from the makeramen library. The lookup in bind returns it at this type,
   * so the layout must declare the image with this class or a subclass.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TintedProgressBar progressbar;

  private ItemFormImageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull FormCommentView commentResponse, @NonNull RoundedImageView image,
      @NonNull FrameLayout imageContainer, @NonNull TintedProgressBar progressbar) {
    this.rootView = rootView;
    this.close = close;
    this.commentResponse = commentResponse;
    this.image = image;
    this.imageContainer = imageContainer;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the explicit addView below is the only way the view
    // joins the parent.
    View root = inflater.inflate(R.layout.item_form_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before every lookup. A break therefore carries the id of the view that was
    // just found missing. For example, a missing progressbar exits with id equal to
    // R.id.progressbar after the four earlier lookups succeeded.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment_response;
      FormCommentView commentResponse = rootView.findViewById(R.id.comment_response);
      if (commentResponse == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = rootView.findViewById(R.id.image_container);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.progressbar;
      TintedProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      // Runs only if all five lookups were non-null. The root is cast to LinearLayout and throws a
      // ClassCastException if the layout's root has another type.
      return new ItemFormImageViewBinding((LinearLayout) rootView, close, commentResponse, image,
          imageContainer, progressbar);
    }
    // The id is converted to its resource name for the message. The exception is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
