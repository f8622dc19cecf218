package com.syvavia.ekosdk

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions

/**
 * A membership whose permissions are stored apart, under the id of what it is a membership of.
 */
interface PermissionEkoObject {
    val id: String
    val userId: String
    val permissions: AmityPermissions?
    fun getReferencePermissionId(): String
}
