/*
 * Renders a sent invitation row from the invitee's e-mail address in the invitation meta. The row
 * shows the address as text and its first letter, upper-cased, as an alphabet avatar. It then
 * shows the status text in its colour, a formatted status description and the shared action
 * buttons.
 */
package com.syvavia.internetwork.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.syvavia.core.model.external.invitation.ExternalInvitation;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.InternetworkViewSentInvitationBinding;
import com.syvavia.external.ExternalInvitationDomain;
import com.syvavia.internetwork.model.InvitationStatus;

/**
 * A sent invitation: the invitee's e-mail address, the invitation's state in its colour with its
 * date, and the invitation's actions.
 */
public class SentInvitationRenderer extends InvitationRenderer {

  /**
   * The binding is set in inflate, which must run before render.
   */
  private InternetworkViewSentInvitationBinding binding;

  public SentInvitationRenderer(ExternalInvitationDomain domain) {
    super(domain);
  }

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    binding = InternetworkViewSentInvitationBinding.inflate(inflater, parent, false);
    return binding.getRoot();
  }

  @Override public void render() {
    ExternalInvitation invitation = getContent();
    InvitationStatus status = InvitationStatus.fromInvitation(invitation);
    // A missing meta gives an empty address.
    String email = invitation.getMeta() == null ? "" : invitation.getMeta().requireEmail();
    binding.internetworkInviteeUsernameTextview.setText(email);
    binding.internetworkInviterAvatarview.updateAlphabetAvatar(
        email.isEmpty() ? "" : email.substring(0, 1).toUpperCase(), R.color.secondary_text, true);
    binding.internetworkInvitationStatusTextview.setText(status.getStatusText());
    // getStatusTextColor yields a colour resource id; ContextCompat resolves it to the actual
    // colour value.
    binding.internetworkInvitationStatusTextview.setTextColor(
        ContextCompat.getColor(getContext(), status.getStatusTextColor()));
    binding.internetworkInvitationStatusDescriptionTextview.setText(
        getContext().getString(status.getStatusDescription(), invitation.requireLastInvitationSent()));
    renderActions(binding.internetworkInvitationActionView, status);
  }
}
