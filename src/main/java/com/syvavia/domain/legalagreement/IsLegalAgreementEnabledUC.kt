/*
 * Asks the repository synchronously whether the legal agreement is enabled and returns a plain
 * Boolean, not a stream.
 */
package com.syvavia.domain.legalagreement

import com.syvavia.data.legalagreement.repository.LegalAgreementRepositoryImpl

class IsLegalAgreementEnabledUC (
    private val repository: LegalAgreementRepositoryImpl
) {
    fun execute(): Boolean{
        return repository.isEnabled()
    }
}
