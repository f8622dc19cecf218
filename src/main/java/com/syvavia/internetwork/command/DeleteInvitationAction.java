/*
 * Deletes an invitation after asking for confirmation.
 */
package com.syvavia.internetwork.command;

import com.syvavia.core.model.external.invitation.ExternalInvitation;
import com.syvavia.eko.R;
import com.syvavia.external.ExternalInvitationDomain;

import io.reactivex.Single;

import org.json.JSONObject;

/**
 * Deletes a declined invitation, after a confirmation.
 */
public class DeleteInvitationAction extends InvitationAction {

  @Override public int getActionText() {
    return R.string.ui_inter_network_delete;
  }

  @Override public ConfirmationData getConfirmationData() {
    // One string serves as both the dialog's title and its confirm button text.
    return new ConfirmationData(R.string.ui_inter_network_delete,
        R.string.ui_inter_network_delete_confirm, R.string.ui_inter_network_delete);
  }
  @Override public Single<JSONObject> getRequest(ExternalInvitation invitation, ExternalInvitationDomain domain) {
    // This is the same request that CancelInvitationAction sends.
    return domain.getDelete().execute(invitation);
  }
}
