/*
 * Fetches the users that can be mentioned on a card. The first overload turns cardId and limit
 * into a JSON string such as {"cardId":"c1","limit":10} and passes it to the second overload. The
 * second sends the request on the io scheduler and parses the reply's data array into UserDB
 * objects.
 */
package com.syvavia.data.user

import com.syvavia.Models.UserDB
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.common.json.EkoGsonProvider
import com.syvavia.common.usecase.BaseLegacyUC
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object GetCardUserMentionsLegacyUC : BaseLegacyUC {

    fun execute(keywords: String, cardId: String, limit: Int): Single<Array<UserDB>> {
        val options = getOptions(cardId = cardId, limit = limit)
        val strOptions = EkoGsonProvider.get().toJson(options)

        return execute(keywords, strOptions)
    }

    fun execute(keywords: String, options: String): Single<Array<UserDB>> {
        return RxEkoStream.send(CardRequestAction.GET_USERS_MENTION, keywords, options)
                .subscribeOn(Schedulers.io())
                .mapResults<JSONObject>()
                .map { results ->
                    val data = results.optJSONArray("data") ?: ""

                    // Gson returns null for empty input, so the elvis turns a missing array into
                    // an empty result instead of an error.
                    Gson().fromJson(data.toString(), Array<UserDB>::class.java) ?: arrayOf()
                }
    }

    fun getOptions(cardId: String, limit: Int): Map<String, Any> {
        return mapOf(
                "cardId" to cardId,
                "limit" to limit
        )
    }
}
