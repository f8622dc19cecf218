/*
 * Reads the online user count from the first data element of an enqueue event and saves it through
 * a separately subscribed use case. Failures are logged rather than thrown.
 */
package com.syvavia.enqueue

import com.syvavia.Stream.requests.RPCAction
import com.syvavia.Stream.requests.RequestAction
import com.syvavia.common.rx.NoAction
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.data.user.SaveOnlineUserCountUC
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import io.realm.Realm
import org.json.JSONObject
import timber.log.Timber

class EnqueueOnlineConsumer : EnqueueConsumer {

    private val onlineUserCountDataKey = "onlineUserCount"

    override fun channel(): RPCAction = RequestAction.ENQUEUE_ONLINE

    /**
     * The Realm is not used. Any exception, such as empty data, a non-object element or a missing
     * key, is logged and swallowed.
     */
    override fun consume(realm: Realm, event: TempLiveEventData) {
        try {
            val receiverJSON = event.data[0] as JSONObject
            val onlineUserCount = receiverJSON.getInt(onlineUserCountDataKey)
            // The save is not awaited, so it can finish after the surrounding transaction.
            SaveOnlineUserCountUC().execute(onlineUserCount)
                .subscribe(NoAction(), BaseErrorConsumer())
        } catch (error: Exception) {
            Timber.e(error)
        }
    }
}
