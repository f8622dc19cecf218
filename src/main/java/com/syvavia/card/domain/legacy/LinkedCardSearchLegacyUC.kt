/*
 * Searches cards for linking through the stream request channel, paged by skip and limit, and
 * leaves the given card out of the results unless it is the placeholder. Gson parses the first
 * result of the reply into a SearchCardResult.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CardRequestAction
import com.syvavia.card.data.repository.Cards
import com.syvavia.card.model.SearchCardResult
import com.syvavia.common.usecase.BaseLegacyUC
import com.google.common.base.Objects
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

object LinkedCardSearchLegacyUC : BaseLegacyUC {

    fun execute(query: String, cardId: String, currentSize: Int, limit: Int): Single<SearchCardResult> {
        // The request runs on the io scheduler. For example, currentSize 20 and limit 10 asks for
        // the page after the 20 items already loaded.
        return RxEkoStream.send(CardRequestAction.SEARCH_CARDS, query, getOptions(cardId, currentSize, limit))
                .subscribeOn(Schedulers.io())
                .map { r -> r.result1.get() }
                .map { json -> Gson().fromJson(json.toString(), SearchCardResult::class.java) }
    }

    // Excludes the given card from the results unless it is the "no card" placeholder.
    private fun getOptions(cardId: String, currentSize: Int, limit: Int): Map<String, Any> {
        return if (!Objects.equal(cardId, Cards.NO_CARD_ID)) {
            mapOf("skip" to currentSize,
                    "limit" to limit,
                    "excludedCardIds" to arrayOf(cardId))
        } else {
            // For the placeholder no card is excluded, and the two-argument getOptions overload
            // builds the paging options.
            getOptions(currentSize, limit)
        }
    }
}
