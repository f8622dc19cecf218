/*
 * Dagger module that binds the password-expiration database to the app's Room provider. It builds
 * the live-event source on the MQTT provider's shared manager, and both come from the Application.
 */
package com.syvavia.core.model.passwordexpiration

import android.app.Application

import com.syvavia.core.service.mqtt.MQTTProvider
import com.syvavia.core.service.room.db.RoomDBProvider

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class PasswordExpirationScope {
    @Provides
    @Inject
    fun database(
        app: Application
    ): PasswordExpirationDatabase = RoomDBProvider.provide(app).passwordExpiration()

    @Provides
    @Inject
    fun event(
        app: Application
    ): PasswordExpirationLiveEvent = PasswordExpirationLiveEvent(
        mqttManager = MQTTProvider.provide(app).manager
    )
}
