/*
 * Looks up one region by id; success or error comes straight from the repository, with no
 * fallback.
 */
package com.syvavia.core.domain.auth

import com.syvavia.core.model.auth.AuthRegion
import io.reactivex.Single
import javax.inject.Inject

class AuthRegionById @Inject constructor(
    private val authDomain: AuthDomain
) {

    fun execute(id: String): Single<AuthRegion> =
        authDomain.regionRepository.singleById(id)

}
