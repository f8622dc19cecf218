/*
 * Turns on Google sync by passing an auth code and an email to a settings repository over local
 * and remote stores.
 */
package com.syvavia.calendar.usecase

import com.syvavia.calendar.repository.SettingsRepository
import com.syvavia.calendar.repository.datastore.local.SettingsLocalDataStoreImpl
import com.syvavia.calendar.repository.datastore.remote.SettingsRemoteDataStoreImpl

import io.reactivex.Completable

class EnableGoogleSyncUseCase : CalendarUseCase() {

    /**
     * Both values are forwarded as given, with no checks for empty strings here.
     */
    fun execute(authCode: String, email: String): Completable {
        return SettingsRepository(SettingsLocalDataStoreImpl(), SettingsRemoteDataStoreImpl())
            .enableGoogleSync(authCode, email)
    }
}
