/*
 * Declares local settings storage: reading the settings row, and updating, enabling or disabling
 * Google sync.
 */
package com.syvavia.calendar.repository.datastore.local

import com.syvavia.calendar.model.SettingsEntity

import io.reactivex.Completable
import io.reactivex.Single

interface SettingsLocalDataStore {
    /**
     * Email defaults to null, so a caller that omits it clears it.
     */
    fun updateSettings(
        isGoogleSyncEnabled: Boolean,
        email: String? = null
    ): Completable

    fun enableGoogleSync(email: String): Completable

    fun isGoogleSyncEnabled(): Single<SettingsEntity>

    fun disableGoogleSync(): Completable
}
