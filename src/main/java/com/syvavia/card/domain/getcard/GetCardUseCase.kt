/*
 * Looks up a card by id through CardRepository and emits it, wrapped in a GetCardUseCaseResult,
 * for each card that the repository's Flowable emits.
 */
package com.syvavia.card.domain.getcard

import com.syvavia.App.RealmLogger
import com.syvavia.card.data.repository.kotlin.CardRepository
import com.syvavia.card.domain.UseCase
import io.reactivex.Flowable
import javax.inject.Inject

class GetCardUseCase @Inject constructor(
    private val cardRepository: CardRepository
) :
    UseCase<GetCardUseCaseRequest, GetCardUseCaseResult> {

  override fun execute(request: GetCardUseCaseRequest): Flowable<GetCardUseCaseResult> =
      cardRepository.getById(request.cardId)
          .map { RealmLogger.getInstance().copyFromRealm(it) }
          .flatMap {
            // Using flatMap with Flowable.just gives exactly one result for each emitted card, the
            // same as a plain map would.
            Flowable.just(GetCardUseCaseResult(it))
          }
}
