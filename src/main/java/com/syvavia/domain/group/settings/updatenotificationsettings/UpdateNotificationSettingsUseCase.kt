/*
 * Turns a request to change a group's notification level into a stream of status results. A
 * LOADING result is emitted first, and only then is the repository update subscribed to. Its
 * outcome becomes one SUCCESS or FAIL result, so repository errors reach subscribers as FAIL, not
 * as an error signal.
 */
package com.syvavia.domain.group.settings.updatenotificationsettings

import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.domain.UseCase
import io.reactivex.Flowable
import javax.inject.Inject

class UpdateNotificationSettingsUseCase @Inject constructor(
    val groupRepository: GroupRepository
) : UseCase<UpdateNotificationSettingsUseCaseRequest, UpdateNotificationSettingsUseCaseResult> {
    enum class Status {
        LOADING,
        SUCCESS,
        FAIL
    }

    /**
     * concatWith waits for LOADING to be emitted before subscribing to the update, so observers
     * see LOADING before the outcome.
     */
    override fun execute(request: UpdateNotificationSettingsUseCaseRequest): Flowable<UpdateNotificationSettingsUseCaseResult> {
        return Flowable.just(
            UpdateNotificationSettingsUseCaseResult(Status.LOADING)
        ).concatWith(
            updateNotificationSettings(
                request.groupId,
                request.level
            )
        )
    }

    private fun updateNotificationSettings(
        groupId: String,
        level: String
    ): Flowable<UpdateNotificationSettingsUseCaseResult> =
        groupRepository.updateNotificationSettings(groupId, level)
            .toSingle {
                UpdateNotificationSettingsUseCaseResult(Status.SUCCESS)
            }
            .onErrorReturn {
                UpdateNotificationSettingsUseCaseResult(Status.FAIL)
            }
            .flatMapPublisher { Flowable.just(it) }
}
