/*
 * Streams cards for a query option from the card repository, passes each emitted list through
 * RealmLogger's copyFromRealm and wraps it in a GetAllCardUseCaseResult.
 */
package com.syvavia.card.domain.getallcard

import com.syvavia.App.RealmLogger
import com.syvavia.card.data.repository.kotlin.CardRepository
import com.syvavia.card.domain.UseCase
import io.reactivex.Flowable
import javax.inject.Inject

class GetAllCardUseCase @Inject constructor(private val cardRepository: CardRepository) :
    UseCase<GetAllCardUseCaseRequest, GetAllCardUseCaseResult> {

    override fun execute(request: GetAllCardUseCaseRequest): Flowable<GetAllCardUseCaseResult> {
        return cardRepository.getAll(request.cardQueryOption)
                .map {
                    RealmLogger.getInstance().copyFromRealm(it)
                }
                .flatMap {
                    // Flowable.just emits exactly one value, so this flatMap yields one result per
                    // emitted list, like a map.
                    Flowable.just(GetAllCardUseCaseResult(it))
                }
    }
}
