package com.syvavia.card.domain.legacy

import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Completable

/**
 * Refreshes a card's lock state: the card is fetched again and stored, with the editor and lock
 * fields the server gives it, so the card screen sees whether someone else holds the lock now.
 */
object IsCardLockLegacyUC : BaseLegacyUC {

    fun execute(cardId: String): Completable {
        return GetCardByIdLegacyUC.executeOnLinkedCard(cardId)
    }
}
