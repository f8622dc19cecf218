/*
 * Classifies an external-network invitation into one of six display states. Each state bundles a
 * status label, its colour, a description text, an optional call to action and a factory for its
 * action menu. fromInvitation is the entry point: it reads the deleted flag, the inviter id and
 * the status string. It then compares the inviter with the stored current user id, so that a
 * single API status can yield either a sent or a received variant.
 */
package com.syvavia.internetwork.model;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.util.ObjectsCompat;

import com.syvavia.common.util.api.Factory;
import com.syvavia.core.model.external.invitation.ExternalInvitation;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.eko.R;
import com.syvavia.internetwork.command.AcceptInvitationAction;
import com.syvavia.internetwork.command.CancelInvitationAction;
import com.syvavia.internetwork.command.DeclineInvitationAction;
import com.syvavia.internetwork.command.DeleteInvitationAction;
import com.syvavia.internetwork.command.InvitationAction;
import com.syvavia.internetwork.command.InvitationCallToAction;
import com.syvavia.internetwork.command.PendingSentInvitationCallToAction;
import com.syvavia.internetwork.command.RemoveContactCallToAction;
import com.syvavia.internetwork.command.RemoveContactInvitationAction;
import com.syvavia.internetwork.command.ResendInvitationAction;
import com.syvavia.internetwork.command.SendInvitationAction;
import com.syvavia.internetwork.command.SendInvitationCallToAction;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.List;

public enum InvitationStatus {

    SENT_PENDING(
            "pending",
            R.string.ui_inter_network_status_pending_invitation,
            R.color.inter_network_pending_invitation,
            R.string.ui_sent_on_x,
            new PendingSentInvitationCallToAction(),
            () -> ImmutableList.of(
                    new ResendInvitationAction(),
                    new CancelInvitationAction()
            )
    ),
    /**
     * The call to action is null here, so getCallToAction returns an absent Optional for a
     * received pending invitation.
     */
    RECEIVED_PENDING(
            "pending",
            R.string.ui_inter_network_status_pending_invitation,
            R.color.secondary_text,
            R.string.empty,
            null,
            () -> ImmutableList.of(
                    new AcceptInvitationAction(),
                    new DeclineInvitationAction()
            )
    ),
    ACCEPTED(
            "accepted",
            R.string.empty,
            R.color.secondary_text,
            R.string.empty,
            new RemoveContactCallToAction(),
            () -> ImmutableList.of(
                    new RemoveContactInvitationAction()
            )
    ),
    SENT_REJECTED(
            "rejected",
            R.string.ui_inter_network_status_rejected_invitation,
            R.color.inter_network_rejected_invitation,
            R.string.ui_responded_on_x,
            new SendInvitationCallToAction(),
            () -> ImmutableList.of(
                    new ResendInvitationAction(),
                    new CancelInvitationAction()
            )
    ),
    RECEIVED_REJECTED(
            "rejected",
            R.string.ui_inter_network_status_rejected_invitation,
            R.color.secondary_text,
            R.string.ui_declined_on_x,
            new SendInvitationCallToAction(),
            () -> ImmutableList.of(
                    new DeleteInvitationAction()
            )
    ),
    /**
     * The empty apiKey lets the lookup loop in fromInvitation map an empty status string to this
     * constant. It is also the result for null, deleted or unrecognised invitations.
     */
    NONE(
            "",
            R.string.empty,
            R.color.secondary_text,
            R.string.empty,
            new SendInvitationCallToAction(),
            () -> ImmutableList.of(
                    new SendInvitationAction()
            )
    );

    /**
     * These literals equal the apiKey that each SENT_ and RECEIVED_ pair shares, which is why the
     * helpers and fromInvitation compare against them rather than against a single constant.
     */
    private static final String PENDING = "pending";
    private static final String REJECTED = "rejected";

    @StringRes
    final int statusText;
    @ColorRes
    final int statusTextColor;
    @StringRes
    final int statusDescription;
    final InvitationCallToAction callToAction;
    /**
     * This is a factory rather than a list, so each getActions call builds new action objects,
     * while callToAction is one instance shared by every use of the constant.
     */
    final Factory<List<InvitationAction>> actionFactory;
    final String apiKey;

    InvitationStatus(
            String apiKey,
            int statusText,
            int statusTextColor,
            int statusDescription,
            InvitationCallToAction callToAction,
            Factory<List<InvitationAction>> actionFactory
    ) {
        this.apiKey = apiKey;
        this.statusText = statusText;
        this.statusTextColor = statusTextColor;
        this.statusDescription = statusDescription;
        this.callToAction = callToAction;
        this.actionFactory = actionFactory;
    }

    /**
     * Matches on apiKey, so both SENT_PENDING and RECEIVED_PENDING count as pending.
     */
    public static boolean isPending(InvitationStatus status) {
        return PENDING.equals(status.apiKey);
    }

    public static boolean isRejected(InvitationStatus status) {
        return REJECTED.equals(status.apiKey);
    }

    public int getStatusText() {
        return statusText;
    }

    public int getStatusTextColor() {
        return statusTextColor;
    }

    public int getStatusDescription() {
        return statusDescription;
    }

    /**
     * Wraps the possibly null call to action; only RECEIVED_PENDING yields an absent value.
     */
    public Optional<InvitationCallToAction> getCallToAction() {
        return Optional.fromNullable(callToAction);
    }

    public List<InvitationAction> getActions() {
        return actionFactory.create();
    }

    public static InvitationStatus fromInvitation(ExternalInvitation invitation) {
        if (invitation == null) {
            return NONE;
        }
        // A deleted invitation is treated like no invitation, so the contact falls back to the
        // send-invitation state.
        if (invitation.requireDeleted()) {
            return NONE;
        }

        // The inviter is compared with the stored current user id; when the two ids are equal,
        // this user sent the invitation.
        final String myUserId = EkoSharedPreferences.INSTANCE.myUserId().get();
        final String inviterId = invitation.requireInviterId();

        final String apiKey = invitation.requireStatus();

        // For example, status "pending" with an inviter id equal to myUserId gives SENT_PENDING,
        // which offers resend and cancel. Any other inviter gives RECEIVED_PENDING, which offers
        // accept and decline.
        if (PENDING.equals(apiKey)) {
            return ObjectsCompat.equals(inviterId, myUserId)
                    ? SENT_PENDING
                    : RECEIVED_PENDING;
        }
        if (REJECTED.equals(apiKey)) {
            return ObjectsCompat.equals(inviterId, myUserId)
                    ? SENT_REJECTED
                    : RECEIVED_REJECTED;
        }

        // This loop is reached only for statuses other than pending and rejected, so the shared
        // keys never resolve to the first member of a pair. "accepted" resolves to ACCEPTED, and
        // "" resolves to NONE.
        for (InvitationStatus status : values()) {
            if (status.apiKey.equals(apiKey)) {
                return status;
            }
        }

        // Any other status string maps to NONE.
        return NONE;
    }
}
