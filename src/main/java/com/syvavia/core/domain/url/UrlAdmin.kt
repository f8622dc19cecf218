/*
 * Resolves the admin URL from the active region's config; any error from the lookup or the require
 * calls yields the given default.
 */
package com.syvavia.core.domain.url

import com.syvavia.core.domain.auth.AuthDomain

import io.reactivex.Single

import javax.inject.Inject

class UrlAdmin @Inject constructor(
    private val authDomain: AuthDomain
) {
    fun execute(defaultAdminUrl: String): Single<String> {
        return authDomain.regionRepository.activeSingle()
            .map { region -> region.requireConfig().requireAdmin() }
            .onErrorReturnItem(defaultAdminUrl)
    }
}
