package com.syvavia.card.domain.legacy

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.RPCAction
import com.syvavia.card.model.cardquery.CardQueryOption
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

/**
 * Asks the server for one page of the cards a list shows: its filter and sort names, archived or
 * active cards, the group it is limited to and the page. The caller stores the cards.
 */
object GetCardsLegacyUC : BaseLegacyUC {

    /**
     * The call that lists a page of cards, with the query option's fields as its params.
     */
    private val QUERY_CARDS = RPCAction.fromAction("v0/card.query")

    fun execute(cardQueryOption: CardQueryOption): Single<JSONArray> {
        return RxEkoStream.send(QUERY_CARDS, getOptions(cardQueryOption))
                .subscribeOn(Schedulers.io())
                .mapResults<JSONArray>()
    }

    private fun getOptions(option: CardQueryOption): Map<String, Any> {
        val options = mutableMapOf<String, Any>(
                "filter" to option.filter,
                "sort" to option.sort,
                "isArchived" to option.isArchived,
                "skip" to option.skip,
                "limit" to option.limit)
        option.groupId?.let { options["groupId"] = it }
        return options
    }
}
