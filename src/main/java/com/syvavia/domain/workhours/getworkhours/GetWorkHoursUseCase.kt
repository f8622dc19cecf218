/*
 * Streams the work-hours setting as status results. LOADING comes first. After that, each
 * repository list that differs from the one before gives one result: IS_ENABLE with mapped data
 * when the first entry is enabled, otherwise IS_DISABLE.
 */
package com.syvavia.domain.workhours.getworkhours

import com.syvavia.data.workhours.repository.WorkHoursRepository
import com.syvavia.domain.UseCase
import com.syvavia.domain.workhours.`object`.WorkHours

import io.reactivex.Flowable

import javax.inject.Inject

import org.modelmapper.ModelMapper

class GetWorkHoursUseCase @Inject constructor(private val repository: WorkHoursRepository) :
    UseCase<GetWorkHoursUseCaseRequest, GetWorkHoursUseCaseResult> {

    enum class STATUS {
        LOADING, IS_ENABLE, IS_DISABLE
    }

    override fun execute(request: GetWorkHoursUseCaseRequest): Flowable<GetWorkHoursUseCaseResult> {

        return Flowable.just(GetWorkHoursUseCaseResult(STATUS.LOADING))
            .concatWith(
                repository.getWorkHours()
                    .onErrorReturn {
                        // A repository error becomes an empty list, so it yields IS_DISABLE
                        // instead of ending the stream with an error.
                        mutableListOf()
                    }
                    .distinctUntilChanged()
                    .map {
                        var result = GetWorkHoursUseCaseResult(STATUS.IS_DISABLE)

                        // Only element 0 is read. ModelMapper copies it into a new WorkHours for
                        // the result.
                        if (it.isNotEmpty() && it[0].isEnable) {
                            result = GetWorkHoursUseCaseResult(STATUS.IS_ENABLE)
                            result.data = ModelMapper().map(it[0], WorkHours::class.java)
                        }

                        result
                    }
            )
    }
}
