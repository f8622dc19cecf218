/*
 * Reverses archiving for one group and reports progress as a stream: LOADING first, then SUCCESS
 * once the repository unarchive call completes, or FAIL if it errors, so subscribers never receive
 * an error.
 */
package com.syvavia.domain.group.settings.archivegroup

import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.domain.UseCase
import io.reactivex.Flowable
import javax.inject.Inject

class UnArchiveGroupUseCase @Inject constructor(val groupRepository: GroupRepository) : UseCase<UnArchiveGroupUseCaseRequest, UnArchiveGroupUseCaseResult> {
    enum class Status {
        LOADING, SUCCESS, FAIL
    }

    override fun execute(request: UnArchiveGroupUseCaseRequest): Flowable<UnArchiveGroupUseCaseResult> {
        return Flowable.just(UnArchiveGroupUseCaseResult(Status.LOADING))
                .concatWith(unArchiveGroup(request.groupId))
    }

    private fun unArchiveGroup(groupId: String): Flowable<UnArchiveGroupUseCaseResult> {
        // onErrorReturn sits after toSingle, so both a failed repository call and a failure while
        // building the SUCCESS result map to FAIL.
        return groupRepository.unArchiveGroup(groupId)
                .toSingle { UnArchiveGroupUseCaseResult(Status.SUCCESS) }
                .onErrorReturn { UnArchiveGroupUseCaseResult(Status.FAIL) }
                .flatMapPublisher { unArchiveGroupResponse: UnArchiveGroupUseCaseResult -> Flowable.just(unArchiveGroupResponse) }
    }
}
