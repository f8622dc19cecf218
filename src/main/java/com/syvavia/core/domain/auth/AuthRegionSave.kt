/*
 * Stores a region, replacing any existing entry the repository treats as the same, and completes
 * once that write finishes.
 */
package com.syvavia.core.domain.auth

import com.syvavia.core.model.auth.AuthRegion
import io.reactivex.Completable
import javax.inject.Inject

class AuthRegionSave @Inject constructor(
    private val authDomain: AuthDomain
) {

    fun execute(authRegion: AuthRegion): Completable =
        authDomain.regionRepository
            .createOrReplace(authRegion)

}
