package com.syvavia.ekosdk

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles

/**
 * A membership whose roles are stored apart, under the id of what it is a membership of.
 */
interface RoleEkoObject {
    val id: String
    val userId: String
    val roles: AmityRoles?
    fun getReferenceRoleId(): String
}
