/*
 * Turns remind-expiration MQTT events into reminder text, saving a marker entity first. Each event
 * becomes a Flowable item, stores a fresh PasswordExpiration, and then emits the message read from
 * the event's JSON. objectClass and arrayClass give the UniqueRepository base the runtime types it
 * needs.
 */
package com.syvavia.core.model.passwordexpiration

import com.syvavia.common.UniqueRepository
import com.syvavia.service.mqtt.event.MQTTMessageEvent

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class PasswordExpirationRepository (
    private val database: PasswordExpirationDatabase,
    private val liveEvent: PasswordExpirationLiveEvent
) : UniqueRepository<PasswordExpiration>(database) {
    override fun objectClass(): Class<PasswordExpiration> = PasswordExpiration::class.java

    override fun arrayClass(): Class<Array<PasswordExpiration>> = Array<PasswordExpiration>::class.java

    /**
     * LATEST keeps only the newest event when downstream falls behind; flatMap runs one save per
     * event, and the text is emitted only after that save completes.
     */
    fun onRemindExpiration(): Flowable<String> =
        liveEvent.onRemindExpiration()
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { expirationData ->
                createOrReplace(PasswordExpiration())
                    .andThen(Flowable.just(expirationData.expirationMessage()))
            }

    /**
     * A null defaultMessage field gives an empty string; otherwise optString supplies the value,
     * with empty as its default and the elvis operator as a further fallback.
     */
    private fun MQTTMessageEvent.expirationMessage(): String =
        jsonResult().let { json ->
            if (json.isNull(PasswordExpirationField.DefaultMessage.fieldName)) "" else json.optString(
                PasswordExpirationField.DefaultMessage.fieldName,
                ""
            ) ?: ""
        }

    enum class PasswordExpirationField(val fieldName: String) {
        DefaultMessage("defaultMessage")
    }
}
