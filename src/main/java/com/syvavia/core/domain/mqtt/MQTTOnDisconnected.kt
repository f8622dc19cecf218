/*
 * Maps each MQTT socket state to a ConnectionState and passes on only DISCONNECTED states.
 * Upstream subscription runs on the io scheduler, so callers need not choose a thread.
 */
package com.syvavia.core.domain.mqtt

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.model.connectionstate.ConnectionState
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MQTTOnDisconnected @Inject internal constructor(private val domain: SocketDomain)  {

    fun execute(): Flowable<ConnectionState> {
        return domain.repository.onMQTTStateChanged()
            .map { ConnectionState.fromSocketState(it) }
            .filter { it == ConnectionState.DISCONNECTED }
            .subscribeOn(Schedulers.io())
    }

}
