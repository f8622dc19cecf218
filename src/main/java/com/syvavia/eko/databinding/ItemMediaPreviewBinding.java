/*
 * Gives typed access to the views of the item_media_preview layout: a RelativeLayout root that
 * holds seven required child views. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both routes end in bind, which looks
 * up each child and builds the holder only when all seven exist. The fields are final and set once
 * in the private constructor, so a binding always refers to the views of the one tree it was built
 * from.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.SquareImageView;

@SuppressWarnings("CanBeFinal")
public final class ItemMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout filePreview;

  @NonNull
  public final RelativeLayout footerVideo;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final SquareImageView imagePreview;

  @NonNull
  public final ImageView imgIcPreview;

  private ItemMediaPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fileImage,
      @NonNull TextView fileName, @NonNull LinearLayout filePreview,
      @NonNull RelativeLayout footerVideo, @NonNull RelativeLayout imageContainer,
      @NonNull SquareImageView imagePreview, @NonNull ImageView imgIcPreview) {
    this.rootView = rootView;
    this.fileImage = fileImage;
    this.fileName = fileName;
    this.filePreview = filePreview;
    this.footerVideo = footerVideo;
    this.imageContainer = imageContainer;
    this.imagePreview = imagePreview;
    this.imgIcPreview = imgIcPreview;
  }

  /**
   * Returns the exact view that bind was given, which is also the view inflate adds to the parent
   * when asked to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand, so root is the
    // layout's own top view rather than the parent, and parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block works as a shared failure exit: any break jumps past the return to the
    // throw below, with id holding the lookup that failed. For example, if file_name is absent, id
    // is R.id.file_name at the break and the message ends with that resource's full name.
    missingId: {
      id = R.id.file_image;
      ImageView fileImage = rootView.findViewById(R.id.file_image);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(R.id.file_name);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_preview;
      LinearLayout filePreview = rootView.findViewById(R.id.file_preview);
      if (filePreview == null) {
        break missingId;
      }

      id = R.id.footer_video;
      RelativeLayout footerVideo = rootView.findViewById(R.id.footer_video);
      if (footerVideo == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = rootView.findViewById(R.id.image_container);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_preview;
      SquareImageView imagePreview = rootView.findViewById(R.id.image_preview);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.img_ic_preview;
      ImageView imgIcPreview = rootView.findViewById(R.id.img_ic_preview);
      if (imgIcPreview == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new ItemMediaPreviewBinding((RelativeLayout) rootView, fileImage, fileName,
          filePreview, footerVideo, imageContainer, imagePreview, imgIcPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
