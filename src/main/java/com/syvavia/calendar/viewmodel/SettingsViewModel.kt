/*
 * Exposes enabling, checking and disabling of Google sync. Each is a call to a new use case
 * instance whose Rx stream is returned unchanged. The auth code and email go only to the enable
 * call.
 */
package com.syvavia.calendar.viewmodel

import com.syvavia.calendar.model.SettingsEntity
import com.syvavia.calendar.usecase.DisableGoogleSyncUseCase
import com.syvavia.calendar.usecase.EnableGoogleSyncUseCase
import com.syvavia.calendar.usecase.IsGoogleSyncEnabledUseCase

import io.reactivex.Completable
import io.reactivex.Flowable

@Suppress("unused")
class SettingsViewModel {
    fun enableGoogleSync(authCode: String, email: String): Completable {
        return EnableGoogleSyncUseCase().execute(authCode, email)
    }

    fun isGoogleSyncEnabled(): Flowable<SettingsEntity> {
        return IsGoogleSyncEnabledUseCase().execute()
    }

    fun disableGoogleSync(): Completable {
        return DisableGoogleSyncUseCase().execute()
    }
}
