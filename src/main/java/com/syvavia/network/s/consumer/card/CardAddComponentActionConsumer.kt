/*
 * Handles component additions on a card. It builds a ComponentDB from addComponentData, saves it
 * to Realm asynchronously, and fetches the cards that a link-card component refers to. It then
 * runs the inherited card update, so the card itself is saved or fetched. Messages without results
 * are only logged.
 */
package com.syvavia.network.s.consumer.card

import com.syvavia.App.RealmLogger
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.repository.Cards
import com.syvavia.card.model.ComponentType
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.eko.Utils.RealmUtil
import com.google.common.collect.Lists
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class CardAddComponentActionConsumer : CardUpdateActionConsumer() {
    override fun channels(): List<String> {
        return listOf("card.addComponent", "card.addComponents")
    }

    @Throws(JSONException::class)
    override fun consume(message: TempLiveEventData) {
        if (message.hasResults()) {
            val jsonResult = message.jsonResult()
            val cardId = jsonResult.optString("_id")
            updateComponent(message, cardId, jsonResult)
        } else {
            Timber.e("CardAddComponentActionConsumer no results")
        }
    }

    @Throws(JSONException::class)
    private fun updateComponent(message: TempLiveEventData, cardId: String, jsonResult: JSONObject) {
        val componentDataJsonObject = jsonResult.getJSONObject("addComponentData")
        // optString with a null fallback leaves appendComponentId null when the key is absent, and
        // createComponent receives it that way.
        val appendComponentId = jsonResult.optString("appendComponentId", null)
        val componentDB = CardRealmHelper.createComponent(cardId, componentDataJsonObject, -1.0, appendComponentId)

        val componentType = ComponentType.fromApiString(componentDB.type)
        Timber.tag("CMPT").e("----------------- COMPONENT TYPE = " + componentType.apiString)

        RealmUtil.executeTransactionAsync(RealmLogger.getConfig()) {
            it.copyToRealmOrUpdate(componentDB)
        }

        if (componentType == ComponentType.LINK_CARD) {
            fetchLinkCards(componentDB)
        }
        // The Realm save above is only queued at this point, not finished, when the parent card
        // update starts.
        super.consume(message)
    }

    private fun fetchLinkCards(componentDB: ComponentDB) {
        val data = componentDB.data
        // The linked card ids come from the component's data value; nothing is fetched when data
        // or value is null.
        data?.value?.let { value ->
            val linkedCardIds: MutableList<String> = Lists.newArrayList(value)
            Cards.fetchByIds(linkedCardIds).subscribe()
        }
    }
}
