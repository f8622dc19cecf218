package com.syvavia.domain.network.getuserprofilefield

import com.syvavia.data.network.repository.NetworkRepository
import com.syvavia.domain.UseCase

import io.reactivex.Flowable

import javax.inject.Inject

class GetUserProfileFieldsUseCase @Inject constructor(
    private val networkRepository: NetworkRepository
) : UseCase<GetUserProfileFieldsUseCaseRequest, GetUserProfileFieldsUseCaseResult> {

    enum class Status {
        LOADING,
        DATA_FOUND,
        DATA_NOT_FOUND
    }

    /**
     * Emits LOADING first, then one result per network list; the fields of the first network are
     * taken, and no network, no fields or a repository error give DATA_NOT_FOUND.
     */
    override fun execute(request: GetUserProfileFieldsUseCaseRequest): Flowable<GetUserProfileFieldsUseCaseResult> {
        return Flowable.just(GetUserProfileFieldsUseCaseResult(Status.LOADING))
            .concatWith(
                networkRepository.getNetwork()
                    .onErrorReturn { mutableListOf() }
                    .map {
                        val fields = it.firstOrNull()?.userProfileFields?.toList().orEmpty()
                        if (fields.isNotEmpty()) {
                            GetUserProfileFieldsUseCaseResult(Status.DATA_FOUND).apply {
                                this.fields = fields
                            }
                        } else {
                            GetUserProfileFieldsUseCaseResult(Status.DATA_NOT_FOUND)
                        }
                    }
            )
    }
}
