/*
 * Handles Google calendar sync settings on the remote. Each method sends one request over
 * CalendarClient.socket. Enable and disable ignore the reply, and the status check maps the reply
 * object to a SettingsEntity.
 */
package com.syvavia.calendar.repository.datastore.remote

import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.model.SettingsEntity
import com.syvavia.calendar.repository.datastore.remote.request.DisableGoogleSyncRequest
import com.syvavia.calendar.repository.datastore.remote.request.EnableGoogleSyncRequest
import com.syvavia.calendar.repository.datastore.remote.request.IsGoogleSyncEnabledRequest

import io.reactivex.Completable
import io.reactivex.Single

private const val IS_GOOGLE_SYNC_ENABLED_KEY = "isGoogleCalendarSyncEnabled"

private const val GOOGLE_EMAIL = "emailGoogleCalendarSync"

class SettingsRemoteDataStoreImpl : CalendarRemoteDataStore(), SettingsRemoteDataStore {
    override fun enableGoogleSync(authCode: String) =
        CalendarClient.socket.send(EnableGoogleSyncRequest(authCode))
            .ignoreElement()

    override fun isGoogleSyncEnabled(): Single<SettingsEntity> =
        CalendarClient.socket.send(IsGoogleSyncEnabledRequest())
            .map { it.asJsonObject }
            .map {
                // Reads the flag under IS_GOOGLE_SYNC_ENABLED_KEY, and reads the email under
                // GOOGLE_EMAIL only when the flag is true. When it is false, a default
                // SettingsEntity is returned, so a reply for disabled sync does not have to
                // include an email.
                when (it[IS_GOOGLE_SYNC_ENABLED_KEY].asBoolean) {
                    true -> SettingsEntity(isGoogleSyncEnabled = true, email = it[GOOGLE_EMAIL].asString)
                    false -> SettingsEntity()
                }
            }

    override fun disableGoogleSync(): Completable =
        CalendarClient.socket.send(DisableGoogleSyncRequest())
            .ignoreElement()
}
