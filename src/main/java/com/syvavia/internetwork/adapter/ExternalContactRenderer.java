/*
 * Adds a long-press handler to the contact row. It first asks for confirmation through
 * InterNetwork.onInvitationActionClick with a RemoveContactInvitationAction. Each confirmation
 * then sends the domain's remove request for the row's contact id.
 */
package com.syvavia.internetwork.adapter;

import android.view.View;

import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.contacts.renderer.ContactRenderer;
import com.syvavia.external.ExternalInvitationDomain;
import com.syvavia.internetwork.command.RemoveContactInvitationAction;
import com.syvavia.internetwork.view.InterNetwork;
import com.syvavia.rx.ErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A row of the external contacts list (ExternalContactsFragment): a contact row whose long press
 * removes the external contact, after the confirmation that removing a contact asks.
 */
public class ExternalContactRenderer extends ContactRenderer {

  private final ExternalInvitationDomain domain;

  public ExternalContactRenderer(ExternalInvitationDomain domain) {
    this.domain = domain;
  }

  @Override
  protected void hookListeners(View rootView) {
    // The base listeners are hooked first, and the long press is added on top of them.
    super.hookListeners(rootView);
    rootView.setOnLongClickListener(view -> {
      removeContact();
      // Returning true consumes the long press, so no click is delivered after it.
      return true;
    });
  }

  private void removeContact() {
    // The id is read when the row is pressed, so the request targets the pressed contact even if
    // the row shows other content by the time confirmation arrives.
    final String contactId = getContent().get_id();
    // Failures are shown in a dialog on the main thread, then passed to ErrorConsumer; a success
    // result is ignored.
    InterNetwork.onInvitationActionClick(getContext(), getSupportFragmentManager(), new RemoveContactInvitationAction())
        .flatMapSingle(confirmed -> domain.getRemove().execute(contactId))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(onErrorShowDialog())
        .subscribe(new EmptyConsumer<>(), new ErrorConsumer());
  }
}
