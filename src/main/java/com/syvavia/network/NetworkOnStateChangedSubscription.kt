/*
 * Forwards every socket connection state change into the shared RxSocketConnectionState holder and
 * logs the state's name.
 */
package com.syvavia.network

import com.syvavia.application.subscription.ApplicationSubscription
import com.syvavia.core.domain.socket.event.SocketOnStateChanged
import com.syvavia.core.model.connectionstate.ConnectionState
import com.syvavia.network.s.RxSocketConnectionState
import com.syvavia.rx.ErrorConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

@Deprecated("legacy support.. subscribe directly from view")
class NetworkOnStateChangedSubscription(
    private val socketOnStateChanged: SocketOnStateChanged
) : ApplicationSubscription {

    override fun subscription(): Disposable {
        return socketOnStateChanged.execute()
            .subscribe(StateConsumer(), ErrorConsumer())
    }

    /**
     * Runs on whichever thread SocketOnStateChanged emits on, because no scheduler is applied
     * here.
     */
    inner class StateConsumer : Consumer<ConnectionState> {

        override fun accept(t: ConnectionState) {
            RxSocketConnectionState.postValue(t)
            // Logs at error level under a fixed tag on every change, whatever the state.
            Timber.tag("NetworkOnStateChanged").e("StateConsumer ${t.name}")
        }
    }
}
