/*
 * Loads the stored external phone for a user id. If the lookup errors, it returns an ExternalPhone
 * built from only that id instead.
 */
package com.syvavia.core.domain.external.phone

import com.syvavia.core.domain.external.ExternalDomain
import com.syvavia.core.model.external.phone.ExternalPhone
import io.reactivex.Single
import javax.inject.Inject

class ExternalPhoneById @Inject constructor(
    private val externalDomain: ExternalDomain
) {
    fun execute(userId: String): Single<ExternalPhone> {
        return externalDomain.phoneRepository
            .singleById(userId)
            .onErrorReturnItem(ExternalPhone(userId))
    }
}
