/*
 * Holds one cached socket response, keyed by the request's cache format string, and stays valid
 * until its expiration time in epoch milliseconds.
 */
package com.syvavia.service.socket.cache

import com.syvavia.service.socket.model.SocketMessageRequest
import com.syvavia.service.socket.model.data.SocketMessageData

data class RxSocketCache(
    val cacheKey : String,
    val expirationTime: Long,
    val response: SocketMessageData) {

    /**
     * Matches only cached requests whose key is equal and whose own expiration time is later than
     * this entry's.
     */
    fun suitable(request: SocketMessageRequest): Boolean =
        request.cached &&
                cacheKey == request.toCacheFormat() &&
                request.expirationTime() > expirationTime

    fun expired() = expirationTime < System.currentTimeMillis()
}
