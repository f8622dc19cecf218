/*
 * Archives one group and reports progress as a stream: LOADING first, then SUCCESS once the
 * repository archive call completes, or FAIL if it errors, so subscribers never see an error.
 */
package com.syvavia.domain.group.settings.archivegroup

import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.domain.UseCase
import io.reactivex.Flowable
import javax.inject.Inject

class ArchiveGroupUseCase @Inject constructor(val groupRepository: GroupRepository) : UseCase<ArchiveGroupUseCaseRequest, ArchiveGroupUseCaseResult> {
    enum class Status {
        LOADING, SUCCESS, FAIL
    }

    override fun execute(request: ArchiveGroupUseCaseRequest): Flowable<ArchiveGroupUseCaseResult> {
        return Flowable.just(ArchiveGroupUseCaseResult(Status.LOADING))
                .concatWith(archiveGroup(request.groupId))
    }

    private fun archiveGroup(groupId: String): Flowable<ArchiveGroupUseCaseResult> {
        // flatMapPublisher just lifts the single result into a Flowable so concatWith can append
        // it after LOADING.
        return groupRepository.archiveGroup(groupId)
                .toSingle { ArchiveGroupUseCaseResult(Status.SUCCESS) }
                .onErrorReturn { ArchiveGroupUseCaseResult(Status.FAIL) }
                .flatMapPublisher { archiveGroupResponse: ArchiveGroupUseCaseResult -> Flowable.just(archiveGroupResponse) }
    }

}
