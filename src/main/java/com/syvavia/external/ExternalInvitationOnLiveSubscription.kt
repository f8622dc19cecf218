/*
 * Application-level subscription to live external-invitation events. It starts the event stream,
 * drops each emitted item and passes errors to ErrorConsumer. It returns the Disposable so the
 * caller can stop it.
 */
package com.syvavia.external

import com.syvavia.application.subscription.ApplicationSubscription
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.core.domain.external.invitation.ExternalInvitationOnLiveEvent
import com.syvavia.rx.ErrorConsumer
import io.reactivex.disposables.Disposable

class ExternalInvitationOnLiveSubscription(
        private val externalInvitationOnLiveEvent: ExternalInvitationOnLiveEvent) :
        ApplicationSubscription {

    /**
     * Each call starts a new subscription, and the caller owns the returned Disposable.
     */
    override fun subscription(): Disposable {
        return externalInvitationOnLiveEvent.execute()
                .subscribe(EmptyConsumer(), ErrorConsumer())
    }

}
