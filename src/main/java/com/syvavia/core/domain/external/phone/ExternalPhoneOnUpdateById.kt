/*
 * Streams repository updates to a user's external phone. It first emits an ExternalPhone built
 * from only the id, so subscribers get a value before the repository emits.
 */
package com.syvavia.core.domain.external.phone

import com.syvavia.core.domain.external.ExternalDomain
import com.syvavia.core.model.external.phone.ExternalPhone
import io.reactivex.Flowable
import javax.inject.Inject

class ExternalPhoneOnUpdateById @Inject constructor(
    private val externalDomain: ExternalDomain
) {
    fun execute(userId: String): Flowable<ExternalPhone> {
        return externalDomain.phoneRepository
            .flowableById(userId)
            .startWith(ExternalPhone(userId))
    }
}
