/*
 * Declares the server-side legal agreement calls: refreshing the config and accepting the
 * agreement.
 */
package com.syvavia.data.legalagreement.repository.datastore.remote

import io.reactivex.Completable

interface LegalAgreementRemoteDataStore {

    fun fetchConfig(): Completable

    fun acceptAgreement(): Completable

}
