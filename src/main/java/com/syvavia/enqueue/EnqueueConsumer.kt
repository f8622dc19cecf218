/*
 * Defines the contract for handlers that apply one channel's pushed events to Realm. The batch
 * method wraps every event of a list in a single transaction and runs lazily, only once the
 * returned Completable is subscribed.
 */
package com.syvavia.enqueue

import com.syvavia.App.RealmLogger
import com.syvavia.Stream.requests.RPCAction
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.eko.Utils.RealmUtil
import io.reactivex.Completable
import io.realm.Realm

interface EnqueueConsumer {

    fun channel(): RPCAction

    fun consume(events: List<TempLiveEventData>): Completable {
        return Completable.fromAction {
            RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
                events.forEach { event ->
                    consume(realm, event)
                }
            }
        }
    }

    fun consume(realm: Realm, event: TempLiveEventData)
}
