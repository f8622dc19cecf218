/*
 * Keeps one settings row in the local database and creates it with defaults on the first read.
 * Every update loads that row, sets its sync flag and email, and writes it back.
 */
package com.syvavia.calendar.repository.datastore.local

import com.syvavia.calendar.CalendarContext
import com.syvavia.calendar.model.CalendarDatabase
import com.syvavia.calendar.model.SettingsDao
import com.syvavia.calendar.model.SettingsEntity

import io.reactivex.Completable
import io.reactivex.Single

class SettingsLocalDataStoreImpl : CalendarLocalDataStore(), SettingsLocalDataStore {
    private fun getSettings(): Single<SettingsEntity> {
        return CalendarDatabase(CalendarContext.get()).settingsDao().run {
            getSettings()
                .switchIfEmpty(
                    Single.defer {
                        val defaultSettings = SettingsEntity()
                        insertEntity(defaultSettings)
                            .andThen(Single.just(defaultSettings))
                    }
                )
        }
    }

    override fun updateSettings(
        isGoogleSyncEnabled: Boolean,
        email: String?
    ): Completable {
        CalendarDatabase(CalendarContext.get()).settingsDao().apply {
            // The qualified call reaches the private getSettings that creates defaults, not the
            // DAO's getSettings, which the apply receiver would otherwise pick.
            return this@SettingsLocalDataStoreImpl.getSettings()
                .flatMapCompletable {
                    updateEntity(
                        it.apply {
                            this.isGoogleSyncEnabled = isGoogleSyncEnabled
                            this.email = email
                        }
                    )
                }
        }
    }

    override fun enableGoogleSync(email: String): Completable {
        return updateSettings(true, email)
    }

    override fun isGoogleSyncEnabled(): Single<SettingsEntity> {
        return getSettings()
    }

    /**
     * Uses the interface's null email default, so disabling also clears the stored email.
     */
    override fun disableGoogleSync() = updateSettings(false)
}
