/*
 * Observes MQTT connection state changes and only logs each new state under the MQTT tag; nothing
 * else reacts to it here, and errors are passed to ErrorConsumer.
 */
package com.syvavia.network

import com.syvavia.application.subscription.ApplicationSubscription
import com.syvavia.core.domain.network.mqtt.NetworkMQTTStateOnChanged
import com.syvavia.rx.ErrorConsumer

import io.reactivex.disposables.Disposable

import timber.log.Timber

class NetworkMQTTOnStateChangedSubscription(private val onMQTTStateChanged: NetworkMQTTStateOnChanged) :
    ApplicationSubscription {

    override fun subscription(): Disposable {
        return onMQTTStateChanged.execute()
            .subscribe({
                Timber.tag("MQTT").e("State changed! $it")
            }, ErrorConsumer())
    }
}
