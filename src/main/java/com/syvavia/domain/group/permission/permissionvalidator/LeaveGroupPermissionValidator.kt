/*
 * Grants LEAVE_GROUP by group type: direct chats follow canLeaveDirectChat from the HOME feature's
 * ChatConfig, public chats never, open chats always, and closed chats only when
 * isMySelfGroupModerator is true.
 */
package com.syvavia.domain.group.permission.permissionvalidator

import com.syvavia.Models.GroupSettingsDB
import com.syvavia.chatv2.ui.viewstate.AccountGroupInfo
import com.syvavia.chatv2.ui.viewstate.GroupTypeSealed
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.ChatConfig
import com.syvavia.domain.group.permission.GroupPermission

class LeaveGroupPermissionValidator : SingleGroupPermissionValidator {

    override fun isGranted(groupSettingsDB: GroupSettingsDB): Boolean {

        val accountGroupInfo = AccountGroupInfo(groupSettingsDB._id)
        val groupType = accountGroupInfo.getGroupType()

        // Only the direct-chat branch reads the feature config, so other group types never touch
        // EkoConfig; unlike the other type-based validators, direct chats are not denied outright
        // here.
        return when(groupType) {
            is GroupTypeSealed.DirectChat -> EkoConfig().getFeatureConfig(EkoFeature.HOME, ChatConfig::class.java).canLeaveDirectChat
            is GroupTypeSealed.PublicChat -> false
            is GroupTypeSealed.OpenChat -> true
            is GroupTypeSealed.CloseChat -> accountGroupInfo.isMySelfGroupModerator()
        }
    }

    override fun getValidatingPermissionType(): GroupPermission {
        return GroupPermission.LEAVE_GROUP
    }
}
