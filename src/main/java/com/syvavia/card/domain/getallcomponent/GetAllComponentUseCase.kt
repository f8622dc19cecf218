/*
 * Streams the components of one card from the component repository, passing each emitted list
 * through RealmLogger's copyFromRealm and wrapping it in a GetAllComponentUseCaseResult.
 */
package com.syvavia.card.domain.getallcomponent

import com.syvavia.App.RealmLogger
import com.syvavia.card.data.repository.kotlin.ComponentRepository
import com.syvavia.card.domain.UseCase
import io.reactivex.Flowable
import javax.inject.Inject

class GetAllComponentUseCase @Inject constructor(private val componentRepository: ComponentRepository) :
    UseCase<GetAllComponentUseCaseRequest, GetAllComponentUseCaseResult> {

    override fun execute(request: GetAllComponentUseCaseRequest?): Flowable<GetAllComponentUseCaseResult> {
        // The request is nullable only in the signature; a null request throws here, when execute
        // is called, before any Flowable exists.
        return componentRepository.getAll(request!!.cardId)
                .map {
                    RealmLogger.getInstance().copyFromRealm(it)
                }
                .flatMap {
                    Flowable.just(GetAllComponentUseCaseResult(it))
                }
    }
}
