/*
 * Asks the token repository whether a user is signed in, subscribing on the IO scheduler so the
 * check runs off the calling thread.
 */
package com.syvavia.core.domain.auth

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AuthIsAuthenticated @Inject constructor(
    private val domain: AuthDomain
) {

    fun execute(): Single<Boolean> =
        domain.tokenRepository.isSignedIn().subscribeOn(Schedulers.io())

}
