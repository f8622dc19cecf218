/*
 * Supplies, as a Dagger module, the socket remote, MQTT live-event and preference-store wrappers
 * that SocketRepository's constructor takes.
 */
package com.syvavia.core.model.socket

import android.app.Application
import com.syvavia.core.service.mqtt.MQTTProvider
import com.syvavia.core.service.preferences.PreferencesProvider
import com.syvavia.service.socket.RxSocketProvider
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
internal class SocketScope {

    @Provides @Inject fun remote() = SocketRemote(RxSocketProvider.getManager())

    /**
     * The MQTT manager is built from the Application, while the socket manager at remote() is
     * fetched without any context.
     */
    @Provides @Inject fun event(app: Application) = SocketLiveEvent(MQTTProvider.provide(app).manager)

    @Provides @Inject fun preferences(app: Application) = SocketPreferenceStore(PreferencesProvider.provide(app))
}
