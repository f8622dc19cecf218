/*
 * Streams the settings entity from a settings repository so that callers can read whether Google
 * sync is on.
 */
package com.syvavia.calendar.usecase

import com.syvavia.calendar.model.SettingsEntity
import com.syvavia.calendar.repository.SettingsRepository
import com.syvavia.calendar.repository.datastore.local.SettingsLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.SettingsRemoteDataStoreImpl

import io.reactivex.Flowable

class IsGoogleSyncEnabledUseCase : CalendarUseCase() {

    /**
     * The result is the whole SettingsEntity, not a boolean, and a new repository is built on each
     * call.
     */
    fun execute(): Flowable<SettingsEntity> {
        return SettingsRepository(SettingsLocalDataStoreImpl(), SettingsRemoteDataStoreImpl())
            .isGoogleSyncEnabled()
    }
}
