/*
 * Grants MANAGE_CLOSED_GROUP_SETTINGS by group type: denied for direct and public chats, granted
 * for open chats, and for closed chats only when isMySelfGroupModerator is true, judged from
 * AccountGroupInfo built on the settings' _id.
 */
package com.syvavia.domain.group.permission.permissionvalidator

import com.syvavia.Models.GroupSettingsDB
import com.syvavia.chatv2.ui.viewstate.AccountGroupInfo
import com.syvavia.chatv2.ui.viewstate.GroupTypeSealed
import com.syvavia.domain.group.permission.GroupPermission

class ManageClosedGroupPermissionValidator : SingleGroupPermissionValidator {

    override fun isGranted(groupSettingsDB: GroupSettingsDB): Boolean {

        val accountGroupInfo = AccountGroupInfo(groupSettingsDB._id)
        val groupType = accountGroupInfo.getGroupType()

        // Exhaustive over GroupTypeSealed; a new group type must be given a case here before this
        // compiles.
        return when(groupType) {
            is GroupTypeSealed.DirectChat -> false
            is GroupTypeSealed.PublicChat -> false
            is GroupTypeSealed.OpenChat -> true
            is GroupTypeSealed.CloseChat -> accountGroupInfo.isMySelfGroupModerator()
        }
    }

    override fun getValidatingPermissionType(): GroupPermission {
        return GroupPermission.MANAGE_CLOSED_GROUP_SETTINGS
    }
}
