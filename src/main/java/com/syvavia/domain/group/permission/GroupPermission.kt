/*
 * Names the group actions that the permission validators can grant.
 */
package com.syvavia.domain.group.permission

enum class GroupPermission {
    MANAGE_MEMBER,
    MANAGE_CLOSED_GROUP_SETTINGS,
    MANAGE_NOTIFICATION,
    EDIT_GROUP,
    LEAVE_GROUP
}
