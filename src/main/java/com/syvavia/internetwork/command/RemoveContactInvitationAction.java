/*
 * Asks for confirmation and then removes an accepted external contact. The menu label and the
 * confirmation dialog both use the remove-contact wording. The server request is aimed at
 * whichever side of the invitation is not the signed-in user. The dialog data is read before the
 * request is built, so nothing is sent until the user confirms.
 */
package com.syvavia.internetwork.command;

import androidx.core.util.ObjectsCompat;

import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.core.model.external.invitation.ExternalInvitation;
import com.syvavia.eko.R;
import com.syvavia.external.ExternalInvitationDomain;

import io.reactivex.Single;

import org.json.JSONObject;

/**
 * Removes an accepted external contact, after a confirmation.
 */
public class RemoveContactInvitationAction extends InvitationAction {

  /**
   * The same text also serves as the dialog's title and its confirm button in getConfirmationData.
   */
  @Override public int getActionText() {
    return R.string.ui_inter_network_remove_contact;
  }

  /**
   * The remove text appears twice (as title and as confirm button), with the confirm message
   * between them.
   */
  @Override public ConfirmationData getConfirmationData() {
    return new ConfirmationData(R.string.ui_inter_network_remove_contact,
        R.string.ui_inter_network_remove_contact_confirm, R.string.ui_inter_network_remove_contact);
  }

  /** Removes the other side of the invitation: the invitee when the user invited, else the inviter. */
  @Override public Single<JSONObject> getRequest(ExternalInvitation invitation, ExternalInvitationDomain domain) {
    // The signed-in user's id is read from stored preferences at call time, not cached, so a
    // change of account is picked up.
    String myUserId = EkoSharedPreferences.INSTANCE.myUserId().get();
    // For example, if the inviter is "u1" and the user is "u1", the invitee's id is removed. If
    // the inviter is "u2", then "u2" is removed. The comparison is null-tolerant.
    String contactId = ObjectsCompat.equals(invitation.requireInviterId(), myUserId)
        ? invitation.requireInviteeId()
        : invitation.requireInviterId();
    // The removal is keyed by the contact's user id, not by the invitation itself.
    return domain.getRemove().execute(contactId);
  }
}
