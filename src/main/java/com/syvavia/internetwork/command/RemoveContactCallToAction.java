package com.syvavia.internetwork.command;

import com.syvavia.eko.R;

/**
 * The main button of an accepted external contact.
 */
public class RemoveContactCallToAction extends InvitationCallToAction {

  @Override public int getText() {
    return R.string.ui_inter_network_contact_added;
  }
}
