/*
 * Loads one group by id as a stream that emits LOADING, then either DATA_FOUND with the first
 * stored group or DATA_NOT_FOUND. Repository errors become an empty list, so they end as
 * DATA_NOT_FOUND rather than as an error.
 */
package com.syvavia.domain.group.getgroup

import com.syvavia.Models.Group
import com.syvavia.Models.GroupDB
import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.domain.UseCase

import io.reactivex.Flowable

import javax.inject.Inject

class GetGroupUseCase @Inject constructor(
    val groupRepository: GroupRepository
) : UseCase<GetGroupUseCaseRequest, GetGroupUseCaseResult> {

    enum class Status {
        LOADING,
        DATA_FOUND,
        DATA_NOT_FOUND,
    }

    override fun execute(request: GetGroupUseCaseRequest): Flowable<GetGroupUseCaseResult> {

        val groupId = request.groupId

        val loadingResult = GetGroupUseCaseResult(Status.LOADING)

        return Flowable.just(loadingResult)
            .concatWith(groupRepository.getGroup(groupId)
                .onErrorReturn {
                    return@onErrorReturn mutableListOf<GroupDB>()
                }.map {
                    if (it.isNotEmpty()) {
                        val notFoundItem = Group.GROUP_NOT_FOUND
                        // A first element equal to the GROUP_NOT_FOUND marker counts as not found,
                        // the same as an empty list. Only the first element is checked, and any
                        // further elements are ignored.
                        if (it.first() != notFoundItem) {
                            return@map GetGroupUseCaseResult(Status.DATA_FOUND)
                                .apply {
                                    this.groupDB = it.first()
                                }
                        }
                    }
                    return@map GetGroupUseCaseResult(Status.DATA_NOT_FOUND)
                })
    }
}
