/*
 * Mutable, chainable description of one socket call: its action and params, plus flags for
 * caching, expiry, retry and legacy parsing.
 */
package com.syvavia.service.socket.model

import com.google.gson.Gson

class SocketMessageRequest(val action: SocketAction) {
    var cached: Boolean = false
    /**
     * A duration in milliseconds; expirationTime adds it to the current clock, so 60000 means one
     * minute from now.
     */
    var expiresAt: Long = 0
    var retryOnError: Boolean = false
    var params: Array<Any> = arrayOf()
    var legacyParsed: Boolean = false

    /**
     * Cache form holds only the endpoint and params and leaves out the message id.
     */
    fun toCacheFormat(): String {
        val map = mapOf(
            "m" to action.endpoint,
            "p" to params
        )
        return Gson().toJson(map)
    }

    fun expirationTime(): Long {
        return System.currentTimeMillis() + expiresAt
    }

    /**
     * Returns the flag and clears it, so a retry is granted once per setting.
     */
    fun retryOnErrorAndReset(): Boolean = retryOnError.also { retryOnError = false }

    fun params(vararg params: Any): SocketMessageRequest {
        // Copies the varargs into a new array and replaces any earlier params.
        this.params = arrayOf(*params)
        return this
    }

    fun legacyParsed(legacyParsed: Boolean): SocketMessageRequest {
        this.legacyParsed = legacyParsed
        return this
    }

    @Deprecated("legacy support, use params(vararg params: Any) instead")
    fun arrayParams(array: Array<Any>): SocketMessageRequest {
        this.params = array
        return this
    }
}
