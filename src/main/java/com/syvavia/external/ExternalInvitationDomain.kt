/*
 * Bundles ten external-invitation operations into one injectable object. Callers then depend on a
 * single holder and reach each operation through its public property. The operations cover
 * accepting, deleting, inviting by email, rejecting, removing and resending invitations, plus
 * received and sent lists and their sync counterparts. The holder keeps no state and adds no logic
 * of its own.
 */
package com.syvavia.external

import com.syvavia.core.domain.external.invitation.ExternalInvitationAccept
import com.syvavia.core.domain.external.invitation.ExternalInvitationDelete
import com.syvavia.core.domain.external.invitation.ExternalInvitationInviteByEmail
import com.syvavia.core.domain.external.invitation.ExternalInvitationReceived
import com.syvavia.core.domain.external.invitation.ExternalInvitationReceivedSync
import com.syvavia.core.domain.external.invitation.ExternalInvitationReject
import com.syvavia.core.domain.external.invitation.ExternalInvitationRemove
import com.syvavia.core.domain.external.invitation.ExternalInvitationResend
import com.syvavia.core.domain.external.invitation.ExternalInvitationSent
import com.syvavia.core.domain.external.invitation.ExternalInvitationSentSync
import javax.inject.Inject

class ExternalInvitationDomain @Inject constructor(
        val accept: ExternalInvitationAccept,
        val delete: ExternalInvitationDelete,
        val inviteByEmail: ExternalInvitationInviteByEmail,
        val reject: ExternalInvitationReject,
        val remove: ExternalInvitationRemove,
        val resend: ExternalInvitationResend,
        val received: ExternalInvitationReceived,
        val receivedSync: ExternalInvitationReceivedSync,
        val sent: ExternalInvitationSent,
        val sentSync: ExternalInvitationSentSync
)
