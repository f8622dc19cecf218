/*
 * Marks the region with the given code as active, completing or failing as the repository does.
 */
package com.syvavia.core.domain.auth

import io.reactivex.Completable
import javax.inject.Inject

class AuthRegionActiveSet @Inject constructor(
    private val authDomain: AuthDomain
) {

    fun execute(regionCode: String): Completable =
        authDomain.regionRepository
            .markAsActive(regionCode)
}
