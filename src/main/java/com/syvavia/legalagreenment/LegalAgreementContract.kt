/*
 * Declares the three reactive calls a legal agreement screen uses: fetch configuration, read a
 * locale-specific string, and accept.
 */
package com.syvavia.legalagreenment

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Locale

interface LegalAgreementContract {
    fun fetchConfig(): Completable
    fun getConfig(locale: Locale): Single<String>
    fun accept(): Completable
}
