/*
 * Saves an external phone through the repository's createOrReplace. The returned Completable ends
 * when that write does, and no fallback is applied on error.
 */
package com.syvavia.core.domain.external.phone

import com.syvavia.core.domain.external.ExternalDomain
import com.syvavia.core.model.external.phone.ExternalPhone
import io.reactivex.Completable
import javax.inject.Inject

class ExternalPhoneUpdate @Inject constructor(
    private val externalDomain: ExternalDomain
) {
    fun execute(externalPhone: ExternalPhone): Completable {
        return externalDomain.phoneRepository.createOrReplace(externalPhone)
    }
}
