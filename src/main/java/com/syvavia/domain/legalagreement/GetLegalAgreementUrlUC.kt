/*
 * Gets the legal agreement URL for the given locale from the repository as a Single.
 */
package com.syvavia.domain.legalagreement

import com.syvavia.data.legalagreement.repository.LegalAgreementRepositoryImpl
import io.reactivex.Single
import java.util.Locale

class GetLegalAgreementUrlUC (
    private val repository: LegalAgreementRepositoryImpl
) {
    fun execute(locale: Locale): Single<String> {
        return repository.getUrl(locale)
    }
}
