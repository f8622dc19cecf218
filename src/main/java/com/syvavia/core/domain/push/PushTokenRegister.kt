/*
 * Registers a push token through the socket repository. It passes the token, provider id and
 * multiple-network flag through as given, and the Completable reports whether the call succeeded.
 */
package com.syvavia.core.domain.push

import com.syvavia.core.domain.socket.SocketDomain

import io.reactivex.Completable

import javax.inject.Inject

class PushTokenRegister @Inject constructor(
    private val domain: SocketDomain
) {
    fun execute(
        token: String,
        providerId: String,
        isMultipleNetwork: Boolean
    ): Completable =
        domain.repository.registerPushToken(
            token = token,
            providerId = providerId,
            isMultipleNetwork = isMultipleNetwork
        )
}
