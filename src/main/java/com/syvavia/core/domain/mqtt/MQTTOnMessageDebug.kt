/*
 * Exposes the raw live event stream from the socket repository for debugging. It is subscribed on
 * the io scheduler, and nothing is filtered or mapped.
 */
package com.syvavia.core.domain.mqtt

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.service.rxsocket.TempLiveEventData
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MQTTOnMessageDebug @Inject constructor(
    private val socketDomain: SocketDomain,
) {
    fun execute(): Flowable<TempLiveEventData> {
        return socketDomain.repository.onLiveEvent()
            .subscribeOn(Schedulers.io())
    }
}
