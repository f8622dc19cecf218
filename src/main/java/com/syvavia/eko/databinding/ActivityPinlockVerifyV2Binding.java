/*
 * Holds direct references to the nine child views of the activity_pinlock_verify_v2 layout under a
 * FrameLayout root: a PinCodeRoundView, a KeyboardView, two ImageViews, four TextViews and a
 * LinearLayout. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up each view once and throws if any is absent, so a caller holding an instance
 * can use every public field without null checks. All fields are final and set once, in the
 * private constructor.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.github.omadahealth.lollipin.lib.views.KeyboardView;
import com.github.omadahealth.lollipin.lib.views.PinCodeRoundView;

public final class ActivityPinlockVerifyV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pinCodeFingerprintImageview;

  @NonNull
  public final TextView pinCodeFingerprintTextview;

  @NonNull
  public final TextView pinCodeForgotTextview;

  @NonNull
  public final KeyboardView pinCodeKeyboardView;

  @NonNull
  public final ImageView pinCodeLogoImageview;

  @NonNull
  public final PinCodeRoundView pinCodeRoundView;

  @NonNull
  public final TextView pinCodeStepTextview;

  @NonNull
  public final LinearLayout pinlockContainer;

  @NonNull
  public final TextView subtitleMsg;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * present.
   */
  private ActivityPinlockVerifyV2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView pinCodeFingerprintImageview, @NonNull TextView pinCodeFingerprintTextview,
      @NonNull TextView pinCodeForgotTextview, @NonNull KeyboardView pinCodeKeyboardView,
      @NonNull ImageView pinCodeLogoImageview, @NonNull PinCodeRoundView pinCodeRoundView,
      @NonNull TextView pinCodeStepTextview, @NonNull LinearLayout pinlockContainer,
      @NonNull TextView subtitleMsg) {
    this.rootView = rootView;
    this.pinCodeFingerprintImageview = pinCodeFingerprintImageview;
    this.pinCodeFingerprintTextview = pinCodeFingerprintTextview;
    this.pinCodeForgotTextview = pinCodeForgotTextview;
    this.pinCodeKeyboardView = pinCodeKeyboardView;
    this.pinCodeLogoImageview = pinCodeLogoImageview;
    this.pinCodeRoundView = pinCodeRoundView;
    this.pinCodeStepTextview = pinCodeStepTextview;
    this.pinlockContainer = pinlockContainer;
    this.subtitleMsg = subtitleMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinlockVerifyV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinlockVerifyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent still supplies LayoutParams for the
    // root, and inflate returns the layout root rather than the parent. Attachment is done by
    // addView below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_pinlock_verify_v2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinlockVerifyV2Binding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after any break it still names the view that was not
    // found.
    int id;
    // Each break skips to the throw below. Reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.pin_code_fingerprint_imageview;
      ImageView pinCodeFingerprintImageview = rootView.findViewById(id);
      if (pinCodeFingerprintImageview == null) {
        break missingId;
      }

      id = R.id.pin_code_fingerprint_textview;
      TextView pinCodeFingerprintTextview = rootView.findViewById(id);
      if (pinCodeFingerprintTextview == null) {
        break missingId;
      }

      id = R.id.pin_code_forgot_textview;
      TextView pinCodeForgotTextview = rootView.findViewById(id);
      if (pinCodeForgotTextview == null) {
        break missingId;
      }

      id = R.id.pin_code_keyboard_view;
      KeyboardView pinCodeKeyboardView = rootView.findViewById(id);
      if (pinCodeKeyboardView == null) {
        break missingId;
      }

      id = R.id.pin_code_logo_imageview;
      ImageView pinCodeLogoImageview = rootView.findViewById(id);
      if (pinCodeLogoImageview == null) {
        break missingId;
      }

      id = R.id.pin_code_round_view;
      PinCodeRoundView pinCodeRoundView = rootView.findViewById(id);
      if (pinCodeRoundView == null) {
        break missingId;
      }

      id = R.id.pin_code_step_textview;
      TextView pinCodeStepTextview = rootView.findViewById(id);
      if (pinCodeStepTextview == null) {
        break missingId;
      }

      id = R.id.pinlock_container;
      LinearLayout pinlockContainer = rootView.findViewById(id);
      if (pinlockContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_msg;
      TextView subtitleMsg = rootView.findViewById(id);
      if (subtitleMsg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityPinlockVerifyV2Binding((FrameLayout) rootView, pinCodeFingerprintImageview,
          pinCodeFingerprintTextview, pinCodeForgotTextview, pinCodeKeyboardView,
          pinCodeLogoImageview, pinCodeRoundView, pinCodeStepTextview, pinlockContainer,
          subtitleMsg);
    }
    // Example: if pin_code_keyboard_view is absent, the first three lookups pass and id is left at
    // R.id.pin_code_keyboard_view. The message names that resource, even if later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
