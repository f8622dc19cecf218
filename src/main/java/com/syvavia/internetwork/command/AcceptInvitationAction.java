/*
 * Accepts a received invitation. It has no confirmation, since it keeps the base class's null
 * confirmation data, and its request runs the domain's accept operation on the invitation.
 */
package com.syvavia.internetwork.command;

import com.syvavia.core.model.external.invitation.ExternalInvitation;
import com.syvavia.eko.R;
import com.syvavia.external.ExternalInvitationDomain;

import io.reactivex.Single;

import org.json.JSONObject;

/**
 * Accepts an invitation sent to the user.
 */
public class AcceptInvitationAction extends InvitationAction {

  @Override public int getActionText() {
    return R.string.ui_inter_network_accept;
  }
  @Override public Single<JSONObject> getRequest(ExternalInvitation invitation, ExternalInvitationDomain domain) {
    return domain.getAccept().execute(invitation);
  }
}
