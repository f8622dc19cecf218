/*
 * Binds the sent-invitation layout, exposing its status and status description text views, invitee
 * username, avatar and nested action section as typed fields. The inflate overloads create the
 * layout and hand its root to bind, which looks up each required id in a fixed order. It either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find. The binding only holds references; it sets no text and attaches no listeners.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

/**
 * Built only through bind; all fields are final and set once.
 */
public final class InternetworkViewSentInvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the action section; its child views are reached through its own fields.
   */
  @NonNull
  public final InternetworkViewInvitationActionBinding internetworkInvitationActionView;

  @NonNull
  public final TextView internetworkInvitationStatusDescriptionTextview;

  @NonNull
  public final TextView internetworkInvitationStatusTextview;

  @NonNull
  public final TextView internetworkInviteeUsernameTextview;

  /**
   * Uses the same id, internetwork_inviter_avatarview, that the received-invitation binding uses
   * for its avatar.
   */
  @NonNull
  public final AvatarView internetworkInviterAvatarview;

  private InternetworkViewSentInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull InternetworkViewInvitationActionBinding internetworkInvitationActionView,
      @NonNull TextView internetworkInvitationStatusDescriptionTextview,
      @NonNull TextView internetworkInvitationStatusTextview,
      @NonNull TextView internetworkInviteeUsernameTextview,
      @NonNull AvatarView internetworkInviterAvatarview) {
    this.rootView = rootView;
    this.internetworkInvitationActionView = internetworkInvitationActionView;
    this.internetworkInvitationStatusDescriptionTextview = internetworkInvitationStatusDescriptionTextview;
    this.internetworkInvitationStatusTextview = internetworkInvitationStatusTextview;
    this.internetworkInviteeUsernameTextview = internetworkInviteeUsernameTextview;
    this.internetworkInviterAvatarview = internetworkInviterAvatarview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetworkViewSentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetworkViewSentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so the inflater returns the layout root
    // that bind needs; any attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.internetwork_view_sent_invitation, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetworkViewSentInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      View internetworkInvitationActionView;
      id = R.id.internetwork_invitation_action_view;
      internetworkInvitationActionView = rootView.findViewById(id);
      if (internetworkInvitationActionView == null) {
        break missingId;
      }
      InternetworkViewInvitationActionBinding binding_internetworkInvitationActionView = InternetworkViewInvitationActionBinding.bind(internetworkInvitationActionView);

      id = R.id.internetwork_invitation_status_description_textview;
      TextView internetworkInvitationStatusDescriptionTextview = rootView.findViewById(id);
      if (internetworkInvitationStatusDescriptionTextview == null) {
        break missingId;
      }

      // Unlike the received layout, this one has a separate status text view, checked between the
      // description and the invitee username.
      id = R.id.internetwork_invitation_status_textview;
      TextView internetworkInvitationStatusTextview = rootView.findViewById(id);
      if (internetworkInvitationStatusTextview == null) {
        break missingId;
      }

      id = R.id.internetwork_invitee_username_textview;
      TextView internetworkInviteeUsernameTextview = rootView.findViewById(id);
      if (internetworkInviteeUsernameTextview == null) {
        break missingId;
      }

      id = R.id.internetwork_inviter_avatarview;
      AvatarView internetworkInviterAvatarview = rootView.findViewById(id);
      if (internetworkInviterAvatarview == null) {
        break missingId;
      }

      // Reached only when every lookup has passed; the cast requires the layout root to be a
      // RelativeLayout.
      return new InternetworkViewSentInvitationBinding((RelativeLayout) rootView,
          binding_internetworkInvitationActionView, internetworkInvitationStatusDescriptionTextview,
          internetworkInvitationStatusTextview, internetworkInviteeUsernameTextview,
          internetworkInviterAvatarview);
    }
    // Reached only through a break; getResourceName turns the numeric id held in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
