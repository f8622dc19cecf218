/*
 * Sends a component data update for a card and writes the returned card JSON into Realm, retrying
 * the request by the policy from BaseCardLegacyUC. createParam runs once, before the request is
 * built, so every retry sends the same parameters and timestamp.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.card.model.ComponentData
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.UpdateComponentDataParam
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object UpdateCardComponentLegacyUC : BaseCardLegacyUC {

    fun execute(
        cardId: String,
        componentId: String,
        type: String,
        componentData: ComponentData
    ): Completable {
        val param = createParam(type, componentData)

        // retryWhen resubscribes to the send on failure, so the request itself is repeated.
        return RxEkoStream.send(CardRequestAction.UPDATE_COMPONENT, cardId, componentId, param)
            .subscribeOn(Schedulers.io())
            .retryWhen(getRetryPolicy())
            .flatMapToRealmCompletable { realm, result: JSONObject ->
                result.remove("updateComponentData")
                // The updateComponentData key is removed from the response, so it is not part of
                // what createOrUpdate receives.
                CardRealmHelper.createOrUpdate(realm, result)
            }
    }

    private fun createParam(type: String, componentData: ComponentData): UpdateComponentDataParam {
        // Subcomponents are only sent for image galleries
        val componentType = ComponentType.fromApiString(type)
        // This changes the caller's ComponentData object, so the nulled subcomponents stay null
        // after the call.
        if (componentType !== ComponentType.IMAGE_GALLERY) {
            componentData.subcomponents = null
        }

        // Formats in UTC with a literal Z, giving for example 2000-01-31T13:05:09Z.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        return UpdateComponentDataParam().apply {
            this.type = type
            this.data = componentData
            this.lastEdited = simpleDateFormat.format(Date())
        }
    }
}
