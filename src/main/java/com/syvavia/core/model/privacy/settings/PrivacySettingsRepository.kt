/*
 * Keeps locally stored privacy settings current by fetching them again only when a newer timestamp
 * is announced. syncIfOutdated reads the stored record, falls back to defaults on error, compares
 * timestamps, and then either fetches remotely or completes. A fetched reply is saved through the
 * base createOrUpdate.
 */
package com.syvavia.core.model.privacy.settings

import com.syvavia.common.UniqueRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class PrivacySettingsRepository @Inject constructor(
    private val database: PrivacySettingsDatabase,
    private val remote: PrivacySettingsRemote
) : UniqueRepository<PrivacySettings>(database) {
    override fun objectClass(): Class<PrivacySettings> = PrivacySettings::class.java

    override fun arrayClass(): Class<Array<PrivacySettings>> = Array<PrivacySettings>::class.java

    /**
     * A failing first(), for example when nothing is stored, becomes a default PrivacySettings
     * instance instead of an error.
     */
    fun syncIfOutdated(newSettingsLastUpdated: Long): Completable =
        database.first()
            .onErrorReturnItem(PrivacySettings())
            .flatMapCompletable { currentSettings ->
                syncIfOutdated(
                    newSettingsLastUpdated = newSettingsLastUpdated,
                    currentSettings = currentSettings
                )
            }

    fun first(): Single<PrivacySettings> =
        database.first()

    /**
     * Only a strictly newer timestamp syncs: with 2000 against a stored 1000 it fetches, but with
     * 1000 against 1000 it completes immediately.
     */
    private fun syncIfOutdated(newSettingsLastUpdated: Long, currentSettings: PrivacySettings): Completable =
        if (newSettingsLastUpdated > currentSettings.updatedOn()) {
            sync()
        } else {
            Completable.complete()
        }

    /**
     * The reply's JSON result is written through createOrUpdate, and any socket error propagates
     * to the Completable.
     */
    private fun sync(): Completable =
        remote.sync()
            .flatMapCompletable { data ->
                createOrUpdate(data.jsonResult())
            }
}
