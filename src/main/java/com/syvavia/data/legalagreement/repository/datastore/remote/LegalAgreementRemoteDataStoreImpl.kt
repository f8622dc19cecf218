/*
 * Handles the server side of legal agreements. fetchConfig fetches the managed EkoConfig and then
 * activates it. acceptAgreement sends the accept action and ignores the reply's value.
 */
package com.syvavia.data.legalagreement.repository.datastore.remote

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.config.EkoConfig

import io.reactivex.Completable

class LegalAgreementRemoteDataStoreImpl : LegalAgreementRemoteDataStore {

    override fun fetchConfig(): Completable {
        val config = EkoConfig().manage()
        // activate runs only after fetch completes, so a failed fetch skips activation.
        return config.fetch()
                .andThen(config.activate())
    }

    override fun acceptAgreement(): Completable {
        return RxEkoStream.send(UserRequestAction.ACCEPT_LEGAL_AGREEMENT)
                .ignoreElement()
    }
}
