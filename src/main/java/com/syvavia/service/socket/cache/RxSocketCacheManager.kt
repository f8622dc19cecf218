/*
 * Keeps cached socket responses and issues message ids.
 */
package com.syvavia.service.socket.cache

import com.syvavia.service.socket.model.SocketMessageRequest
import com.syvavia.service.socket.model.data.SocketMessageData
import java.util.concurrent.atomic.AtomicInteger

class RxSocketCacheManager {

    private val messageIdCounter = AtomicInteger()
    /**
     * Entries are data classes, so an identical key, expiration and response is stored once.
     */
    private val cachedResults = mutableSetOf<RxSocketCache>()

    fun cached(request: SocketMessageRequest): SocketMessageData? {
        // Expired entries are pruned on every lookup, so the set shrinks only when it is read.
        cachedResults.removeAll { it.expired() }
        val cache = cachedResults.firstOrNull { it.suitable(request) }
        return cache?.response
    }

    /**
     * Hands out ids starting at zero, and each call returns a distinct value.
     */
    fun nextMessageId() = messageIdCounter.getAndIncrement()

    fun add(request: SocketMessageRequest, response: SocketMessageData) {
        cachedResults.add(RxSocketCache(
            request.toCacheFormat(),
            request.expirationTime(),
            response)
        )
    }
}
