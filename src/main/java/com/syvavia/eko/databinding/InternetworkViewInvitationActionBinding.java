/*
 * Wraps a LinearLayout holding a negative and a positive action button. bind looks up the negative
 * button first, then the positive one, and returns the binding only when both exist; otherwise it
 * throws with the missing id's resource name. inflate builds the layout and delegates to bind.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class InternetworkViewInvitationActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton internetworkInvitationNegativeActionButton;

  @NonNull
  public final MaterialButton internetworkInvitationPositiveActionButton;

  /**
   * Private, so a binding exists only after bind has found both buttons.
   */
  private InternetworkViewInvitationActionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton internetworkInvitationNegativeActionButton,
      @NonNull MaterialButton internetworkInvitationPositiveActionButton) {
    this.rootView = rootView;
    this.internetworkInvitationNegativeActionButton = internetworkInvitationNegativeActionButton;
    this.internetworkInvitationPositiveActionButton = internetworkInvitationPositiveActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetworkViewInvitationActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, there are no parent-derived layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetworkViewInvitationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout's root, which bind requires; the addView
    // below attaches it instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.internetwork_view_invitation_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetworkViewInvitationActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.internetwork_invitation_negative_action_button;
      MaterialButton internetworkInvitationNegativeActionButton = rootView.findViewById(id);
      if (internetworkInvitationNegativeActionButton == null) {
        break missingId;
      }

      id = R.id.internetwork_invitation_positive_action_button;
      MaterialButton internetworkInvitationPositiveActionButton = rootView.findViewById(id);
      if (internetworkInvitationPositiveActionButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a LinearLayout.
      return new InternetworkViewInvitationActionBinding((LinearLayout) rootView,
          internetworkInvitationNegativeActionButton, internetworkInvitationPositiveActionButton);
    }
    // If both buttons are missing, only the negative button's name is reported, because its lookup
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
