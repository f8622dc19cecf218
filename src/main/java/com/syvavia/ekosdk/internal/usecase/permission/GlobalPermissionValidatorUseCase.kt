package com.syvavia.ekosdk.internal.usecase.permission

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.permission.AmityPermission
import com.syvavia.ekosdk.permission.PermissionRepository
import io.reactivex.Flowable

/**
 * Use case for validating global permissions.
 *
 * This use case performs the following operations:
 * 1. Fetches global permissions for the current user.
 */
internal class GlobalPermissionValidatorUseCase{

    /**
     * Executes the use case to validate global permissions.
     *
     * @param permission The type of permission to be checked.
     * @return A Flowable that emits a Boolean indicating whether the user has the specified permission.
     */
    fun execute(permission: AmityPermission): Flowable<Boolean> {
        // Only the global permission list is checked, with no channel or community scope.
        val getGlobalPermission = PermissionRepository().getGlobalPermission(AmityCoreClient.getUserId())
        // Each new list gives a new result, and an empty list gives false.
        return getGlobalPermission.map { it.contains(permission) }
    }
}
