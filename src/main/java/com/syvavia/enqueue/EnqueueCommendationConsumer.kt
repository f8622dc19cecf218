/*
 * Handles push events on the ENQUEUE_COMMENDATION channel by passing the event's JSON to
 * Commendation.createOrUpdate, which writes it within the caller's realm transaction.
 */
package com.syvavia.enqueue

import com.syvavia.Models.Commendation
import com.syvavia.Stream.requests.RPCAction
import com.syvavia.Stream.requests.RequestAction
import com.syvavia.core.service.rxsocket.TempLiveEventData
import io.realm.Realm

class EnqueueCommendationConsumer : EnqueueConsumer {

    override fun channel(): RPCAction {
        return RequestAction.ENQUEUE_COMMENDATION
    }

    override fun consume(realm: Realm, event: TempLiveEventData) {
        Commendation.createOrUpdate(realm, event.jsonResult())
    }
}
