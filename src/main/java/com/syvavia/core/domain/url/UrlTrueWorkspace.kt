/*
 * Builds a URL from the default registration base, the current ID token's registration token and
 * the language; there is no region lookup or error fallback here.
 */
package com.syvavia.core.domain.url

import com.syvavia.core.domain.auth.AuthDomain

import io.reactivex.Single

import javax.inject.Inject

class UrlTrueWorkspace @Inject constructor(
    private val authDomain: AuthDomain
) {
    fun execute(defaultRegistrationUrl: String, localLanguage: String): Single<String> {
        return authDomain.idTokenRepository.currentIdToken()
            .map { it.registrationToken }
            .map { "$defaultRegistrationUrl?registrationToken=${it}&lang=$localLanguage" }
            .toSingle()
    }
}
