/*
 * Inflates or wraps the activity_force_upgrade layout and exposes its upgrade button and message
 * text over a LinearLayout root. bind finds btn_upgrade and then message by id, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.PrimaryTintedButton;

public final class ActivityForceUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A PrimaryTintedButton, so the view under btn_upgrade must be that class or a subclass for the
   * typed lookup in bind.
   */
  @NonNull
  public final PrimaryTintedButton btnUpgrade;

  @NonNull
  public final TextView message;

  private ActivityForceUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryTintedButton btnUpgrade, @NonNull TextView message) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_force_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_upgrade;
      // The generic findViewById result is cast to the target type, so a view of another class
      // under this id fails with ClassCastException rather than taking the missing-view path.
      PrimaryTintedButton btnUpgrade = rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // There are no nested bindings here; both fields are plain views.
      return new ActivityForceUpgradeBinding((LinearLayout) rootView, btnUpgrade, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
