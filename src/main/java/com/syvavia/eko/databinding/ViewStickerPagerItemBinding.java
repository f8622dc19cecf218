/*
 * Binds the sticker pager item layout, whose root view is itself a RecyclerView, to a typed
 * holder. inflate builds the view tree and hands it to bind, which checks the root for null, casts
 * it, and stores the same object both as the root and as the named list field.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewStickerPagerItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, because the layout's only bound view is its root.
   */
  @NonNull
  public final RecyclerView viewStickerPagerItemRecyclerView;

  private ViewStickerPagerItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView viewStickerPagerItemRecyclerView) {
    this.rootView = rootView;
    this.viewStickerPagerItemRecyclerView = viewStickerPagerItemRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickerPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickerPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching happens in the next step. When attachToParent is true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_sticker_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickerPagerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here, so bind accepts only views
    // shaped like this layout.
    RecyclerView viewStickerPagerItemRecyclerView = (RecyclerView) rootView;

    return new ViewStickerPagerItemBinding((RecyclerView) rootView,
        viewStickerPagerItemRecyclerView);
  }
}
