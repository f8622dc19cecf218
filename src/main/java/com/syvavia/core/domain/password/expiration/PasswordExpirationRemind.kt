/*
 * Hands back the password domain repository's expiration reminder stream unchanged, as a Flowable
 * of strings that callers subscribe to.
 */
package com.syvavia.core.domain.password.expiration

import com.syvavia.core.domain.password.PasswordDomain

import io.reactivex.Flowable

import javax.inject.Inject

class PasswordExpirationRemind @Inject constructor(
    private val passwordDomain: PasswordDomain
) {

    fun execute(): Flowable<String> {
        return passwordDomain.expirationRepository.onRemindExpiration()
    }
}
