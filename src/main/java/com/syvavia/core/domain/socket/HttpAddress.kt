/*
 * Finds the HTTP address in the active region's config. The error fallback comes after map, so a
 * failure to load the region and an error from requireConfig both give back the default address.
 */
package com.syvavia.core.domain.socket

import com.syvavia.core.domain.auth.AuthDomain

import io.reactivex.Single

import javax.inject.Inject

class HttpAddress @Inject constructor(
    private val authDomain: AuthDomain
) {
    fun execute(defaultHttpAddress: String): Single<String> {
        return authDomain
            .regionRepository
            .activeSingle()
            .map { region -> region.requireConfig().http }
            .onErrorReturnItem(defaultHttpAddress)
    }
}
