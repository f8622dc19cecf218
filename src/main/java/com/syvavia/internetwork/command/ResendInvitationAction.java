/*
 * Sends a pending invitation's e-mail again. The whole invitation is handed to the domain's resend
 * use case, and its JSON reply is passed back.
 */
package com.syvavia.internetwork.command;

import com.syvavia.core.model.external.invitation.ExternalInvitation;
import com.syvavia.eko.R;
import com.syvavia.external.ExternalInvitationDomain;

import io.reactivex.Single;

import org.json.JSONObject;

/**
 * Sends a pending invitation's e-mail again.
 */
public class ResendInvitationAction extends InvitationAction {

  @Override public int getActionText() {
    return R.string.ui_inter_network_resend;
  }
  /**
   * Nothing is changed on the invitation here; the domain call decides what is sent from it.
   */
  @Override public Single<JSONObject> getRequest(ExternalInvitation invitation, ExternalInvitationDomain domain) {
    return domain.getResend().execute(invitation);
  }
}
