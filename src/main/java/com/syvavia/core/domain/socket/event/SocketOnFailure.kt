/*
 * Relays socket failures as NetworkThrowable items on the io scheduler, so subscribers see
 * failures in onNext rather than as stream errors.
 */
package com.syvavia.core.domain.socket.event

import com.syvavia.core.domain.network.NetworkThrowable
import com.syvavia.core.domain.socket.SocketDomain
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SocketOnFailure @Inject constructor(
    private val domain: SocketDomain
) {
   fun execute(): Flowable<NetworkThrowable> =
       domain.repository.onFailure()
           .subscribeOn(Schedulers.io())
}
