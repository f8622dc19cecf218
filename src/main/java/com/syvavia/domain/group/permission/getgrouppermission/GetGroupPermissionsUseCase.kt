/*
 * Turns a group's settings into the list of permissions granted for that group, as a reactive
 * stream. execute first emits a LOADING result, then waits for the settings use case to leave its
 * own loading state. It maps that one settled result into a RESULT_READY result whose permissions
 * come from AllGroupPermissionValidator.
 */
package com.syvavia.domain.group.permission.getgrouppermission

import com.syvavia.Models.GroupSettingsDB
import com.syvavia.domain.UseCase
import com.syvavia.domain.group.permission.GroupPermission
import com.syvavia.domain.group.permission.permissionvalidator.AllGroupPermissionValidator
import com.syvavia.domain.group.settings.getgroupsettings.GetGroupSettingsUseCase
import com.syvavia.domain.group.settings.getgroupsettings.GetGroupSettingsUseCaseRequest
import com.syvavia.domain.group.settings.getgroupsettings.GetGroupSettingsUseCaseResult
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class GetGroupPermissionsUseCase @Inject constructor(
        val getGroupSettingsUseCase: GetGroupSettingsUseCase
) : UseCase<GetGroupPermissionUseCaseRequest, GetGroupPermissionUseCaseResult> {

    override fun execute(request: GetGroupPermissionUseCaseRequest)
            : Flowable<GetGroupPermissionUseCaseResult> {

        val getInitialResult = Flowable.just(GetGroupPermissionUseCaseResult(Status.LOADING))
        val getComputedResult = getGroupSettings(request.groupId).map { getResult(it) }

        // concatWith subscribes to the settings lookup only after LOADING is emitted, so
        // subscribers always see LOADING first and the stream ends after two items.
        return getInitialResult.concatWith(getComputedResult)
    }

    private fun getGroupSettings(groupId: String): Single<GetGroupSettingsUseCaseResult> {
        // Drops settings emissions still in LOADING and keeps the first settled one; if the source
        // completes without one, firstOrError signals NoSuchElementException.
        return getGroupSettingsUseCase.execute(GetGroupSettingsUseCaseRequest(groupId))
                .filter { result: GetGroupSettingsUseCaseResult ->
                    result.status != GetGroupSettingsUseCase.Status.LOADING
                }.firstOrError()
    }

    private fun getResult(groupSettingsResult: GetGroupSettingsUseCaseResult)
            : GetGroupPermissionUseCaseResult {

        val computedResult = GetGroupPermissionUseCaseResult(Status.RESULT_READY)

        // Any status other than FOUND_DATA still yields RESULT_READY, but with an empty permission
        // list.
        if (groupSettingsResult.status == GetGroupSettingsUseCase.Status.FOUND_DATA) {

            val groupSettingsDB = groupSettingsResult.groupSettingsDB!!

            computedResult.permissions = getPermissions(groupSettingsDB)
        }

        return computedResult
    }

    private fun getPermissions(groupSettingsDB: GroupSettingsDB): List<GroupPermission> {
        return AllGroupPermissionValidator().getGrantedPermissions(groupSettingsDB)
    }

    enum class Status {
        LOADING,
        RESULT_READY
    }
}
