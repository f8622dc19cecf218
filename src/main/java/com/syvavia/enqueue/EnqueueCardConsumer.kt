/*
 * Handles card push events on the ENQUEUE_CARD channel by passing the event's JSON to
 * CardRealmHelper, which creates or updates the card within the caller's realm transaction.
 */
package com.syvavia.enqueue

import com.syvavia.Stream.requests.RPCAction
import com.syvavia.Stream.requests.RequestAction
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.core.service.rxsocket.TempLiveEventData
import io.realm.Realm

class EnqueueCardConsumer : EnqueueConsumer {

    override fun channel(): RPCAction {
        return RequestAction.ENQUEUE_CARD
    }

    override fun consume(realm: Realm, event: TempLiveEventData) {
        CardRealmHelper.createOrUpdate(realm, event.jsonResult())
    }
}
