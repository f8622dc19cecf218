/*
 * Streams all stored auth domains straight from the domain repository; the model type is fully
 * qualified because it shares its name with this package's holder.
 */
package com.syvavia.core.domain.auth

import io.reactivex.Flowable
import javax.inject.Inject

class AuthDomains @Inject constructor(
    private val authDomain: AuthDomain
) {

    fun execute(): Flowable<List<com.syvavia.core.model.auth.AuthDomain>> =
        authDomain.domainRepository.all()

}
