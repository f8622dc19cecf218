/*
 * Deletes work hours through the repository and reports the outcome as a stream of status results:
 * LOADING first, then one SUCCESS or FAIL. A delete error becomes FAIL, and the request carries no
 * data.
 */
package com.syvavia.domain.workhours.deleteworkhours

import com.syvavia.data.workhours.repository.WorkHoursRepository
import com.syvavia.domain.UseCase

import io.reactivex.Flowable

import javax.inject.Inject

class DeleteWorkHoursUseCase @Inject constructor(private val repository: WorkHoursRepository) :
    UseCase<DeleteWorkHoursUseCaseRequest, DeleteWorkHoursUseCaseResult> {

    enum class STATUS {
        LOADING, SUCCESS, FAIL
    }

    override fun execute(request: DeleteWorkHoursUseCaseRequest): Flowable<DeleteWorkHoursUseCaseResult> {
        // concatWith subscribes to the delete only after LOADING has been emitted, so observers
        // see LOADING before the outcome.
        return Flowable.just(DeleteWorkHoursUseCaseResult(STATUS.LOADING))
            .concatWith(
                repository.deleteWorkHours()
                    .toSingle {
                        DeleteWorkHoursUseCaseResult(STATUS.SUCCESS)
                    }
                    .onErrorReturn {
                        DeleteWorkHoursUseCaseResult(STATUS.FAIL)
                    }
                    .flatMapPublisher {
                        // Turns the single outcome into a one-item Flowable so it can follow
                        // LOADING.
                        Flowable.just(it)
                    }
            )
    }
}
