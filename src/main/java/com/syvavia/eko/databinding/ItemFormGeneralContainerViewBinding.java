/*
 * Wraps the item_form_general_container_view layout so callers get its root LinearLayout without
 * casting. Both inflate overloads end in bind. bind uses the root itself as the container, so
 * rootView and linearContainer always hold the same object.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ItemFormGeneralContainerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearContainer;

  private ItemFormGeneralContainerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContainer) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormGeneralContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormGeneralContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build layout params from
    // the parent. Whether the view is actually added is decided separately below.
    View root = inflater.inflate(R.layout.item_form_general_container_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws. The one-argument
      // inflate passes false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormGeneralContainerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done because the root is the container. A root that is not a LinearLayout
    // fails here with a ClassCastException.
    LinearLayout linearContainer = (LinearLayout) rootView;

    return new ItemFormGeneralContainerViewBinding((LinearLayout) rootView, linearContainer);
  }
}
