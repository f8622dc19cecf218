/*
 * Wraps the sticker pager tab layout, a RelativeLayout holding one image view, in a typed holder.
 * Both inflate overloads end in bind, which casts the root, looks up the image child by ID, and
 * either builds the holder or throws an exception naming the missing ID.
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

public final class ViewStickerPagerTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, so container and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView viewStickerPagerTabImageView;

  private ViewStickerPagerTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView viewStickerPagerTabImageView) {
    this.rootView = rootView;
    this.container = container;
    this.viewStickerPagerTabImageView = viewStickerPagerTabImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickerPagerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickerPagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params still come from parent, then adds the view
    // by hand only when asked. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.view_sticker_pager_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickerPagerTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the ID whose lookup returned null.
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.view_sticker_pager_tab_image_view;
      ImageView viewStickerPagerTabImageView = rootView.findViewById(id);
      if (viewStickerPagerTabImageView == null) {
        break missingId;
      }

      return new ViewStickerPagerTabBinding((RelativeLayout) rootView, container,
          viewStickerPagerTabImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, an absent image child is reported under the name view_sticker_pager_tab_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
