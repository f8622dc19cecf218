/*
 * Renders a received invitation row. The inviter is looked up in the local user store by inviter
 * id. If found, the row shows the inviter's full name, username and avatar; otherwise it shows the
 * inviter id as the name, a blank username and a cleared avatar. It then shows the inviter's
 * network name and a status description formatted with the last-sent value, and passes the action
 * buttons to renderActions.
 */
package com.syvavia.internetwork.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvavia.Models.UserDB;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.core.model.external.invitation.ExternalInvitation;
import com.syvavia.eko.databinding.InternetworkViewReceivedInvitationBinding;
import com.syvavia.external.ExternalInvitationDomain;
import com.syvavia.internetwork.model.InvitationStatus;
import com.syvavia.realm.UserDBGetter;

/**
 * A received invitation: the inviter (name, username and avatar from the stored user, which
 * ReceivedInvitationFragment syncs first) with their network, and the invitation's actions.
 */
public class ReceivedInvitationRenderer extends InvitationRenderer {

  /**
   * The binding is set in inflate and read in render, so inflate must run before render.
   */
  private InternetworkViewReceivedInvitationBinding binding;

  public ReceivedInvitationRenderer(ExternalInvitationDomain domain) {
    super(domain);
  }

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    binding = InternetworkViewReceivedInvitationBinding.inflate(inflater, parent, false);
    return binding.getRoot();
  }

  @Override public void render() {
    ExternalInvitation invitation = getContent();
    InvitationStatus status = InvitationStatus.fromInvitation(invitation);
    // This lookup runs synchronously on every render.
    UserDB inviter = UserDBGetter.with()._idEqualTo(invitation.requireInviterId()).get();
    if (inviter != null) {
      // The name follows the contact name-order settings.
      binding.internetworkInviterNameTextview.setText(inviter.getFullName(Contacts.getNameSettings()));
      binding.internetworkInviterUsernameTextview.setText(inviter.getUsername());
      binding.internetworkInviterAvatarview.withContactInfo(inviter.get_id(), inviter.getFirstname(),
          inviter.getLastname(), inviter.getAvatar());
    } else {
      // Clearing the username and avatar keeps an earlier render's inviter from remaining on
      // screen.
      binding.internetworkInviterNameTextview.setText(invitation.requireInviterId());
      binding.internetworkInviterUsernameTextview.setText("");
      binding.internetworkInviterAvatarview.clear();
    }
    binding.internetworkInviterNetworkNameTextview.setText(
        invitation.getInviterNetwork() == null ? "" : invitation.getInviterNetwork().requireName());
    binding.internetworkInvitationStatusDescriptionTextview.setText(
        getContext().getString(status.getStatusDescription(), invitation.requireLastInvitationSent()));
    renderActions(binding.internetworkInvitationActionView, status);
  }
}
