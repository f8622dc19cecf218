/*
 * Binds the view_sticker_item layout: a RelativeLayout root with a RelativeLayout child, an
 * ImageView and a TintedProgressBar. inflate goes through bind. bind checks the three ids in that
 * order, stops at the first one that is absent and names it in the thrown exception. The object
 * only holds references; it keeps no other state.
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
import com.syvavia.eko.views.TintedProgressBar;

public final class ViewStickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout stickerContainer;

  @NonNull
  public final ImageView viewStickerItemImage;

  @NonNull
  public final TintedProgressBar viewStickerItemProgress;

  private ViewStickerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout stickerContainer, @NonNull ImageView viewStickerItemImage,
      @NonNull TintedProgressBar viewStickerItemProgress) {
    this.rootView = rootView;
    this.stickerContainer = stickerContainer;
    this.viewStickerItemImage = viewStickerItemImage;
    this.viewStickerItemProgress = viewStickerItemProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; the explicit addView handles
    // attachToParent.
    View root = inflater.inflate(R.layout.view_sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recorded before each lookup so that, after a break, id identifies the view that could not
      // be found.
      id = R.id.sticker_container;
      RelativeLayout stickerContainer = rootView.findViewById(id);
      if (stickerContainer == null) {
        break missingId;
      }

      id = R.id.view_sticker_item_image;
      ImageView viewStickerItemImage = rootView.findViewById(id);
      if (viewStickerItemImage == null) {
        break missingId;
      }

      id = R.id.view_sticker_item_progress;
      // TintedProgressBar is this app's own view class. The view with this id must be of that
      // type, otherwise the assignment throws ClassCastException.
      TintedProgressBar viewStickerItemProgress = rootView.findViewById(id);
      if (viewStickerItemProgress == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is cast to RelativeLayout only at
      // this point.
      return new ViewStickerItemBinding((RelativeLayout) rootView, stickerContainer,
          viewStickerItemImage, viewStickerItemProgress);
    }
    // For example, if the progress bar is absent, id holds view_sticker_item_progress and the
    // message ends in id/view_sticker_item_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
