/*
 * Sets a group's closed-group setting through the repository, passing markGroupAsOpen unchanged.
 * It reports LOADING, then SUCCESS when the repository call completes or FAIL when it errors.
 * Every result is delivered on the Android main thread.
 */
package com.syvavia.domain.group.settings.updateclosedgroupsettings

import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.domain.UseCase
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class UpdateClosedGroupSettingsUseCase @Inject
constructor(val groupRepository: GroupRepository) :
        UseCase<UpdateClosedGroupSettingsUseCaseRequest, UpdateClosedGroupSettingsUseCaseResult> {
    enum class Status {
        LOADING,
        SUCCESS,
        FAIL
    }

    override fun execute(request: UpdateClosedGroupSettingsUseCaseRequest): Flowable<UpdateClosedGroupSettingsUseCaseResult> =
            Flowable.just(UpdateClosedGroupSettingsUseCaseResult(Status.LOADING))
                    .concatWith(updateClosedGroupSettings(request.groupId, request.markGroupAsOpen))
                    .observeOn(AndroidSchedulers.mainThread())

    private fun updateClosedGroupSettings(groupId: String, markGroupAsOpen: Boolean): Flowable<UpdateClosedGroupSettingsUseCaseResult> =
            groupRepository.updateClosedGroupSettings(groupId, markGroupAsOpen)
                    .toSingle { UpdateClosedGroupSettingsUseCaseResult(Status.SUCCESS) }
                    .onErrorReturn { UpdateClosedGroupSettingsUseCaseResult(Status.FAIL) }
                    .flatMapPublisher { Flowable.just(it) }
}
