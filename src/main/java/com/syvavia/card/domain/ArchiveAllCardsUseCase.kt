/*
 * Forwards an archive-all request to the card repository, passing the IDs to leave out and the
 * archive flag unchanged.
 */
package com.syvavia.card.domain

import com.syvavia.card.data.repository.kotlin.CardRepository
import io.reactivex.Completable
import javax.inject.Inject

class ArchiveAllCardsUseCase @Inject constructor(
        private val cardRepository: CardRepository
) {

    fun execute(excludeIds: Array<String>, archive: Boolean): Completable {
        return cardRepository.archiveAllCards(excludeIds, archive)
    }
}
