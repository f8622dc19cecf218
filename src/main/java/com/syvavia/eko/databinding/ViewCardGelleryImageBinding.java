/*
 * Holds typed references to the views of the view_card_gellery_image layout so callers need not
 * look them up again. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each of eight child views by id in a fixed order and builds the instance only if all of
 * them are found. The root must be a RelativeLayout. Every field is set once in the private
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.RoundedSquareImageView;

public final class ViewCardGelleryImageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar cardGalleryImageCircularProgress;

  @NonNull
  public final RelativeLayout cardGalleryImageContainer;

  @NonNull
  public final LinearLayout cardGalleryImageContextMenuView;

  @NonNull
  public final RelativeLayout cardGalleryImageDarkTranslucentView;

  @NonNull
  public final RoundedSquareImageView cardGalleryImageImageview;

  @NonNull
  public final TextView cardGalleryImageRetryText;

  @NonNull
  public final LinearLayout cardGalleryImageUploadFailedView;

  @NonNull
  public final ImageView textComponentClearImageview;

  private ViewCardGelleryImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar cardGalleryImageCircularProgress,
      @NonNull RelativeLayout cardGalleryImageContainer,
      @NonNull LinearLayout cardGalleryImageContextMenuView,
      @NonNull RelativeLayout cardGalleryImageDarkTranslucentView,
      @NonNull RoundedSquareImageView cardGalleryImageImageview,
      @NonNull TextView cardGalleryImageRetryText,
      @NonNull LinearLayout cardGalleryImageUploadFailedView,
      @NonNull ImageView textComponentClearImageview) {
    this.rootView = rootView;
    this.cardGalleryImageCircularProgress = cardGalleryImageCircularProgress;
    this.cardGalleryImageContainer = cardGalleryImageContainer;
    this.cardGalleryImageContextMenuView = cardGalleryImageContextMenuView;
    this.cardGalleryImageDarkTranslucentView = cardGalleryImageDarkTranslucentView;
    this.cardGalleryImageImageview = cardGalleryImageImageview;
    this.cardGalleryImageRetryText = cardGalleryImageRetryText;
    this.cardGalleryImageUploadFailedView = cardGalleryImageUploadFailedView;
    this.textComponentClearImageview = textComponentClearImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardGelleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout params for the
    // root's layout attributes; the caller adds the root to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardGelleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params, but attachToRoot stays false so that inflate
    // returns the layout root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_card_gellery_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardGelleryImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id still holding the id just tried, so the
    // code after the block can name exactly which view was missing. For example, if the progress
    // bar is found but the container is not, id ends as R.id.card_gallery_image_container and the
    // six later lookups are skipped.
    missingId: {
      id = R.id.card_gallery_image_circular_progress;
      ProgressBar cardGalleryImageCircularProgress = rootView.findViewById(id);
      if (cardGalleryImageCircularProgress == null) {
        break missingId;
      }

      id = R.id.card_gallery_image_container;
      RelativeLayout cardGalleryImageContainer = rootView.findViewById(id);
      if (cardGalleryImageContainer == null) {
        break missingId;
      }

      id = R.id.card_gallery_image_context_menu_view;
      LinearLayout cardGalleryImageContextMenuView = rootView.findViewById(id);
      if (cardGalleryImageContextMenuView == null) {
        break missingId;
      }

      id = R.id.card_gallery_image_dark_translucent_view;
      RelativeLayout cardGalleryImageDarkTranslucentView = rootView.findViewById(id);
      if (cardGalleryImageDarkTranslucentView == null) {
        break missingId;
      }

      id = R.id.card_gallery_image_imageview;
      RoundedSquareImageView cardGalleryImageImageview = rootView.findViewById(id);
      if (cardGalleryImageImageview == null) {
        break missingId;
      }

      id = R.id.card_gallery_image_retry_text;
      TextView cardGalleryImageRetryText = rootView.findViewById(id);
      if (cardGalleryImageRetryText == null) {
        break missingId;
      }

      id = R.id.card_gallery_image_upload_failed_view;
      LinearLayout cardGalleryImageUploadFailedView = rootView.findViewById(id);
      if (cardGalleryImageUploadFailedView == null) {
        break missingId;
      }

      id = R.id.text_component_clear_imageview;
      ImageView textComponentClearImageview = rootView.findViewById(id);
      if (textComponentClearImageview == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ViewCardGelleryImageBinding((RelativeLayout) rootView,
          cardGalleryImageCircularProgress, cardGalleryImageContainer, cardGalleryImageContextMenuView,
          cardGalleryImageDarkTranslucentView, cardGalleryImageImageview, cardGalleryImageRetryText,
          cardGalleryImageUploadFailedView, textComponentClearImageview);
    }
    // Converts the numeric id of the first missing view into its full resource name for the
    // message, using the root's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
