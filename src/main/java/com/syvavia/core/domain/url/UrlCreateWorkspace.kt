/*
 * Builds the workspace creation URL on the active region's registration base, or on the default
 * base after any error; either base B with lang en yields B/create?lang=en.
 */
package com.syvavia.core.domain.url

import com.syvavia.core.domain.auth.AuthDomain

import io.reactivex.Single

import javax.inject.Inject

class UrlCreateWorkspace @Inject constructor(
    private val authDomain: AuthDomain
) {
    fun execute(defaultRegistrationUrl: String, localLanguage: String): Single<String> {
        return authDomain.regionRepository.activeSingle()
            .map { region -> region.requireConfig().register }
            .onErrorReturnItem(defaultRegistrationUrl)
            .map { registrationUrl ->
                "$registrationUrl/create?lang=$localLanguage"
            }
    }
}
