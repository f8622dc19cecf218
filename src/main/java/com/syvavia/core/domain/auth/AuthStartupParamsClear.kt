/*
 * Clears stored domains, regions and global config together; mergeArray subscribes to all three at
 * once and errors as soon as any one fails.
 */
package com.syvavia.core.domain.auth

import io.reactivex.Completable
import javax.inject.Inject

class AuthStartupParamsClear @Inject constructor(
    private val authDomain: AuthDomain
) {

    fun execute(): Completable =
        Completable.mergeArray(
            authDomain.domainRepository.clear(),
            authDomain.regionRepository.clear(),
            authDomain.globalRepository.clear()
        )
}
