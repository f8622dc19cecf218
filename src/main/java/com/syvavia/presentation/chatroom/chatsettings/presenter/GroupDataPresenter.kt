/*
 * Loads a group's record, its settings and its permission list, and publishes each into the shared
 * GroupDataViewModel for other presenters to read. Each use case's publisher is wrapped as
 * LiveData and observed with the given lifecycle owner, so results are delivered only while that
 * owner is active. All three loads start from the constructor, so the view model's groupId must
 * already be set when this presenter is built.
 */
package com.syvavia.presentation.chatroom.chatsettings.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer
import com.syvavia.domain.group.getgroup.GetGroupUseCase
import com.syvavia.domain.group.getgroup.GetGroupUseCaseRequest
import com.syvavia.domain.group.getgroup.GetGroupUseCaseResult
import com.syvavia.domain.group.permission.getgrouppermission.GetGroupPermissionUseCaseRequest
import com.syvavia.domain.group.permission.getgrouppermission.GetGroupPermissionUseCaseResult
import com.syvavia.domain.group.permission.getgrouppermission.GetGroupPermissionsUseCase
import com.syvavia.domain.group.settings.getgroupsettings.GetGroupSettingsUseCase
import com.syvavia.domain.group.settings.getgroupsettings.GetGroupSettingsUseCaseRequest
import com.syvavia.domain.group.settings.getgroupsettings.GetGroupSettingsUseCaseResult
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel

class GroupDataPresenter(
    val view: ChatSettingsContract.View,
    val lifecycleOwner: LifecycleOwner,
    val groupDataViewModel: GroupDataViewModel,
    val getGroupUseCase: GetGroupUseCase,
    val getGroupSettingsUseCase: GetGroupSettingsUseCase,
    val getGroupPermissionsUseCase: GetGroupPermissionsUseCase
) : ChatSettingsContract.GroupDataPresenter {

    /**
     * The three loads run independently and may finish in any order, so observers of the view
     * model can get settings or permissions before the group itself.
     */
    init {
        getGroup()
        getGroupSettings()
        getGroupPermissions()
    }

    private fun getGroup() {
        // groupId is read only once here, so changing it later on the view model does not restart
        // this load.
        val getGroupUseCaseRequest = GetGroupUseCaseRequest(groupDataViewModel.groupId)
        // fromPublisher subscribes while the LiveData has an active observer, and the observer is
        // removed when the owner is destroyed, so nothing here disposes the stream by hand.
        LiveDataReactiveStreams
            .fromPublisher(getGroupUseCase.execute(getGroupUseCaseRequest))
            .observe(lifecycleOwner, Observer {
                processGetGroupResult(it)
            })
    }

    private fun processGetGroupResult(getGroupUseCaseResult: GetGroupUseCaseResult) {
        // Only DATA_FOUND updates state; every other status is ignored and leaves the view model's
        // current values in place.
        when (getGroupUseCaseResult.status) {
            GetGroupUseCase.Status.DATA_FOUND -> {
                val groupDB = getGroupUseCaseResult.groupDB
                // A missing or deleted group is not published, so observers keep the previous
                // group and title instead of getting null.
                if (groupDB == null || groupDB.isDeleted) return
                groupDataViewModel.groupDB.value = groupDB
                groupDataViewModel.title.value = groupDB.name
            }
            else -> {
            }
        }
    }

    private fun getGroupSettings() {
        val getGroupSettingsUseCaseRequest = GetGroupSettingsUseCaseRequest(groupDataViewModel.groupId)
        LiveDataReactiveStreams
            .fromPublisher(getGroupSettingsUseCase.execute(getGroupSettingsUseCaseRequest))
            .observe(lifecycleOwner, Observer {
                processGetGroupSettingsResult(it)
            })
    }

    private fun processGetGroupSettingsResult(getGroupSettingsUseCaseResult: GetGroupSettingsUseCaseResult) {
        when (getGroupSettingsUseCaseResult.status) {
            GetGroupSettingsUseCase.Status.FOUND_DATA -> {
                // A FOUND_DATA result that carries no settings is dropped the same way.
                val groupSettingsDB = getGroupSettingsUseCaseResult.groupSettingsDB ?: return
                groupDataViewModel.groupSettingsDB.value = groupSettingsDB
            }
            else -> {
            }
        }
    }

    private fun getGroupPermissions() {
        val getGroupPermissionUseCaseRequest = GetGroupPermissionUseCaseRequest(groupDataViewModel.groupId)
        LiveDataReactiveStreams
            .fromPublisher(getGroupPermissionsUseCase.execute(getGroupPermissionUseCaseRequest))
            .observe(lifecycleOwner, Observer {
                processGetGroupPermissionsResult(it)
            })
    }

    private fun processGetGroupPermissionsResult(getGroupPermissionUseCaseResult: GetGroupPermissionUseCaseResult) {
        when (getGroupPermissionUseCaseResult.status) {
            // Only RESULT_READY publishes, and the list is passed on as received, so an empty list
            // hides the leave option in LeaveChatPresenter.
            GetGroupPermissionsUseCase.Status.RESULT_READY -> {
                groupDataViewModel.groupPermissions.value = getGroupPermissionUseCaseResult.permissions
            }
            else -> {
            }
        }
    }
}
