package com.syvavia.internetwork.command;

import com.syvavia.eko.R;

/**
 * The main button of an invitation the user sent that is still pending.
 */
public class PendingSentInvitationCallToAction extends InvitationCallToAction {

  @Override public int getText() {
    return R.string.ui_inter_network_invitation_sent;
  }
  @Override public Integer getColor() {
    return R.color.inter_network_pending_invitation;
  }
}
