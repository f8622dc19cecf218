/*
 * Narrows the socket failure stream from SocketOnFailure to errors whose errorCode is 401 and
 * emits those NetworkThrowable values unchanged.
 */
package com.syvavia.core.domain.socket.core

import com.syvavia.core.domain.network.NetworkThrowable
import com.syvavia.core.domain.socket.event.SocketOnFailure
import io.reactivex.Flowable
import javax.inject.Inject

class SocketOnUnauthorized @Inject constructor(
        private val socketOnFailure: SocketOnFailure) {

    fun execute(): Flowable<NetworkThrowable> = socketOnFailure.execute().filter { it.errorCode == 401 }

}
