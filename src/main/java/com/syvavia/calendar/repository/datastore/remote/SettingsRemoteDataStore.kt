package com.syvavia.calendar.repository.datastore.remote

import com.syvavia.calendar.model.SettingsEntity

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Remote access to the Google sync settings.
 */
interface SettingsRemoteDataStore {
    /**
     * Enables Google sync
     * @param authCode Google auth code sent to the remote
     */
    fun enableGoogleSync(authCode: String): Completable

    /**
     * Checks if google sync is enabled
     */
    fun isGoogleSyncEnabled(): Single<SettingsEntity>

    /**
     * Disables google sync
     */
    fun disableGoogleSync(): Completable
}
