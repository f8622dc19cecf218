/*
 * Wraps the received-invitation layout so callers reach its inviter avatar, name, username and
 * network name text views, its status description and its nested action section through typed
 * fields instead of repeated lookups. Either inflate overload creates the layout and passes its
 * root to bind, and bind can also be called on a root inflated elsewhere. bind resolves every id
 * once, and the fields keep those references for the life of the binding. A missing view fails the
 * whole bind with a NullPointerException naming its resource, so no half-filled binding is ever
 * returned.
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
 * Instances come only from bind because the constructor is private, and every field is final and
 * set once.
 */
public final class InternetworkViewReceivedInvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built over the action view, not the view itself, so its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final InternetworkViewInvitationActionBinding internetworkInvitationActionView;

  @NonNull
  public final TextView internetworkInvitationStatusDescriptionTextview;

  @NonNull
  public final AvatarView internetworkInviterAvatarview;

  @NonNull
  public final TextView internetworkInviterNameTextview;

  @NonNull
  public final TextView internetworkInviterNetworkNameTextview;

  @NonNull
  public final TextView internetworkInviterUsernameTextview;

  /**
   * Stores the references exactly as bind found them; no lookups or checks happen here.
   */
  private InternetworkViewReceivedInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull InternetworkViewInvitationActionBinding internetworkInvitationActionView,
      @NonNull TextView internetworkInvitationStatusDescriptionTextview,
      @NonNull AvatarView internetworkInviterAvatarview,
      @NonNull TextView internetworkInviterNameTextview,
      @NonNull TextView internetworkInviterNetworkNameTextview,
      @NonNull TextView internetworkInviterUsernameTextview) {
    this.rootView = rootView;
    this.internetworkInvitationActionView = internetworkInvitationActionView;
    this.internetworkInvitationStatusDescriptionTextview = internetworkInvitationStatusDescriptionTextview;
    this.internetworkInviterAvatarview = internetworkInviterAvatarview;
    this.internetworkInviterNameTextview = internetworkInviterNameTextview;
    this.internetworkInviterNetworkNameTextview = internetworkInviterNetworkNameTextview;
    this.internetworkInviterUsernameTextview = internetworkInviterUsernameTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind was given, so adding it to a hierarchy places
    // every view held in the fields.
    return rootView;
  }

  @NonNull
  public static InternetworkViewReceivedInvitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout is inflated without parent layout params and left detached,
    // so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetworkViewReceivedInvitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned view is the
    // layout's own root rather than the parent, which is what bind needs; the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.internetwork_view_received_invitation, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetworkViewReceivedInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      View internetworkInvitationActionView;
      id = R.id.internetwork_invitation_action_view;
      // findViewById checks the root itself and all its descendants.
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

      id = R.id.internetwork_inviter_avatarview;
      // The typed findViewById casts to AvatarView on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      AvatarView internetworkInviterAvatarview = rootView.findViewById(id);
      if (internetworkInviterAvatarview == null) {
        break missingId;
      }

      id = R.id.internetwork_inviter_name_textview;
      TextView internetworkInviterNameTextview = rootView.findViewById(id);
      if (internetworkInviterNameTextview == null) {
        break missingId;
      }

      id = R.id.internetwork_inviter_network_name_textview;
      TextView internetworkInviterNetworkNameTextview = rootView.findViewById(id);
      if (internetworkInviterNetworkNameTextview == null) {
        break missingId;
      }

      id = R.id.internetwork_inviter_username_textview;
      TextView internetworkInviterUsernameTextview = rootView.findViewById(id);
      if (internetworkInviterUsernameTextview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once every lookup has passed; a layout whose root
      // is another class throws ClassCastException here.
      return new InternetworkViewReceivedInvitationBinding((RelativeLayout) rootView,
          binding_internetworkInvitationActionView, internetworkInvitationStatusDescriptionTextview,
          internetworkInviterAvatarview, internetworkInviterNameTextview,
          internetworkInviterNetworkNameTextview, internetworkInviterUsernameTextview);
    }
    // id still holds the last value assigned before the break, so the message names only the first
    // missing view in check order; with both the name and username text views absent, only
    // internetwork_inviter_name_textview is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
