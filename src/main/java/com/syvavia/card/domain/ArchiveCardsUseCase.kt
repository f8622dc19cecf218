/*
 * Forwards an archive request for the listed card IDs to the card repository, passing the archive
 * flag through unchanged.
 */
package com.syvavia.card.domain

import com.syvavia.card.data.repository.kotlin.CardRepository
import io.reactivex.Completable
import javax.inject.Inject

class ArchiveCardsUseCase @Inject constructor(
        private val cardRepository: CardRepository
) {

    fun execute(cardIds: Array<String>, archive: Boolean): Completable {
        return cardRepository.archiveCards(cardIds, archive)
    }
}
