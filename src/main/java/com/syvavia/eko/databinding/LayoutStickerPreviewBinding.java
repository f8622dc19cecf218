/*
 * Binds a sticker preview layout whose RelativeLayout root holds one image view, exposed as
 * stickerImageView. Both inflate overloads end in bind, which throws naming the ID when that image
 * view is absent.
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

public final class LayoutStickerPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView stickerImageView;

  private LayoutStickerPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView stickerImageView) {
    this.rootView = rootView;
    this.stickerImageView = stickerImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the inflater returns the RelativeLayout root for bind; the parent is
    // passed so the root gets layout params suited to it, and it is added to the parent separately
    // only when requested.
    View root = inflater.inflate(R.layout.layout_sticker_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickerPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and reaches the throw with id set to the image view's ID.
    missingId: {
      id = R.id.sticker_image_view;
      ImageView stickerImageView = rootView.findViewById(R.id.sticker_image_view);
      if (stickerImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new LayoutStickerPreviewBinding((RelativeLayout) rootView, stickerImageView);
    }
    // The full resource name of the missing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
