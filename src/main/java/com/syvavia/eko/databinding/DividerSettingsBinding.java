/*
 * Wraps a divider_settings layout whose root is a single ImageView, so the binding holds that view
 * alone and looks nothing up by id. Both inflate and bind end in the private constructor.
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

public final class DividerSettingsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private DividerSettingsBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerSettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must be an ImageView; any other type throws ClassCastException
    // here.
    return new DividerSettingsBinding((ImageView) rootView);
  }
}
