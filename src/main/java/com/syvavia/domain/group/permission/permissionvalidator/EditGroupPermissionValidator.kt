/*
 * Grants EDIT_GROUP from the group type AccountGroupInfo reports for the settings' _id: never for
 * direct or public chats, always for open chats, and for closed chats only when
 * isMySelfGroupModerator is true.
 */
package com.syvavia.domain.group.permission.permissionvalidator

import com.syvavia.Models.GroupSettingsDB
import com.syvavia.chatv2.ui.viewstate.AccountGroupInfo
import com.syvavia.chatv2.ui.viewstate.GroupTypeSealed
import com.syvavia.domain.group.permission.GroupPermission

class EditGroupPermissionValidator : SingleGroupPermissionValidator {

    override fun isGranted(groupSettingsDB: GroupSettingsDB): Boolean {

        val accountGroupInfo = AccountGroupInfo(groupSettingsDB._id)
        val groupType = accountGroupInfo.getGroupType()

        // The when is exhaustive over GroupTypeSealed, so a new subtype won't compile here until
        // it gets a case.
        return when(groupType) {
            is GroupTypeSealed.DirectChat -> false
            is GroupTypeSealed.PublicChat -> false
            is GroupTypeSealed.OpenChat -> true
            is GroupTypeSealed.CloseChat -> accountGroupInfo.isMySelfGroupModerator()
        }
    }

    override fun getValidatingPermissionType(): GroupPermission {
        return GroupPermission.EDIT_GROUP
    }
}
