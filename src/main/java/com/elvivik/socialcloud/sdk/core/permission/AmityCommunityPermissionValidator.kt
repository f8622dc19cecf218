package com.elvivik.socialcloud.sdk.core.permission

import com.syvavia.ekosdk.internal.usecase.permission.CommunityPermissionValidatorUseCase
import io.reactivex.Flowable

/**
 * Ties one permission to one community; check() asks about that permission in this community's
 * scope.
 */
class AmityCommunityPermissionValidator(
    private val permission: AmityPermission,
    private val communityId: String
) {
    /**
     * Use this function to check if the current user has permission to do a certain action.
     * @return it returns true if does have permission else returns false
     */
    fun check(): Flowable<Boolean> {
        // A new use case is built per call, so repeated checks never share a Flowable.
        return CommunityPermissionValidatorUseCase().execute(permission, communityId)
    }
}
