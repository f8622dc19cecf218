/*
 * View binding for the bottom sheet menu layout, whose root view is itself a RecyclerView. The
 * binding exposes that one view both as getRoot and as the bottomSheetRecyclerview field, so there
 * are no child lookups.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;

public final class AmityBottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView bottomSheetRecyclerview;

  private AmityBottomSheetMenuBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bottomSheetRecyclerview) {
    this.rootView = rootView;
    this.bottomSheetRecyclerview = bottomSheetRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root only when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.amity_bottom_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityBottomSheetMenuBinding bind(@NonNull View rootView) {
    // Explicit check, so a null view fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the bottom sheet list
    RecyclerView bottomSheetRecyclerview = (RecyclerView) rootView;

    // The same object is passed twice, so getRoot() and bottomSheetRecyclerview are always the
    // same instance.
    return new AmityBottomSheetMenuBinding(bottomSheetRecyclerview, bottomSheetRecyclerview);
  }
}
