/*
 * Declines a received invitation after asking for confirmation.
 */
package com.syvavia.internetwork.command;

import com.syvavia.core.model.external.invitation.ExternalInvitation;
import com.syvavia.eko.R;
import com.syvavia.external.ExternalInvitationDomain;

import io.reactivex.Single;

import org.json.JSONObject;

/**
 * Declines an invitation sent to the user, after a confirmation.
 */
public class DeclineInvitationAction extends InvitationAction {

  @Override public int getActionText() {
    return R.string.ui_inter_network_decline;
  }

  @Override public ConfirmationData getConfirmationData() {
    // The decline string is used as both the dialog's title and its confirm button text.
    return new ConfirmationData(R.string.ui_inter_network_decline,
        R.string.ui_inter_network_decline_confirm, R.string.ui_inter_network_decline);
  }
  @Override public Single<JSONObject> getRequest(ExternalInvitation invitation, ExternalInvitationDomain domain) {
    // Declining sends the domain's reject request.
    return domain.getReject().execute(invitation);
  }
}
