/*
 * Gives typed access to the activity_suspended_user layout: a LinearLayout root and the single
 * CountdownView from the cn.iwgang.countdownview library under suspension_countdown_view. inflate
 * builds the tree and bind checks for that one view before constructing the binding.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.syvavia.eko.R;

public final class ActivitySuspendedUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView suspensionCountdownView;

  private ActivitySuspendedUserBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView suspensionCountdownView) {
    this.rootView = rootView;
    this.suspensionCountdownView = suspensionCountdownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuspendedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuspendedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually only when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_suspended_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuspendedUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.suspension_countdown_view;
      CountdownView suspensionCountdownView = rootView.findViewById(R.id.suspension_countdown_view);
      if (suspensionCountdownView == null) {
        break missingId;
      }

      // The countdown view was found, so the only remaining way to fail is a root that is not a
      // LinearLayout.
      return new ActivitySuspendedUserBinding((LinearLayout) rootView, suspensionCountdownView);
    }
    // The only id ever left here is R.id.suspension_countdown_view, so this message always names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
