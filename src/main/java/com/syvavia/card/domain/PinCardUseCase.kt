/*
 * Toggles a card's pin state: it loads the card by ID, reads its isFavorited flag and asks the
 * repository to set the opposite value.
 */
package com.syvavia.card.domain

import com.syvavia.card.data.repository.kotlin.CardRepository
import io.reactivex.Completable
import javax.inject.Inject

class PinCardUseCase @Inject constructor(
        private val cardRepository: CardRepository
) {

    fun execute(cardId: String): Completable {
        return cardRepository.getSingleById(cardId)
                .flatMapCompletable {
                    cardRepository.pinCard(cardId, !it.isFavorited)
                }
    }
}
