/*
 * Picks the auth config from the first region of the first sorted region list, falling back to a
 * one-region list built from the caller's default config.
 */
package com.syvavia.core.domain.auth

import com.syvavia.core.model.auth.AuthConfig
import com.syvavia.core.model.auth.AuthRegion
import io.reactivex.Single
import javax.inject.Inject

class AuthConfigActive @Inject constructor(
    private val authDomain: AuthDomain
) {

    fun execute(defaultConfig: AuthConfig): Single<AuthConfig> =
        authDomain.regionRepository
            .sorted().first(listOf(defaultRegion(defaultConfig))).map {
                // An emitted empty list makes first() throw; the default covers only a stream that
                // completes without emitting.
                it.first().requireConfig()
            }

    private fun defaultRegion(defaultConfig: AuthConfig): AuthRegion =
        AuthRegion().apply {
            this.config = defaultConfig
        }
}
