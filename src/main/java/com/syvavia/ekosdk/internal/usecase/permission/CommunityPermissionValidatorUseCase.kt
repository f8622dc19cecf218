package com.syvavia.ekosdk.internal.usecase.permission

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.permission.AmityPermission
import com.syvavia.ekosdk.permission.PermissionRepository
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

/**
 * Use case for validating community permissions.
 *
 * This use case performs the following operations:
 * 1. Fetches community permissions for the current user.
 * 2. Fetches global permissions for the current user.
 * 3. Combines the results of the two permission checks.
 */
internal class CommunityPermissionValidatorUseCase{

    /**
     * Executes the use case to validate community permissions.
     *
     * @param permission The type of permission to be checked.
     * @param communityId The unique identifier of the community.
     * @return A Flowable that emits a Boolean indicating whether the user has the specified permission.
     */
    fun execute(permission: AmityPermission, communityId: String): Flowable<Boolean> {
        // The user ID is read separately for each source, so both lists belong to whoever is
        // signed in when execute runs.
        val getCommunityPermission = PermissionRepository().getCommunityPermission(communityId, AmityCoreClient.getUserId())
        val getGlobalPermission = PermissionRepository().getGlobalPermission(AmityCoreClient.getUserId())

        // Nothing is emitted until both sources have emitted once. After that, a new result comes
        // whenever either list changes. Holding the permission in either the community list or the
        // global list is enough.
        return Flowable.combineLatest(getCommunityPermission, getGlobalPermission,
            BiFunction { t1: List<AmityPermission>, t2: List<AmityPermission> ->
                t1.contains(permission) || t2.contains(permission)
            })
    }
}
