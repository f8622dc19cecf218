/*
 * Coordinates Google sync settings between a remote store and a local store. Changes go to the
 * remote side first and are mirrored locally only after that succeeds. Reads combine the cached
 * local row with a fresh remote answer, which is also written back locally.
 */
package com.syvavia.calendar.repository

import com.syvavia.calendar.model.SettingsEntity
import com.syvavia.calendar.repository.datastore.local.SettingsLocalDataStore
import com.syvavia.calendar.repository.datastore.remote.SettingsRemoteDataStore

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class SettingsRepository(
    private val localDataStore: SettingsLocalDataStore,
    private val remoteDataStore: SettingsRemoteDataStore
) : CalendarRepository<SettingsEntity>() {

    /**
     * If the remote call fails, andThen never subscribes the local update, so the stored email
     * stays as it was.
     */
    fun enableGoogleSync(
        authCode: String,
        email: String
    ): Completable {
        return remoteDataStore
            .enableGoogleSync(authCode)
            .andThen(
                localDataStore.enableGoogleSync(email)
            )
    }

    /**
     * Emits the local settings and the remote settings in whichever order they finish, the remote
     * one only after it has been saved locally; take(2) ends the stream after both.
     */
    fun isGoogleSyncEnabled(): Flowable<SettingsEntity> {
        return localDataStore.isGoogleSyncEnabled()
            .mergeWith(
                remoteDataStore.isGoogleSyncEnabled()
                    .flatMap {
                        localDataStore.updateSettings(
                            isGoogleSyncEnabled = it.isGoogleSyncEnabled,
                            email = it.email
                        ).andThen(Single.just(it))
                    }
            )
            .take(2)
    }

    fun disableGoogleSync(): Completable {
        return remoteDataStore
            .disableGoogleSync()
            .andThen(localDataStore.disableGoogleSync())
    }
}
