/*
 * Supplies renderer data for a card, serving it from a small in-memory cache when present and
 * otherwise deriving it from Cards.get and caching it.
 */
package com.syvavia.card.util

import androidx.collection.LruCache
import com.syvavia.card.data.repository.Cards
import com.syvavia.card.model.CardStatus
import com.syvavia.card.model.LinkCardRendererData
import io.reactivex.Flowable

object LinkCardRendererUtil {
    /**
     * Keyed by card id; once more than ten entries exist, the least recently used one is evicted.
     */
    private val cache = LruCache<String, LinkCardRendererData>(10)

    fun getData(cardId: String): Flowable<LinkCardRendererData> {
        val data = cache.get(cardId)
        return if (data != null) {
            Flowable.just(data)
        } else getCardRendererDataObservable(cardId)
    }

    private fun getCardRendererDataObservable(cardId: String): Flowable<LinkCardRendererData> {
        // Caching happens inside map, so every emission refreshes the entry, while a cache hit
        // emits a single value and follows no later changes.
        return Cards.get(cardId).map { card ->
            val data = LinkCardRendererData()
            data.cardTitle = card.title
            // True only when the card's status string parses to CLOSED.
            data.isClosed = CardStatus.CLOSED == CardStatus.fromApiString(card.status)
            data.isDeleted = card.isDeleted
            cache.put(cardId, data)
            data
        }
    }
}
