/*
 * Combines the account database, the Room engine, the socket remote and the MQTT live events
 * behind one repository. Logout discards the server reply and reports only completion or error.
 * Forced-logout and suspension events become pairs of endpoint name and a flag saying whether this
 * device is affected.
 */
package com.syvavia.core.model.account

import com.syvavia.common.UniqueRepository
import com.syvavia.core.service.room.db.RoomDBProduct
import com.syvavia.service.mqtt.event.MQTTMessageEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import kotlin.Pair

class AccountRepository @Inject constructor(
        private val database: AccountDatabase,
        private val engine: RoomDBProduct,
        private val remote: AccountRemote,
        private val liveEvent: AccountLiveEvent
) : UniqueRepository<Account>(database) {

    override fun objectClass() = Account::class.java

    override fun arrayClass() = Array<Account>::class.java

    fun first(): Single<Account> = database.first()

    fun erase(): Completable = engine.erase()

    fun logout(isMultipleNetwork: Boolean): Completable {
        return remote.logout(isMultipleNetwork).ignoreElement()
    }

    /**
     * Pairs each event's endpoint with true unless the device is excluded, e.g. excludedDevices
     * ["d1"] with deviceId d1 gives false; LATEST keeps only the newest event when the subscriber
     * is slow.
     */
    fun onForcedLogout(deviceId: String): Flowable<Pair<String, Boolean>> {
        return liveEvent.onForcedLogout()
                .toFlowable(BackpressureStrategy.LATEST)
                .map { it.endpoint() to !deviceExcluded(it, deviceId) }
    }

    private fun deviceExcluded(event: MQTTMessageEvent, deviceId: String): Boolean {
        // A missing excludedDevices array means no device is excluded, so the event applies to
        // this device.
        val excludedDevices = event.jsonResult().optJSONArray(Field.ExcludedDevices.fieldName) ?: return false
        return gson.fromJson(excludedDevices.toString(), Array<String>::class.java).contains(deviceId)
    }

    enum class Field constructor(val fieldName: String) {
        ExcludedDevices("excludedDevices")
    }

}
