/*
 * Binds the activity_root_detected layout and exposes its message text and confirm button as typed
 * fields. Inflation goes through bind, which looks up both children by ID and throws a
 * NullPointerException naming the first one that is missing.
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

public final class ActivityRootDetectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final PrimaryTintedButton rootDetectedOkButton;

  private ActivityRootDetectedBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull PrimaryTintedButton rootDetectedOkButton) {
    this.rootView = rootView;
    this.message = message;
    this.rootDetectedOkButton = rootDetectedOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching happens afterwards only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_root_detected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootDetectedBinding bind(@NonNull View rootView) {
    int id;
    // The message view is checked first, so when both children are missing the error names
    // message.
    missingId: {
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.root_detected_ok_button;
      PrimaryTintedButton rootDetectedOkButton = rootView.findViewById(id);
      if (rootDetectedOkButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityRootDetectedBinding((LinearLayout) rootView, message,
          rootDetectedOkButton);
    }
    // id still holds the lookup that failed, which is turned into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
