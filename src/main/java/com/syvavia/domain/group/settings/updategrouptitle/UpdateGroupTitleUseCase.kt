/*
 * Changes a group's title after validating it, emitting LOADING and then SUCCESS or FAIL. The
 * title goes to the validation use case first, and only a valid title reaches the repository. Both
 * an invalid title and a failed repository call end as FAIL.
 */
package com.syvavia.domain.group.settings.updategrouptitle

import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.domain.UseCase
import com.syvavia.domain.group.settings.validategrouptitle.ValidateGroupTitleUseCase
import com.syvavia.domain.group.settings.validategrouptitle.ValidateGroupTitleUseCaseRequest

import io.reactivex.Flowable

import javax.inject.Inject

class UpdateGroupTitleUseCase @Inject constructor(val groupRepository: GroupRepository,
                                                  val validateGroupTitleUseCase: ValidateGroupTitleUseCase)
    : UseCase<UpdateGroupTitleUseCaseRequest, UpdateGroupTitleUseCaseResult> {

    override fun execute(request: UpdateGroupTitleUseCaseRequest): Flowable<UpdateGroupTitleUseCaseResult> {
        return Flowable.just(UpdateGroupTitleUseCaseResult(Status.LOADING))
                .concatWith(updateGroupTitle(request.groupId, request.title))
    }

    private fun updateGroupTitle(groupId: String, title: String): Flowable<UpdateGroupTitleUseCaseResult> {
        // flatMap handles every validation result: IS_VALID starts the repository call, and any
        // other status becomes a FAIL result without contacting the repository.
        return validateGroupTitleUseCase.execute(ValidateGroupTitleUseCaseRequest(title))
                .flatMap { result ->
                    when (result.status) {
                        ValidateGroupTitleUseCase.Status.IS_VALID -> sendUpdateGroupTitleRequest(groupId, title)
                        else -> Flowable.just(UpdateGroupTitleUseCaseResult(Status.FAIL))
                    }
                }
    }

    private fun sendUpdateGroupTitleRequest(groupId: String, title: String): Flowable<UpdateGroupTitleUseCaseResult> {
        // The SUCCESS result is created only when the repository call completes. An error there is
        // turned into FAIL, so subscribers never receive it as an error signal.
        return groupRepository.updateGroupTitle(groupId, title)
                .toSingle { UpdateGroupTitleUseCaseResult(Status.SUCCESS) }
                .onErrorReturn { UpdateGroupTitleUseCaseResult(Status.FAIL) }
                .flatMapPublisher { Flowable.just(it) }
    }

    enum class Status { LOADING, SUCCESS, FAIL }
}
