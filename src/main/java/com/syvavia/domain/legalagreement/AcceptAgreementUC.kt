/*
 * Records acceptance of the legal agreement through the repository and reports only completion or
 * error.
 */
package com.syvavia.domain.legalagreement

import com.syvavia.data.legalagreement.repository.LegalAgreementRepositoryImpl
import io.reactivex.Completable

class AcceptAgreementUC (
    private val repository: LegalAgreementRepositoryImpl
) {
    fun execute(): Completable {
        return repository.acceptAgreement()
    }
}
