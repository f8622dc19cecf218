/*
 * Mirrors the closed-group setting from the group data into its view model and sends the user's
 * change to the update use case. Construction observes the group settings, which drive the open
 * flag, and the permissions, which drive visibility. updateClosedGroupSettings sends whatever
 * isOpenGroup currently holds, so the switch must write its new value there before the call. If
 * the update fails, the flag is flipped back.
 */
package com.syvavia.presentation.chatroom.chatsettings.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer
import com.syvavia.domain.group.permission.GroupPermission
import com.syvavia.domain.group.settings.updateclosedgroupsettings.UpdateClosedGroupSettingsUseCase
import com.syvavia.domain.group.settings.updateclosedgroupsettings.UpdateClosedGroupSettingsUseCaseRequest
import com.syvavia.domain.group.settings.updateclosedgroupsettings.UpdateClosedGroupSettingsUseCaseResult
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ClosedGroupSettingsViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel

class ClosedGroupPresenter(val view: ChatSettingsContract.View,
                           val lifecycleOwner: LifecycleOwner,
                           val groupDataViewModel: GroupDataViewModel,
                           val closedGroupSettingsViewModel: ClosedGroupSettingsViewModel,
                           val updateClosedGroupSettingsUseCase: UpdateClosedGroupSettingsUseCase)
    : ChatSettingsContract.ClosedGroupSettingsPresenter {

    init {
        observeGroupData()
    }

    /**
     * observe group data from viewModel
     */
    private fun observeGroupData() {
        // Every settings emission overwrites isOpenGroup with isMemberManaged, replacing any local
        // switch value.
        groupDataViewModel.groupSettingsDB.observe(lifecycleOwner, Observer { closedGroupSettingsViewModel.isOpenGroup.value = it.globalSettings.isMemberManaged })
        // The section is shown only when the permissions include MANAGE_CLOSED_GROUP_SETTINGS.
        groupDataViewModel.groupPermissions.observe(lifecycleOwner, Observer { closedGroupSettingsViewModel.isVisible.value = it.contains(GroupPermission.MANAGE_CLOSED_GROUP_SETTINGS) })
    }

    /**
     * update closed group settings
     */
    override fun updateClosedGroupSettings() {
        val request = UpdateClosedGroupSettingsUseCaseRequest(
                groupId = groupDataViewModel.groupId,
                markGroupAsOpen = closedGroupSettingsViewModel.isOpenGroup.value!!
        )
        val data = LiveDataReactiveStreams.fromPublisher(updateClosedGroupSettingsUseCase.execute(request))
        // Each call attaches a new observer to lifecycleOwner for its own result stream.
        data.observe(lifecycleOwner, Observer { processUpdateClosedGroupSettings(it) })
    }

    /**
     * revert the open group switch when the update fails
     */
    private fun processUpdateClosedGroupSettings(result: UpdateClosedGroupSettingsUseCaseResult) {
        when (result.status) {
            UpdateClosedGroupSettingsUseCase.Status.FAIL -> {
                // The flip assumes the value still holds the requested state; a request of true
                // becomes false again on failure.
                closedGroupSettingsViewModel.isOpenGroup.value = !closedGroupSettingsViewModel.isOpenGroup.value!!
            }
            else -> {}
        }
    }

}
