/*
 * Loads a user's commendation points as a status stream: LOADING first, then DATA_FOUND carrying
 * the data or NO_DATA_FOUND.
 */
package com.syvavia.domain.commendation.getpoints

import com.syvavia.data.commendation.entity.CommendationPointsEntity
import com.syvavia.data.commendation.repository.CommendationRepository
import com.syvavia.domain.UseCase
import com.syvavia.domain.commendation.`object`.CommendationPoints
import io.reactivex.Flowable
import javax.inject.Inject

class GetCommendationPointsUseCase @Inject
constructor(
    private val commendationRepository: CommendationRepository
) : UseCase<GetCommendationPointsUseCaseRequest, GetCommendationPointsUseCaseResult> {

    enum class Status {
        LOADING,
        DATA_FOUND,
        NO_DATA_FOUND,
    }

    // concatWith subscribes to the repository only after the LOADING item completes, so LOADING is
    // always emitted first.
    override fun execute(request: GetCommendationPointsUseCaseRequest): Flowable<GetCommendationPointsUseCaseResult> {
        return Flowable.just(
            GetCommendationPointsUseCaseResult(
                status = Status.LOADING
            )
        )
            .concatWith(getCommendationPoints(request.userId))
    }

    private fun getCommendationPoints(userId: String): Flowable<GetCommendationPointsUseCaseResult> {
        return commendationRepository.getCommendationPoints(userId)
            .onErrorReturn {
                CommendationPointsEntity()
            }.map {
                if (it.data.isEmpty()) {
                    GetCommendationPointsUseCaseResult(
                        status = Status.NO_DATA_FOUND
                    )
                } else {
                    val result = GetCommendationPointsUseCaseResult(
                        status = Status.DATA_FOUND
                    )

                    // Data is set only in this branch, so result.data stays null for NO_DATA_FOUND
                    // and LOADING.
                    val points = CommendationPoints()
                    points.data = it.data

                    result.data = points

                    result
                }
            }
    }
}
