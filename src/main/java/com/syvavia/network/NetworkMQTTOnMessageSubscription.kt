/*
 * Forwards each incoming MQTT message from the network domain to
 * LocalNotificationNetwork.networkMQTTRelay, after logging it under the MQTT tag, so listeners of
 * that relay see messages without subscribing to the domain call themselves; errors go to
 * ErrorConsumer.
 */
package com.syvavia.network

import com.syvavia.application.multiplenetwork.LocalNotificationNetwork
import com.syvavia.application.subscription.ApplicationSubscription
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage
import com.syvavia.rx.ErrorConsumer

import io.reactivex.disposables.Disposable

import timber.log.Timber

class NetworkMQTTOnMessageSubscription(private val onMessage: NetworkMQTTOnMessage) :
    ApplicationSubscription {

    override fun subscription(): Disposable {
        return onMessage.execute()
            .subscribe({
                Timber.tag("MQTT").e("New Message! $it")

                LocalNotificationNetwork.networkMQTTRelay.onNext(it)
            }, ErrorConsumer())
    }
}
