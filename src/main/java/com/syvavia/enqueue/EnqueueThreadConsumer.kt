/*
 * Upserts the thread carried by each enqueued thread event into the given Realm, passing true as
 * the third createOrUpdate argument.
 */
package com.syvavia.enqueue

import com.syvavia.Stream.requests.RPCAction
import com.syvavia.Stream.requests.RequestAction
import com.syvavia.core.service.rxsocket.TempLiveEventData
import io.realm.Realm

class EnqueueThreadConsumer : EnqueueConsumer {

    override fun channel(): RPCAction = RequestAction.ENQUEUE_THREAD

    override fun consume(realm: Realm, event: TempLiveEventData) {
        // save thread
        com.syvavia.Models.Thread.createOrUpdate(realm, event.jsonResult(), true)
    }
}
