/*
 * Gives typed access to a layout whose only bound view is its root LinearLayout, exposed both
 * through getRoot and as the fragment field, which refer to the same object. The inflate methods
 * inflate the layout and pass the root to bind, and bind does no child lookups.
 */
package com.syvavia.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.pdf.R;

public final class FragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragment;

  private FragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutBinding bind(@NonNull View rootView) {
    // This null test is the only check; a root that is not a LinearLayout fails at the cast below
    // with ClassCastException rather than NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout fragment = (LinearLayout) rootView;

    return new FragmentLayoutBinding((LinearLayout) rootView, fragment);
  }
}
