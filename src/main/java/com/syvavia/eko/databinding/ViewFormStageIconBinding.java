/*
 * Binds a small layout that holds one stage icon inside a LinearLayout root. inflate builds it
 * from R.layout.view_form_stage_icon and passes it to bind, which fails with the resource name of
 * ic_stage if that view cannot be found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewFormStageIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icStage;

  private ViewFormStageIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView icStage) {
    this.rootView = rootView;
    this.icStage = icStage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormStageIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormStageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the flag below decides. A null parent with the flag set makes
    // addView throw.
    View root = inflater.inflate(R.layout.view_form_stage_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormStageIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ic_stage;
      // findViewById searches the root and all of its descendants, so the icon may sit at any
      // depth in the layout.
      ImageView icStage = rootView.findViewById(id);
      if (icStage == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ViewFormStageIconBinding((LinearLayout) rootView, icStage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
