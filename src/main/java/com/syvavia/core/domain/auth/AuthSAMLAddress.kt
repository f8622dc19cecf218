/*
 * Reads the first global config once and maps it to its samlUrl field.
 */
package com.syvavia.core.domain.auth

import io.reactivex.Single
import javax.inject.Inject

class AuthSAMLAddress @Inject constructor(
    private val authDomain: AuthDomain
) {

    fun execute(): Single<String> =
        authDomain.globalRepository.singleFirst().map { it.samlUrl }

}
