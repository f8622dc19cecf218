/*
 * Emits the commendation status for one user as a stream: a loading result first, then one result
 * per repository emission, marked as having data or not and carrying the mapped points when
 * present.
 */
package com.syvavia.domain.commendation.getstatus

import com.syvavia.data.commendation.entity.CommendationStatusEntity
import com.syvavia.data.commendation.repository.CommendationRepository
import com.syvavia.domain.UseCase
import com.syvavia.domain.commendation.`object`.CommendationStatus
import io.reactivex.Flowable
import javax.inject.Inject
import org.modelmapper.ModelMapper

class GetCommendationStatusUseCase @Inject constructor(
        private val commendationRepository: CommendationRepository
) : UseCase<GetCommendationStatusUseCaseRequest, GetCommendationStatusUseCaseResult> {
    enum class Status {
        LOADING, DATA_FOUND, NO_DATA_FOUND
    }

    override fun execute(request: GetCommendationStatusUseCaseRequest): Flowable<GetCommendationStatusUseCaseResult> {
        // Loading is always emitted first, because concatWith subscribes to the repository only
        // after this single item completes.
        return Flowable.just(GetCommendationStatusUseCaseResult(Status.LOADING))
                .concatWith(getCommendationStatus(request.userId))
    }

    private fun getCommendationStatus(userId: String): Flowable<GetCommendationStatusUseCaseResult> {
        return commendationRepository.getCommendationStatus(userId)
                .onErrorReturn { CommendationStatusEntity() }
                .map {
                    // Null or empty total points means no data; redeemable points are not checked.
                    if (it.totalPoints.isNullOrEmpty()) {
                        GetCommendationStatusUseCaseResult(Status.NO_DATA_FOUND)
                    } else {
                        GetCommendationStatusUseCaseResult(Status.DATA_FOUND).apply {
                            data = ModelMapper().map(it, CommendationStatus::class.java)
                        }
                    }

                }
    }

}
