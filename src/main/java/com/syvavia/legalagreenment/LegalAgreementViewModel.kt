/*
 * Implements the contract by building its own repository from local and remote data store
 * implementations. fetchConfig goes straight to that repository, while getConfig and accept go
 * through use cases that share the same repository instance.
 */
package com.syvavia.legalagreenment

import com.syvavia.data.legalagreement.repository.LegalAgreementRepositoryImpl
import com.syvavia.data.legalagreement.repository.datastore.local.LegalAgreementLocalDataStoreImpl
import com.syvavia.data.legalagreement.repository.datastore.remote.LegalAgreementRemoteDataStoreImpl
import com.syvavia.domain.legalagreement.AcceptAgreementUC
import com.syvavia.domain.legalagreement.GetLegalAgreementUrlUC

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Locale

class LegalAgreementViewModel : LegalAgreementContract {

    /**
     * The repository is created here rather than injected, so each view model has its own, which
     * both use cases below receive.
     */
    private val repository = LegalAgreementRepositoryImpl(
        LegalAgreementLocalDataStoreImpl(),
        LegalAgreementRemoteDataStoreImpl())
    private val getUrlUseCase = GetLegalAgreementUrlUC(repository)
    private val acceptAgreement = AcceptAgreementUC(repository)

    override fun fetchConfig(): Completable {
        return repository.fetchConfig()
    }

    override fun getConfig(locale: Locale): Single<String> {
        // The locale goes to the URL use case, and its single string result is returned unchanged.
        return getUrlUseCase.execute(locale)
    }

    override fun accept(): Completable {
        return acceptAgreement.execute()
    }
}
