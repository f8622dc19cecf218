/*
 * Holds typed references to an invitation status view: a relationship text view, a linear layout
 * for actions, positive and negative action buttons, and the root itself exposed again as
 * parentView. bind finds the four children by id in order and stops at the first missing one with
 * a NullPointerException naming it. inflate creates the tree and delegates to bind.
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

import com.syvavia.eko.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class InternetworkViewExternalUserInvitationStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView internetworkExternalUserRelationshipTextview;

  @NonNull
  public final LinearLayout internetworkInvitationActionContainer;

  @NonNull
  public final MaterialButton internetworkInvitationNegativeActionButton;

  @NonNull
  public final MaterialButton internetworkInvitationPositiveActionButton;

  /**
   * Same object as rootView, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout parentView;

  /**
   * Private so instances are built only by bind, once every required view is found.
   */
  private InternetworkViewExternalUserInvitationStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView internetworkExternalUserRelationshipTextview,
      @NonNull LinearLayout internetworkInvitationActionContainer,
      @NonNull MaterialButton internetworkInvitationNegativeActionButton,
      @NonNull MaterialButton internetworkInvitationPositiveActionButton,
      @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.internetworkExternalUserRelationshipTextview = internetworkExternalUserRelationshipTextview;
    this.internetworkInvitationActionContainer = internetworkInvitationActionContainer;
    this.internetworkInvitationNegativeActionButton = internetworkInvitationNegativeActionButton;
    this.internetworkInvitationPositiveActionButton = internetworkInvitationPositiveActionButton;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetworkViewExternalUserInvitationStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: layout params are not derived from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetworkViewExternalUserInvitationStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return this layout's root; the addView below attaches it
    // when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.internetwork_view_external_user_invitation_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetworkViewExternalUserInvitationStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.internetwork_external_user_relationship_textview;
      TextView internetworkExternalUserRelationshipTextview = rootView.findViewById(id);
      if (internetworkExternalUserRelationshipTextview == null) {
        break missingId;
      }

      id = R.id.internetwork_invitation_action_container;
      LinearLayout internetworkInvitationActionContainer = rootView.findViewById(id);
      if (internetworkInvitationActionContainer == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so the buttons are found whether or
      // not they sit inside the action container.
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

      // A cast, not a lookup, so it cannot reach the missing-view path; it throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentView = (RelativeLayout) rootView;

      return new InternetworkViewExternalUserInvitationStatusBinding((RelativeLayout) rootView,
          internetworkExternalUserRelationshipTextview, internetworkInvitationActionContainer,
          internetworkInvitationNegativeActionButton, internetworkInvitationPositiveActionButton,
          parentView);
    }
    // id is the last one tried: if the text view and container exist but the negative button does
    // not, the message names internetwork_invitation_negative_action_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
