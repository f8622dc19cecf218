/*
 * Grants MANAGE_NOTIFICATION for every group without reading the settings, so it appears in every
 * computed permission list.
 */
package com.syvavia.domain.group.permission.permissionvalidator

import com.syvavia.Models.GroupSettingsDB
import com.syvavia.domain.group.permission.GroupPermission

class ManageNotificationPermissionValidator : SingleGroupPermissionValidator {

    override fun isGranted(groupSettingsDB: GroupSettingsDB): Boolean {
        return true
    }

    override fun getValidatingPermissionType(): GroupPermission {
        return GroupPermission.MANAGE_NOTIFICATION
    }

}
