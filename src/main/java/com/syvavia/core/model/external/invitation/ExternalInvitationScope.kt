/*
 * Dagger module that builds the external-invitation DAO, remote and live-event objects, each by
 * asking a shared provider for its underlying resource: the Room database, the socket manager or
 * the MQTT manager.
 */
package com.syvavia.core.model.external.invitation

import android.app.Application

import com.syvavia.core.service.mqtt.MQTTProvider
import com.syvavia.core.service.room.db.RoomDBProvider
import com.syvavia.service.socket.RxSocketProvider

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class ExternalInvitationScope {

    @Provides
    @Inject
    fun database(app: Application): ExternalInvitationDatabase {
        return RoomDBProvider.provide(app).externalInvitation()
    }

    @Provides
    @Inject
    fun remote(): ExternalInvitationRemote {
        return ExternalInvitationRemote(RxSocketProvider.getManager())
    }

    @Provides
    @Inject
    fun event(app: Application): ExternalInvitationLiveEvent {
        return ExternalInvitationLiveEvent(MQTTProvider.provide(app).manager)
    }
}
