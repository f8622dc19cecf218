/*
 * Inflates the PIN lock setting layout, whose root is a RelativeLayout, and binds its two
 * FrameLayout children. bind checks both IDs in order and either builds the binding or throws,
 * naming the first one not found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ActivityPinLockSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout banTouchEven;

  @NonNull
  public final FrameLayout pinLockSettingLayout;

  /**
   * Private, so only bind creates instances, after both frames have been found non-null.
   */
  private ActivityPinLockSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout banTouchEven, @NonNull FrameLayout pinLockSettingLayout) {
    this.rootView = rootView;
    this.banTouchEven = banTouchEven;
    this.pinLockSettingLayout = pinLockSettingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent because addView is called on it; parent is
   * otherwise used only for the root's layout parameters.
   */
  @NonNull
  public static ActivityPinLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin_lock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityPinLockSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ban_touch_even;
      FrameLayout banTouchEven = rootView.findViewById(R.id.ban_touch_even);
      if (banTouchEven == null) {
        break missingId;
      }

      id = R.id.pin_lock_setting_layout;
      FrameLayout pinLockSettingLayout = rootView.findViewById(R.id.pin_lock_setting_layout);
      if (pinLockSettingLayout == null) {
        break missingId;
      }

      // Reached only if both lookups succeed; both parameters are FrameLayout, so their order here
      // decides which field gets which view.
      return new ActivityPinLockSettingBinding((RelativeLayout) rootView, banTouchEven,
          pinLockSettingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
