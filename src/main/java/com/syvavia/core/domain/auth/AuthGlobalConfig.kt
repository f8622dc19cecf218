/*
 * Streams the first stored global config; the model name is fully qualified because this class
 * shares it.
 */
package com.syvavia.core.domain.auth

import io.reactivex.Flowable
import javax.inject.Inject

class AuthGlobalConfig @Inject constructor(
    private val authDomain: AuthDomain
) {

    fun execute(): Flowable<com.syvavia.core.model.auth.AuthGlobalConfig> =
        authDomain.globalRepository.flowableFirst()

}
