/*
 * Dagger module supplying the account layer: the account database obtained from the Room provider,
 * the provider's product used for erasing, a remote backed by the socket manager, and live events
 * backed by the MQTT manager.
 */
package com.syvavia.core.model.account

import android.app.Application
import com.syvavia.core.service.mqtt.MQTTProvider
import com.syvavia.core.service.room.db.RoomDBProduct
import com.syvavia.core.service.room.db.RoomDBProvider
import com.syvavia.service.socket.RxSocketProvider
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class AccountScope {

    @Provides
    @Inject
    fun database(app: Application): AccountDatabase = RoomDBProvider.provide(app).account()

    @Provides
    @Inject
    fun engine(app: Application): RoomDBProduct = RoomDBProvider.provide(app)

    @Provides
    @Inject
    fun remote() = AccountRemote(RxSocketProvider.getManager())

    @Provides
    @Inject
    fun event(app: Application) = AccountLiveEvent(MQTTProvider.provide(app).manager)

}
