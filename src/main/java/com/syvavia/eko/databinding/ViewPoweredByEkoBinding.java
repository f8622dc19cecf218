/*
 * Binds view_powered_by_eko, a layout that is a single ImageView, so the binding has no child
 * lookups. inflate passes the inflated view to bind, which checks for null and wraps the view as
 * both root and field.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewPoweredByEkoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView as rootView because the layout has no children.
   */
  @NonNull
  public final ImageView poweredByEkoView;

  private ViewPoweredByEkoBinding(@NonNull ImageView rootView, @NonNull ImageView poweredByEkoView) {
    this.rootView = rootView;
    this.poweredByEkoView = poweredByEkoView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPoweredByEkoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPoweredByEkoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_powered_by_eko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPoweredByEkoBinding bind(@NonNull View rootView) {
    // Casting null would not fail in Java, so this check is what stops a binding with null fields
    // from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not an ImageView throws ClassCastException here.
    ImageView poweredByEkoView = (ImageView) rootView;

    return new ViewPoweredByEkoBinding((ImageView) rootView, poweredByEkoView);
  }
}
