package com.syvavia.internetwork.command;

import com.syvavia.eko.R;

/**
 * The main button of a contact without a live invitation: add them.
 */
public class SendInvitationCallToAction extends InvitationCallToAction {

  @Override public int getText() {
    return R.string.ui_inter_network_add_contact;
  }
}
