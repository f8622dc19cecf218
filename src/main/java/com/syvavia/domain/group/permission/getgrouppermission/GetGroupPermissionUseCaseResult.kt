/*
 * Holds a permission lookup's status and any granted permissions.
 */
package com.syvavia.domain.group.permission.getgrouppermission

import com.syvavia.domain.UseCase
import com.syvavia.domain.group.permission.GroupPermission

class GetGroupPermissionUseCaseResult(
    val status: GetGroupPermissionsUseCase.Status
) : UseCase.Result {
    /**
     * Empty until the use case fills it for found settings.
     */
    var permissions: List<GroupPermission> = ArrayList()
}
