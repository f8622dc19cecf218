/*
 * Routes legal agreement calls to two stores. The URL lookup and the enabled flag come from the
 * local store, config fetching goes to the remote store, and acceptance uses both.
 */
package com.syvavia.data.legalagreement.repository

import com.syvavia.data.legalagreement.repository.datastore.local.LegalAgreementLocalDataStoreImpl
import com.syvavia.data.legalagreement.repository.datastore.remote.LegalAgreementRemoteDataStoreImpl

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Locale

class LegalAgreementRepositoryImpl(
        private val local: LegalAgreementLocalDataStoreImpl,
        private val remote: LegalAgreementRemoteDataStoreImpl
) : LegalAgreementRepository {

    override fun getUrl(locale: Locale): Single<String> {
        return local.getUrl(locale)
    }

    override fun isEnabled(): Boolean {
        return local.isEnabled()
    }

    override fun fetchConfig(): Completable {
        return remote.fetchConfig()
    }

    /**
     * The local flag is written first, and the server call runs only after that completes. If the
     * remote call fails, local acceptance has still been recorded.
     */
    override fun acceptAgreement(): Completable {
        return local.acceptAgreement()
                .andThen(remote.acceptAgreement())
    }
}
