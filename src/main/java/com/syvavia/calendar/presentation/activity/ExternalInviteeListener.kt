/*
 * Listener for taps on external invitees that ignores every selection.
 */
package com.syvavia.calendar.presentation.activity

import com.syvavia.calendar.model.EventInvitee
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener

internal class ExternalInviteeListener : ViewHolderListener<EventInvitee> {
  override fun onSelected(t: EventInvitee) {
    // no op
  }
}
