/*
 * Reads the current multi-token record from its repository as a Single, subscribing on the IO
 * scheduler so the read does not start on the caller's thread.
 */
package com.syvavia.core.domain.auth.multitoken

import com.syvavia.core.domain.auth.AuthDomain
import com.syvavia.core.model.auth.AuthTokenMulti

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AuthTokenMultiCurrent @Inject constructor(private val authDomain: AuthDomain) {
  fun execute(): Single<AuthTokenMulti> {
    return authDomain.tokenMultiRepository
        .current()
        .subscribeOn(Schedulers.io())
  }
}
