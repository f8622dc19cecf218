/*
 * Returns the region marked active, and on any error from the lookup emits the caller's default
 * region instead of failing.
 */
package com.syvavia.core.domain.auth

import com.syvavia.core.model.auth.AuthRegion
import io.reactivex.Single
import javax.inject.Inject

class AuthRegionActive @Inject constructor(
    private val authDomain: AuthDomain
) {

    fun execute(defaultRegion: AuthRegion): Single<AuthRegion> =
        authDomain.regionRepository
            .activeSingle()
            .onErrorReturnItem(defaultRegion)
}
