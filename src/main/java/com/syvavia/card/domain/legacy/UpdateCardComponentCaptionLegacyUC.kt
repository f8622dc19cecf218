/*
 * Sends a caption update for a card component, or one of its subcomponents, through RxEkoStream
 * and writes the returned card JSON into Realm. getOptions builds the request options,
 * CardLocker.lock runs inside the Realm step, and the card record is written after that.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.card.syncengine.CardLocker
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object UpdateCardComponentCaptionLegacyUC : BaseLegacyUC {

    fun execute(
        cardId: String,
        parentComponentId: String?,
        subComponentId: String?,
        caption: String?
    ): Completable {
        return RxEkoStream.send(
            CardRequestAction.UPDATE_CAPTION,
            cardId,
            getOptions(parentComponentId, subComponentId, caption)
        )
            .subscribeOn(Schedulers.io())
            .flatMapToRealmCompletable { realm, result: JSONObject ->
                CardLocker.lock(cardId)
                // The lock on this card is taken in the same Realm block, just before the response
                // is written.
                CardRealmHelper.createOrUpdate(realm, result)
            }
    }

    private fun getOptions(
        parentComponentId: String?,
        subComponentId: String?,
        caption: String?
    ): Map<String, Any> {
        // Only non-null arguments become entries, so ("g1", null, "Hi") gives {componentId=g1,
        // caption=Hi}, and all nulls give an empty map that is still sent.
        val options = mutableMapOf<String, Any>()

        parentComponentId?.let {
            options["componentId"] = it
        }

        subComponentId?.let {
            options["subcomponentId"] = it
        }

        caption?.let {
            options["caption"] = it
        }

        return options
    }
}
