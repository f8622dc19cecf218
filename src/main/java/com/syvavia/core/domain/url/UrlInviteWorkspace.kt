/*
 * Builds a workspace invitation URL on the active region's registration base, or on the default
 * base after any error; base B, code C and lang en yield B/join/invitation/C?lang=en.
 */
package com.syvavia.core.domain.url

import com.syvavia.core.domain.auth.AuthDomain

import io.reactivex.Single

import javax.inject.Inject

class UrlInviteWorkspace @Inject constructor(
    private val authDomain: AuthDomain
) {
    fun execute(defaultRegistrationUrl: String, companyCode: String, localLanguage: String): Single<String> {
        return authDomain.regionRepository.activeSingle()
            .map { region -> region.requireConfig().register }
            .onErrorReturnItem(defaultRegistrationUrl)
            .map { registrationUrl -> "$registrationUrl/join/invitation/$companyCode?lang=$localLanguage" }

    }
}
