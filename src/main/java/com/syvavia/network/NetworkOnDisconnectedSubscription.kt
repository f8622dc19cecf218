/*
 * Turns each socket-closed event into an MQTT disconnect, and keeps that chain alive until the
 * returned Disposable is disposed.
 */
package com.syvavia.network

import com.syvavia.application.subscription.ApplicationSubscription
import com.syvavia.common.rx.NoAction
import com.syvavia.core.domain.network.mqtt.NetworkMQTTDisconnect
import com.syvavia.core.domain.socket.event.SocketOnClosed
import com.syvavia.rx.ErrorConsumer
import io.reactivex.disposables.Disposable

class NetworkOnDisconnectedSubscription(
    private val socketOnClosed: SocketOnClosed,
    private val mqttDisconnect: NetworkMQTTDisconnect
) : ApplicationSubscription {

    override fun subscription(): Disposable {
        return socketOnClosed.execute()
            .flatMapCompletable { mqttDisconnect.execute() }
            .subscribe(NoAction(), ErrorConsumer())
    }
}
