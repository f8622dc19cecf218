/*
 * Turns off Google sync by calling a settings repository built over local and remote settings data
 * stores.
 */
package com.syvavia.calendar.usecase

import com.syvavia.calendar.repository.SettingsRepository
import com.syvavia.calendar.repository.datastore.local.SettingsLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.SettingsRemoteDataStoreImpl

import io.reactivex.Completable

class DisableGoogleSyncUseCase : CalendarUseCase() {

    /**
     * Takes no input, and a new repository is built on each call.
     */
    fun execute(): Completable {
        return SettingsRepository(SettingsLocalDataStoreImpl(), SettingsRemoteDataStoreImpl())
            .disableGoogleSync()
    }
}
