package com.syvavia.core.domain.socket

import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.model.auth.AuthConfig
import com.syvavia.core.model.auth.AuthRegion

import io.reactivex.Single

import javax.inject.Inject

class SocketAddress @Inject constructor(
    private val authDomain: AuthDomain
) {
    /**
     * The fallback is applied before map, so a default region still goes through socketAddress();
     * errors from map itself are not recovered.
     */
    fun execute(defaultHttpAddress: String): Single<String> = authDomain
        .regionRepository
        .activeSingle()
        .onErrorReturnItem(defaultRegion(defaultHttpAddress))
        .map { region ->
            region.requireConfig().socketAddress()
        }

    /**
     * Builds a region whose config sets only http, from which the socket address is derived.
     */
    private fun defaultRegion(defaultHttpAddress: String): AuthRegion {
        return AuthRegion().apply {
            config = AuthConfig().apply {
                http = defaultHttpAddress
            }
        }
    }
}
