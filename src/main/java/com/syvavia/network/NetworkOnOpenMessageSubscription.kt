/*
 * Handles the message the socket sends when it opens. Each JSONObject emitted by
 * SocketOnOpenMessage stamps the connected time, then passes its data section to the shared
 * system-data processor.
 */
package com.syvavia.network

import android.content.Context
import com.syvavia.application.subscription.ApplicationSubscription
import com.syvavia.core.domain.socket.event.SocketOnOpenMessage
import com.syvavia.network.s.RxSocketSystemDataProcessor
import com.syvavia.network.s.RxSocketTimer
import com.syvavia.rx.ErrorConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.json.JSONObject
import java.util.Date

@Deprecated("legacy support.. save directly from SocketOnOpenMessageSaveUC")
class NetworkOnOpenMessageSubscription(
    private val socketOnOpenMessage: SocketOnOpenMessage,
    private val context: Context
) : ApplicationSubscription {

    override fun subscription(): Disposable {
        return socketOnOpenMessage.execute()
            .subscribe(ConnectionDataConsumer(), ErrorConsumer())
    }

    private inner class ConnectionDataConsumer : Consumer<JSONObject> {

        override fun accept(t: JSONObject) {
            // Set before processing, so the timestamp is recorded even if processing throws.
            RxSocketTimer.lastConnectedTime = Date().time
            // optJSONObject returns null when "data" is missing or is not an object, so process
            // receives null in that case.
            RxSocketSystemDataProcessor.process(t.optJSONObject("data"))
        }
    }
}
