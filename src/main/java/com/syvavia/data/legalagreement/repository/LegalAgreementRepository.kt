/*
 * Declares legal agreement access: the agreement URL for a locale, the enabled flag, refreshing
 * the config and accepting the agreement.
 */
package com.syvavia.data.legalagreement.repository

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Locale

interface LegalAgreementRepository {

    fun getUrl(locale: Locale): Single<String>

    fun isEnabled(): Boolean

    fun fetchConfig(): Completable
    fun acceptAgreement(): Completable

}
