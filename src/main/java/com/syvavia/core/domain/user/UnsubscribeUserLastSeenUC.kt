/*
 * Builds the same presence/nid/uid topic for each user id as the subscribe use case, then
 * unsubscribes the socket repository from all of them.
 */
package com.syvavia.core.domain.user

import com.syvavia.core.domain.socket.SocketDomain
import javax.inject.Inject

class UnsubscribeUserLastSeenUC @Inject constructor(
    private val socketDomain: SocketDomain
) {

    fun execute(nid: String, uidList: Set<String>) {
        val topics = mutableListOf<String>()
        uidList.forEach {
            topics.add("presence/$nid/$it")
        }
        socketDomain.repository.unsubscribe(topics.toTypedArray())
    }
}
