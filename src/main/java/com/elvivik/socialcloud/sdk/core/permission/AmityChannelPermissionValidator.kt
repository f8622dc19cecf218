package com.elvivik.socialcloud.sdk.core.permission

import com.syvavia.ekosdk.internal.usecase.permission.ChannelPermissionValidatorUseCase
import io.reactivex.Flowable

/**
 * Ties one permission to one channel; check() asks about that permission in this channel's scope.
 */
class AmityChannelPermissionValidator constructor(
    private val permission: AmityPermission,
    private val channelId: String
) {
    /**
     * Use this function to check if the current user has permission to do a certain action.
     * @return it returns true if does have permission else returns false
     */
    fun check(): Flowable<Boolean> {
        // A new use case is built on every call, so each check() returns its own Flowable.
        return ChannelPermissionValidatorUseCase().execute(permission, channelId)
    }
}
