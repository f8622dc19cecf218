/*
 * Removes the current user from a group and reports progress as a stream: LOADING first, then
 * SUCCESS or FAIL. Completion of the repository operation maps to SUCCESS and any error it raises
 * maps to FAIL, so a repository error does not reach the subscriber as an error.
 */
package com.syvavia.domain.group.settings.leavegroup

import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.domain.UseCase
import io.reactivex.Flowable
import javax.inject.Inject

class LeaveGroupUseCase @Inject
constructor(val groupRepository: GroupRepository) :
        UseCase<LeaveGroupUseCaseRequest, LeaveGroupUseCaseResult> {

    enum class Status {
        LOADING,
        SUCCESS,
        FAIL
    }

    override fun execute(request: LeaveGroupUseCaseRequest): Flowable<LeaveGroupUseCaseResult> {
        // The user id is read when execute is called, not when the stream is subscribed.
        return Flowable.just(LeaveGroupUseCaseResult(Status.LOADING))
                .concatWith(leaveGroup(request.groupId, EkoSharedPreferencesSingleWrapper.myUserId()))
    }

    private fun leaveGroup(groupId: String, userId: String): Flowable<LeaveGroupUseCaseResult> {
        return groupRepository.leaveGroup(groupId, userId)
                .toSingle { LeaveGroupUseCaseResult(Status.SUCCESS) }
                .onErrorReturn { LeaveGroupUseCaseResult(Status.FAIL) }
                .flatMapPublisher { Flowable.just(it) }
    }
}
