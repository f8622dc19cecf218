/*
 * Inflates the PIN lock verification layout and binds its single FrameLayout child under a
 * RelativeLayout root. bind returns the binding when that child is found; otherwise it throws,
 * naming the missing ID.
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

public final class ActivityPinLockVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout pinLockVerifyLayout;

  private ActivityPinLockVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout pinLockVerifyLayout) {
    this.rootView = rootView;
    this.pinLockVerifyLayout = pinLockVerifyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinLockVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it before bind
   * runs.
   */
  @NonNull
  public static ActivityPinLockVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin_lock_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one view is checked, so a failure always reports pin_lock_verify_layout. The root must be
   * a RelativeLayout for the cast below.
   */
  @NonNull
  public static ActivityPinLockVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pin_lock_verify_layout;
      FrameLayout pinLockVerifyLayout = rootView.findViewById(R.id.pin_lock_verify_layout);
      if (pinLockVerifyLayout == null) {
        break missingId;
      }

      return new ActivityPinLockVerifyBinding((RelativeLayout) rootView, pinLockVerifyLayout);
    }
    // Turns the recorded int into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
