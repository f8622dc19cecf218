/*
 * Wraps the view_form_condition_detail layout, whose root is itself the single TextView, so
 * conditionDetail and getRoot return the same view.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewFormConditionDetailBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView conditionDetail;

  private ViewFormConditionDetailBinding(@NonNull TextView rootView,
      @NonNull TextView conditionDetail) {
    this.rootView = rootView;
    this.conditionDetail = conditionDetail;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormConditionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormConditionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_form_condition_detail, parent, false);
    // parent must be non-null when attachToParent is true, because the view is added to it by hand
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormConditionDetailBinding bind(@NonNull View rootView) {
    // No id lookup is needed because the bound view is the root. The only checks are this null
    // test and the TextView cast below, which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView conditionDetail = (TextView) rootView;

    return new ViewFormConditionDetailBinding((TextView) rootView, conditionDetail);
  }
}
