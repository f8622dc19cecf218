/*
 * Records when each connecting event arrives from the socket. The events themselves are discarded
 * through EmptyConsumer, and stream errors go to ErrorConsumer.
 */
package com.syvavia.network

import com.syvavia.application.subscription.ApplicationSubscription
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.core.domain.socket.event.SocketOnConnecting
import com.syvavia.network.s.RxSocketTimer
import com.syvavia.rx.ErrorConsumer
import io.reactivex.disposables.Disposable
import java.util.Date

class NetworkOnConnectingSubscription(
    private val socketOnConnecting: SocketOnConnecting
) : ApplicationSubscription {

    override fun subscription(): Disposable {
        return socketOnConnecting.execute()
            .doOnNext {
                // Stores epoch milliseconds in shared static state. Each event overwrites it, so
                // only the latest attempt is kept.
                RxSocketTimer.lastConnectingTime = Date().time
            }
            .subscribe(EmptyConsumer(), ErrorConsumer())
    }
}
