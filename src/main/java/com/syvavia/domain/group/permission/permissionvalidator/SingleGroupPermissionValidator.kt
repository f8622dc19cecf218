/*
 * One permission check: isGranted judges a group's settings, and getValidatingPermissionType names
 * what gets added when it passes.
 */
package com.syvavia.domain.group.permission.permissionvalidator

import com.syvavia.Models.GroupSettingsDB
import com.syvavia.domain.group.permission.GroupPermission

interface SingleGroupPermissionValidator {

    fun isGranted(groupSettingsDB: GroupSettingsDB) : Boolean

    fun getValidatingPermissionType() : GroupPermission
}
