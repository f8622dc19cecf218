/*
 * Saves a WorkHours setting through the repository and reports progress as a stream of status
 * results. The request's WorkHours is copied into a WorkHoursEntity by ModelMapper and then passed
 * to updateWorkHours, whose Completable decides the final status.
 */
package com.syvavia.domain.workhours.updateworkhours

import com.syvavia.data.workhours.entity.WorkHoursEntity
import com.syvavia.data.workhours.repository.WorkHoursRepository
import com.syvavia.domain.UseCase
import io.reactivex.Flowable
import javax.inject.Inject
import org.modelmapper.ModelMapper

class UpdateWorkHoursUseCase @Inject constructor(private val repository: WorkHoursRepository) : UseCase<UpdateWorkHoursUseCaseRequest, UpdateWorkHoursUseCaseResult> {

    enum class STATUS {
        LOADING, SUCCESS, FAIL
    }

    override fun execute(request: UpdateWorkHoursUseCaseRequest): Flowable<UpdateWorkHoursUseCaseResult> {

        // The subscriber gets LOADING at once, then SUCCESS when the update completes, or FAIL if
        // it errors, because onErrorReturn turns the error into that item.
        return Flowable.just(UpdateWorkHoursUseCaseResult(STATUS.LOADING)).concatWith(
                repository.updateWorkHours(ModelMapper().map(request.workHours, WorkHoursEntity::class.java))
                        .toSingle { UpdateWorkHoursUseCaseResult(STATUS.SUCCESS) }
                        .onErrorReturn { UpdateWorkHoursUseCaseResult(STATUS.FAIL) }
                        .flatMapPublisher { Flowable.just(it) }
        )
    }
}
