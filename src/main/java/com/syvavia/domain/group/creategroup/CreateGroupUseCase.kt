/*
 * Creates a group and reports progress as a stream that emits a loading result first, then one
 * success or fail result from the repository call. Errors never reach the subscriber, because they
 * are turned into a fail result.
 */
package com.syvavia.domain.group.creategroup

import com.syvavia.NewGroup.model.CreateGroup
import com.syvavia.NewGroup.model.CreateGroupResult
import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.domain.UseCase

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class CreateGroupUseCase @Inject constructor(
    private val repository: GroupRepository
) : UseCase<CreateGroupUseCaseRequest, CreateGroupUseCaseResult> {

    enum class Status {
        LOADING,
        SUCCESS,
        FAIL,
    }

    override fun execute(request: CreateGroupUseCaseRequest): Flowable<CreateGroupUseCaseResult> {
        val loadingResult = CreateGroupUseCaseResult(Status.LOADING)

        // concatWith subscribes to the create call only after LOADING has been emitted, so LOADING
        // always comes first.
        return Flowable.just(loadingResult)
            .concatWith(createGroup(request.createGroupData))
    }

    private fun createGroup(
        createGroupData: CreateGroup
    ): Single<CreateGroupUseCaseResult> {

        return repository.create(createGroupData)
            .onErrorReturn { CreateGroupResult() }
            .map {
                if (it.isResultValid) {
                    CreateGroupUseCaseResult(Status.SUCCESS).apply {
                        data = it
                    }
                } else {
                    CreateGroupUseCaseResult(Status.FAIL)
                }
            }
    }
}
