/*
 * Withdraws a sent invitation after asking for confirmation.
 */
package com.syvavia.internetwork.command;

import com.syvavia.core.model.external.invitation.ExternalInvitation;
import com.syvavia.eko.R;
import com.syvavia.external.ExternalInvitationDomain;

import io.reactivex.Single;

import org.json.JSONObject;

/**
 * Withdraws an invitation the user sent, after a confirmation.
 */
public class CancelInvitationAction extends InvitationAction {

  @Override public int getActionText() {
    return R.string.ui_inter_network_cancel;
  }

  /**
   * The cancel label is reused as the dialog's confirm button text.
   */
  @Override public ConfirmationData getConfirmationData() {
    return new ConfirmationData(R.string.ui_inter_network_cancel_invitation,
        R.string.ui_inter_network_cancel_invitation_confirm, R.string.ui_inter_network_cancel);
  }
  /**
   * This runs the same delete request as DeleteInvitationAction; only the texts differ.
   */
  @Override public Single<JSONObject> getRequest(ExternalInvitation invitation, ExternalInvitationDomain domain) {
    return domain.getDelete().execute(invitation);
  }
}
