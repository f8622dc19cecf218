/*
 * Releases a card's edit lock by setting the editor user, editor device, lock lifetime and renew
 * cutoff to null. After that, isEditable treats the card as editable by anyone again. Messages
 * without results are only logged.
 */
package com.syvavia.network.s.consumer.card

import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.realm.CardDBGetter
import timber.log.Timber

class CardUnlockActionConsumer : CardActionConsumer() {
    override fun channels(): List<String> {
        return listOf("card.unlock")
    }

    override fun consume(message: TempLiveEventData) {
        if (message.hasResults()) {
            val jsonResult = message.jsonResult()
            val cardId = jsonResult.optString("_id")

            CardDBGetter.with()._idEqualTo(cardId).edit()
                    .setCurrentEditorDeviceId(null)
                    .setCurrentEditorUserId(null)
                    .setLockExpiresIn(null)
                    .setLockUntil(null)
                    .execute()
        } else {
            Timber.e("CardUnlockActionConsumer no results")
        }
    }
}
