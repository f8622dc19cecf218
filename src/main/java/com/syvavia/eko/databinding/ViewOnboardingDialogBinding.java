/*
 * Wraps the view_onboarding_dialog layout so callers reach its button, description text and image
 * through typed final fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves each child id once and either returns a binding with
 * every field set or throws.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewOnboardingDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton viewOnboardingDialogButton;

  @NonNull
  public final TextView viewOnboardingDialogDescription;

  @NonNull
  public final ImageView viewOnboardingDialogImage;

  private ViewOnboardingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton viewOnboardingDialogButton,
      @NonNull TextView viewOnboardingDialogDescription,
      @NonNull ImageView viewOnboardingDialogImage) {
    this.rootView = rootView;
    this.viewOnboardingDialogButton = viewOnboardingDialogButton;
    this.viewOnboardingDialogDescription = viewOnboardingDialogDescription;
    this.viewOnboardingDialogImage = viewOnboardingDialogImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to its type, but
    // attachment is left to the explicit addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_onboarding_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, and the first null breaks out with id still naming that
    // view, so later views are not searched.
    missingId: {
      id = R.id.view_onboarding_dialog_button;
      AppCompatButton viewOnboardingDialogButton = rootView.findViewById(id);
      if (viewOnboardingDialogButton == null) {
        break missingId;
      }

      id = R.id.view_onboarding_dialog_description;
      TextView viewOnboardingDialogDescription = rootView.findViewById(id);
      if (viewOnboardingDialogDescription == null) {
        break missingId;
      }

      id = R.id.view_onboarding_dialog_image;
      ImageView viewOnboardingDialogImage = rootView.findViewById(id);
      if (viewOnboardingDialogImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when all three
      // children were found.
      return new ViewOnboardingDialogBinding((LinearLayout) rootView, viewOnboardingDialogButton,
          viewOnboardingDialogDescription, viewOnboardingDialogImage);
    }
    // getResourceName gives the package:type/entry form, so a missing button yields a message
    // ending in id/view_onboarding_dialog_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
