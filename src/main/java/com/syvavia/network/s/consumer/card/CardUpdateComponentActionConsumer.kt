/*
 * Handles a component update. When the card is not editable here, it copies data, lastEdited and
 * type from the payload onto the stored component, clears its delete flag and saves it
 * asynchronously. The inherited card update runs in either case.
 */
package com.syvavia.network.s.consumer.card

import com.syvavia.App.RealmLogger
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.realm.ComponentDBGetter
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class CardUpdateComponentActionConsumer : CardUpdateActionConsumer() {
    override fun channels(): List<String> {
        return listOf("card.updateComponent")
    }

    @Throws(JSONException::class)
    override fun consume(message: TempLiveEventData) {
        if (message.hasResults()) {
            val jsonResult = message.jsonResult()
            val cardId = jsonResult.optString("_id")
            // isEditable is false when the card is missing, or when another user or device holds
            // the edit lock; only then is the payload applied.
            if (!isEditable(cardId)) {
                updateComponent(cardId, jsonResult)
            }
            super.consume(message)
        } else {
            Timber.e("CardAddComponentActionConsumer no results")
        }
    }

    @Throws(JSONException::class)
    private fun updateComponent(cardId: String, jsonResult: JSONObject) {
        val componentDataJsonObject = jsonResult.optJSONObject("updateComponentData")
        val updateComponentId = componentDataJsonObject.optString("_id")
        val componentDBOld = ComponentDBGetter.with()._idEqualTo(updateComponentId).get()
        val componentDBNew = CardRealmHelper.createComponent(cardId, componentDataJsonObject, -1.0)

        // A component that is not stored yet is not created here, so the update is dropped.
        if (componentDBOld != null) {
            componentDBOld.data = componentDBNew.data
            componentDBOld.lastEdited = componentDBNew.lastEdited
            componentDBOld.type = componentDBNew.type
            // Resetting isDelete makes a component that an earlier removal flagged show again.
            componentDBOld.isDelete = false
            RealmUtil.executeTransactionAsync(RealmLogger.getConfig()) {
                it.copyToRealmOrUpdate(componentDBOld)
            }
        }
    }
}
