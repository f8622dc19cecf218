package com.elvivik.socialcloud.sdk.core.permission

import com.syvavia.ekosdk.internal.usecase.permission.GlobalPermissionValidatorUseCase
import io.reactivex.Flowable

/**
 * Takes no channel or community id; the permission is checked at the global scope only.
 */
class AmityGlobalPermissionValidator(private val permission: AmityPermission) {

    /**
     * Use this function to check if the current user has permission to do a certain action.
     * @return it returns true if does have permission else returns false
     */
    fun check(): Flowable<Boolean> {
        // A new use case is built on every call, so each check() returns its own Flowable.
        return GlobalPermissionValidatorUseCase().execute(permission)
    }
}
