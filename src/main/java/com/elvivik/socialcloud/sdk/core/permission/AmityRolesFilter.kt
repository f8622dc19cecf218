/*
 * Three filter choices: no restriction, or a role list marked ONLY or NOT.
 */
package com.elvivik.socialcloud.sdk.core.permission

sealed class AmityRolesFilter {

    object All : AmityRolesFilter()

    class ONLY(val roles: AmityRoles) : AmityRolesFilter()

    class NOT(val roles: AmityRoles) : AmityRolesFilter()
}
