/*
 * Reads legal agreement settings from the LOGIN feature config of a new EkoConfig on each call.
 * getUrl finds a URL by language code and falls back to US English. isEnabled returns the config's
 * legal flag. acceptAgreement sets the accepted preference in EkoSharedPreferences only when its
 * Completable runs.
 */
package com.syvavia.data.legalagreement.repository.datastore.local

import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.LoginConfig
import com.syvavia.data.preferences.EkoSharedPreferences
import com.google.common.collect.FluentIterable
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Arrays
import java.util.Locale

class LegalAgreementLocalDataStoreImpl : LegalAgreementLocalDataStore {

    override fun getUrl(locale: Locale): Single<String> {
        val localeUs = Locale.US
        // A missing urls object becomes an empty JsonObject, so the lookup reaches the error
        // branch instead of failing on null.
        val urls = EkoConfig()
                .getFeatureConfig(EkoFeature.LOGIN, LoginConfig::class.java).urls
                ?: JsonObject()
        return when {
            // Keys are bare language codes. A French locale looks up "fr"; if only "en" exists,
            // the "en" URL is returned. If neither key exists, the error message lists the keys
            // that are present.
            urls.has(locale.language) -> Single.just(urls.get(locale.language).asString)
            urls.has(localeUs.language) -> Single.just(urls.get(localeUs.language).asString)
            else -> Single.error(Exception(String.format("could not find '%s' and '%s' in %s", locale.language, localeUs.language,
                    Arrays.toString(FluentIterable.from(urls.keySet()).toArray(String::class.java)))))
        }
    }

    override fun isEnabled(): Boolean {
        return EkoConfig().getFeatureConfig(EkoFeature.LOGIN, LoginConfig::class.java).legalEnabled
    }

    override fun acceptAgreement(): Completable {
        return Completable.fromAction {
            EkoSharedPreferences
                    .hasAcceptedLegalAgreement()
                    .set(true)
        }
    }
}
