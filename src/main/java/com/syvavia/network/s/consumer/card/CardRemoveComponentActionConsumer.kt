/*
 * Handles component removal by setting the delete flag on the stored component instead of removing
 * the row. It then runs the inherited card update. Messages without results are only logged.
 */
package com.syvavia.network.s.consumer.card

import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.realm.ComponentDBGetter
import org.json.JSONException
import timber.log.Timber

class CardRemoveComponentActionConsumer : CardUpdateActionConsumer() {
    override fun channels(): List<String> {
        return listOf("card.removeComponent")
    }

    @Throws(JSONException::class)
    override fun consume(message: TempLiveEventData) {
        if (message.hasResults()) {
            val jsonResult = message.jsonResult()

            val removeComponentId = jsonResult.optString("removeComponentId")
            ComponentDBGetter.with()._idEqualTo(removeComponentId).edit()
                    .setDelete(true)
                    .execute()

            // Passes the same message on, so the card itself is saved or fetched.
            super.consume(message)
        } else {
            Timber.e("CardAddComponentActionConsumer no results")
        }
    }
}
