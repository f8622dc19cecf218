/*
 * Declares the device-side legal agreement operations: looking up the URL for a locale, checking
 * the enabled flag and recording acceptance.
 */
package com.syvavia.data.legalagreement.repository.datastore.local

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Locale

interface LegalAgreementLocalDataStore {

    fun getUrl(locale: Locale): Single<String>

    fun isEnabled(): Boolean

    fun acceptAgreement(): Completable

}
