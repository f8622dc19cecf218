/*
 * Inflates the PIN lock screen layout and binds its text rows, fingerprint switch, fingerprint row
 * and included toolbar. bind looks up each view in order and wraps the toolbar view in its own
 * binding. It returns an instance only when all five are found and otherwise throws, naming the
 * first missing ID. getRoot returns the LinearLayout root passed to bind.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.common.view.TintedSwitchCompat;
import com.syvavia.eko.R;

public final class ActivityPinlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePinCode;

  @NonNull
  public final TintedSwitchCompat fingerprintSwitch;

  /**
   * Holds a nested binding built from the included toolbar view rather than the raw view, so
   * callers reach the toolbar's children through this object.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  @NonNull
  public final TextView turnOffPinCode;

  @NonNull
  public final RelativeLayout unlockFingerprintView;

  private ActivityPinlockBinding(@NonNull LinearLayout rootView, @NonNull TextView changePinCode,
      @NonNull TintedSwitchCompat fingerprintSwitch, @NonNull ToolbarBlackTextBinding toolbar,
      @NonNull TextView turnOffPinCode, @NonNull RelativeLayout unlockFingerprintView) {
    this.rootView = rootView;
    this.changePinCode = changePinCode;
    this.fingerprintSwitch = fingerprintSwitch;
    this.toolbar = toolbar;
    this.turnOffPinCode = turnOffPinCode;
    this.unlockFingerprintView = unlockFingerprintView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters to the inflater; attachment happens separately and only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityPinlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pinlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the final constructor call casts it.
   */
  @NonNull
  public static ActivityPinlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_pin_code;
      TextView changePinCode = rootView.findViewById(R.id.change_pin_code);
      if (changePinCode == null) {
        break missingId;
      }

      id = R.id.fingerprint_switch;
      TintedSwitchCompat fingerprintSwitch = rootView.findViewById(R.id.fingerprint_switch);
      if (fingerprintSwitch == null) {
        break missingId;
      }

      // The toolbar ID comes from the com.syvavia.workflow R class, so the included layout must
      // carry that ID.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is passed to ToolbarBlackTextBinding.bind, and the resulting
      // binding is what the constructor receives, matching the field's type.
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      id = R.id.turn_off_pin_code;
      TextView turnOffPinCode = rootView.findViewById(R.id.turn_off_pin_code);
      if (turnOffPinCode == null) {
        break missingId;
      }

      id = R.id.unlock_fingerprint_view;
      RelativeLayout unlockFingerprintView = rootView.findViewById(R.id.unlock_fingerprint_view);
      if (unlockFingerprintView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityPinlockBinding((LinearLayout) rootView, changePinCode, fingerprintSwitch,
          binding_toolbar, turnOffPinCode, unlockFingerprintView);
    }
    // Reports only the first missing ID in lookup order; for example, a layout without the
    // fingerprint row names unlock_fingerprint_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
