/*
 * Streams the region list in the repository's sorted order; AuthConfigActive reads the first item
 * of this same stream.
 */
package com.syvavia.core.domain.auth

import com.syvavia.core.model.auth.AuthRegion
import io.reactivex.Flowable
import javax.inject.Inject

class AuthRegions @Inject constructor(
    private val authDomain: AuthDomain
) {

    fun execute(): Flowable<List<AuthRegion>> =
        authDomain.regionRepository
            .sorted()

}
