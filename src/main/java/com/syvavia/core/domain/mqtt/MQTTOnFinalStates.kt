/*
 * Emits the MQTT states whose raw value reports isFinal, mapped to ConnectionState. The filter
 * runs before the mapping, so it tests the socket state itself.
 */
package com.syvavia.core.domain.mqtt

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.model.connectionstate.ConnectionState
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MQTTOnFinalStates @Inject internal constructor(private val domain: SocketDomain) {

    fun execute(): Flowable<ConnectionState> {
        return domain.repository.onMQTTStateChanged()
            .filter { it.isFinal() }
            .map { ConnectionState.fromSocketState(it) }
            .subscribeOn(Schedulers.io())
    }
}
