/*
 * Unwraps the query option from a FetchCardUseCaseRequest and hands it to the card repository's
 * fetchAll, returning that Completable unchanged.
 */
package com.syvavia.card.domain.fetchcard

import com.syvavia.card.data.repository.kotlin.CardRepository
import io.reactivex.Completable
import javax.inject.Inject

class FetchCardUseCase @Inject constructor(private val cardRepository: CardRepository) {

    fun execute(request: FetchCardUseCaseRequest): Completable {
        return cardRepository.fetchAll(request.cardQueryOption)
    }
}
