/*
 * Inflates or wraps the view_tinted_button_with_progress layout, a FrameLayout root holding a
 * PrimaryTintedButton and a ProgressBar. The root is also exposed as buttonContainer, so getRoot
 * and that field return the same object.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.PrimaryTintedButton;

public final class ViewTintedButtonWithProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrimaryTintedButton button;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ProgressBar progressBar;

  private ViewTintedButtonWithProgressBinding(@NonNull FrameLayout rootView,
      @NonNull PrimaryTintedButton button, @NonNull FrameLayout buttonContainer,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTintedButtonWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTintedButtonWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the FrameLayout root as the inflater's return value for bind; attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tinted_button_with_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTintedButtonWithProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is searched first, so if both children are missing the exception names the
      // button id.
      id = R.id.button;
      PrimaryTintedButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup; it sits between the two searches, so
      // a root that is not a FrameLayout fails with ClassCastException only after the button was
      // found.
      FrameLayout buttonContainer = (FrameLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewTintedButtonWithProgressBinding((FrameLayout) rootView, button,
          buttonContainer, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
