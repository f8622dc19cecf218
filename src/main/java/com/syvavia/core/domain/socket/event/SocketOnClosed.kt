/*
 * Exposes socket closing as a stream of connection states, merging the repository's close events
 * with failure events mapped to DISCONNECTED, subscribed on the io scheduler.
 */
package com.syvavia.core.domain.socket.event

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.service.socket.SocketConnectionState
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * An error from either merged source ends the whole stream.
 */
class SocketOnClosed @Inject constructor(
    private val domain: SocketDomain
) {
    // Failures are reported as a disconnected state alongside regular closes.
    fun execute(): Flowable<SocketConnectionState> =
        domain.repository.onClosed()
            .mergeWith(domain.repository.onFailure().map { SocketConnectionState.DISCONNECTED })
            .subscribeOn(Schedulers.io())
}
