/*
 * Holds the password expiration repository so that password use cases get it through one injected
 * object.
 */
package com.syvavia.core.domain.password

import com.syvavia.core.model.passwordexpiration.PasswordExpirationRepository

import javax.inject.Inject

data class PasswordDomain @Inject constructor(
    internal val expirationRepository: PasswordExpirationRepository
)
