/*
 * Startup step that always runs: it initializes Realm and opens and closes the compaction instance
 * once. If that raises RealmFileException, it erases account data through a domain use case,
 * deletes the main, KMS and cache Realm files, resets KMS and logs each deletion result.
 */
package com.syvavia.feature.unauthorized.startup.initializer

import android.annotation.SuppressLint
import android.content.Context

import com.syvavia.App.Eko
import com.syvavia.App.RealmLogger
import com.syvavia.common.rx.NoAction
import com.syvavia.crypto.kms.KMS
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer

import io.realm.Realm
import io.realm.exceptions.RealmFileException

import timber.log.Timber

class RealmCompactionInitializer : StartupInitializer {

    override fun shouldBeInitialized(): Boolean {
        return true
    }

    @SuppressLint("CheckResult")
    override fun initialize(context: Context) {
        try {
            Realm.init(context)
            // Open and close the compaction instance once at startup
            RealmLogger.getCompactRealmInstance().close()
        } catch (e: RealmFileException) {
            // Only RealmFileException is caught; any other exception leaves initialize.
            eraseDatabases(context)
        }

    }

    private fun eraseDatabases(context: Context) {
        eraseAccountDatabases()
        eraseRealm(context)
    }

    private fun eraseRealm(context: Context) {
        val realmConfiguration = RealmLogger.getConfigBuilder().build()
        val realKMSConfiguration = KMS.getRealmConfig()
        val cacheConfiguration = RealmLogger.getCacheConfigBuilder().build()
        val realm = Realm.deleteRealm(realmConfiguration)
        val kms = Realm.deleteRealm(realKMSConfiguration)
        val cache = Realm.deleteRealm(cacheConfiguration)
        // KMS drops its cached state and is re-initialized after its Realm file is deleted.
        KMS.get().clearCache()
        KMS.initialize(context)
        // Each logged value is the Boolean that deleteRealm returned.
        Timber.e("RealmFileException: migration. Delete realm file: %s", realm)
        Timber.e("RealmFileException: migration. Delete kms file: %s", kms)
        Timber.e("RealmFileException: migration. Delete cache file: %s", cache)
    }

    @SuppressLint("CheckResult")
    private fun eraseAccountDatabases() {
        // The returned Disposable is dropped, which the CheckResult suppression permits; success
        // is ignored, errors go to BaseErrorConsumer.
        Eko.app().domain.eraseAccount
                .execute()
                .subscribe(NoAction(), BaseErrorConsumer())
    }

}
