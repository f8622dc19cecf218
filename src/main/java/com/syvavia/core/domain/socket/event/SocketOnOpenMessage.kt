/*
 * Relays the repository's system messages as raw JSON objects; only observeOn is applied, so items
 * reach subscribers on io while subscription stays on the caller's thread.
 */
package com.syvavia.core.domain.socket.event

import com.syvavia.core.domain.socket.SocketDomain
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject

class SocketOnOpenMessage @Inject constructor(
        private val socketDomain: SocketDomain) {

    fun execute(): Flowable<JSONObject> =
        socketDomain.repository.onSystemMessage()
            .observeOn(Schedulers.io())

}
