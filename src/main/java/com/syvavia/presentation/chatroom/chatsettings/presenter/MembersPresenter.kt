/*
 * Keeps the members section of the chat settings screen in step with the group data. Three
 * LiveData observers are bound to the lifecycle owner and registered as soon as the presenter is
 * built. They write the section's visibility, the member count and the manage-member flag into
 * MembersViewModel, and the view reads those values.
 */
package com.syvavia.presentation.chatroom.chatsettings.presenter

import androidx.lifecycle.LifecycleOwner

import com.syvavia.Models.GroupType
import com.syvavia.domain.group.permission.GroupPermission
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsContract
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.GroupDataViewModel
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MembersViewModel

class MembersPresenter(
    val view: ChatSettingsContract.View,
    val lifecycleOwner: LifecycleOwner,
    val groupDataViewModel: GroupDataViewModel,
    val membersViewModel: MembersViewModel
) : ChatSettingsContract.MembersPresenter {

    /**
     * Observation starts in the constructor, so no further call is needed.
     */
    init {
        observeGroupData()
    }

    private fun observeGroupData() {
        groupDataViewModel.groupDB.observe(lifecycleOwner) { group ->
            val type = GroupType.fromApiString(group.type)
            // Only DIRECT_V2 hides the members section; every other group type shows it.
            if (type == GroupType.DIRECT_V2) {
                membersViewModel.isVisible.value = false
            } else {
                membersViewModel.isVisible.value = true
            }
        }

        // The count is stored as text, so a userCount of 12 becomes "12".
        groupDataViewModel.groupSettingsDB.observe(lifecycleOwner) { groupSettings ->
            membersViewModel.memberCount.value = groupSettings.userCount.toString()
        }

        groupDataViewModel.groupPermissions.observe(lifecycleOwner) { permissions ->
            val canAddMember = permissions.contains(GroupPermission.MANAGE_MEMBER)
            membersViewModel.canManageMember.value = canAddMember
        }
    }

}
