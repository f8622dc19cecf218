/*
 * Marks a card as being edited by writing the editing user, the device, the lock lifetime and the
 * renew cutoff time onto the stored card.
 */
package com.syvavia.network.s.consumer.card

import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.realm.CardDBGetter
import timber.log.Timber

class CardLockActionConsumer : CardActionConsumer() {

    override fun channels(): List<String> {
        return listOf("card.editing")
    }

    override fun consume(message: TempLiveEventData) {
        if (message.hasResults()) {
            val jsonResult = message.jsonResult()

            val cardId = jsonResult.optString("cardId")
            val userId = jsonResult.optJSONObject("user").optString("_id")
            val deviceId = jsonResult.optJSONObject("device").optString("deviceId")
            val lockTimeInSeconds = jsonResult.optInt("expiresIn")
            // expiresIn is in seconds. For example, 60 gives 60000 ms, and the cutoff below
            // becomes now + 42000 ms.
            val lockTimeInMillis = lockTimeInSeconds * 1000L
            // lockUntil is set to 70% of the lock lifetime from now
            val stopRenewLockTime = (System.currentTimeMillis() + lockTimeInMillis * 0.7).toLong()
            // isEditable compares the editor user and device written here against this device and
            // user. CardUnlockActionConsumer clears all four fields.
            CardDBGetter.with()._idEqualTo(cardId).edit()
                    .setCurrentEditorUserId(userId)
                    .setCurrentEditorDeviceId(deviceId)
                    .setLockExpiresIn(lockTimeInMillis)
                    .setLockUntil(stopRenewLockTime)
                    .execute()
        } else {
            Timber.e("CardLockActionConsumer no results")
        }
    }
}
