/*
 * Sends a new invitation by e-mail. It passes the invitation to the domain's invite-by-e-mail use
 * case and returns that call's JSON reply unchanged.
 */
package com.syvavia.internetwork.command;

import com.syvavia.core.model.external.invitation.ExternalInvitation;
import com.syvavia.eko.R;
import com.syvavia.external.ExternalInvitationDomain;

import io.reactivex.Single;

import org.json.JSONObject;

/**
 * Sends an invitation to the invitation's e-mail address.
 */
public class SendInvitationAction extends InvitationAction {

  @Override public int getActionText() {
    return R.string.ui_inter_network_send;
  }
  /**
   * The address comes from the invitation object; this class adds no checks of its own.
   */
  @Override public Single<JSONObject> getRequest(ExternalInvitation invitation, ExternalInvitationDomain domain) {
    return domain.getInviteByEmail().execute(invitation);
  }
}
