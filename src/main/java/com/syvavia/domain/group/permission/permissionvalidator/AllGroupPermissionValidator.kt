/*
 * Runs a fixed set of single-permission validators against one group's settings and collects the
 * permissions they grant, in the order the validators are added.
 */
package com.syvavia.domain.group.permission.permissionvalidator

import com.syvavia.Models.GroupSettingsDB
import com.syvavia.domain.group.permission.GroupPermission

class AllGroupPermissionValidator {

    fun getGrantedPermissions(groupSettingsDB: GroupSettingsDB): List<GroupPermission> {

        val permissions = ArrayList<GroupPermission>()

        val permissionValidators = ArrayList<SingleGroupPermissionValidator>()

        //the orders of validator affect the order of permission items
        permissionValidators.add(EditGroupPermissionValidator())
        permissionValidators.add(LeaveGroupPermissionValidator())
        permissionValidators.add(ManageMemberPermissionValidator())
        permissionValidators.add(ManageClosedGroupPermissionValidator())
        permissionValidators.add(ManageNotificationPermissionValidator())

        // Each validator adds at most its own distinct permission, and ManageNotification always
        // grants, so the list holds one to five items; e.g. a direct chat yields LEAVE_GROUP (if
        // configured) then MANAGE_NOTIFICATION.
        permissionValidators.forEach {
            if(it.isGranted(groupSettingsDB))
                permissions.add(it.getValidatingPermissionType())
        }

        return permissions
    }
}
