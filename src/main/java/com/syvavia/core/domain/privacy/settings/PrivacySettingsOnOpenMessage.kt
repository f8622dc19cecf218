/*
 * Watches socket open messages. When a message has the privacy settings update time, it asks
 * PrivacySettingsSync to compare that time with the stored settings. A message without the field
 * completes at once and changes nothing. The returned Flowable emits no items: it only completes
 * or fails.
 */
package com.syvavia.core.domain.privacy.settings

import com.syvavia.common.util.Date
import com.syvavia.core.domain.socket.event.SocketOnOpenMessage

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.inject.Inject

import org.json.JSONObject

class PrivacySettingsOnOpenMessage @Inject constructor(
    private val socketOnOpenMessage: SocketOnOpenMessage,
    private val privacySettingsSync: PrivacySettingsSync
) {

    fun execute(): Flowable<Any> = socketOnOpenMessage
        .execute()
        .flatMapCompletable(::sync)
        .toFlowable()

    private fun sync(jsonObject: JSONObject): Completable = if (
        jsonObject.has(Field.LastPrivacySettingsUpdate.fieldName)
    ) {
        privacySettingsSync.execute(newSettingsLastUpdated = lastUpdated(jsonObject))
    } else {
        Completable.complete()
    }

    private fun lastUpdated(jsonObject: JSONObject): Long {
        // The has() check above means the field exists; Date.millis turns its string value into
        // the millisecond time passed to the sync.
        return Date.millis(
            jsonObject.optString(Field.LastPrivacySettingsUpdate.fieldName)
        )
    }

    private enum class Field(val fieldName: String) {
        LastPrivacySettingsUpdate(fieldName = "lastUpdateGdpr")
    }
}
