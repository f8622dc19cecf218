package com.syvavia.ekosdk.internal.usecase.permission

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.permission.AmityPermission
import com.syvavia.ekosdk.permission.PermissionRepository
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

/**
 * Use case for validating channel permissions.
 *
 * This use case performs the following operations:
 * 1. Fetches channel permissions for the current user.
 * 2. Fetches global permissions for the current user.
 * 3. Combines the results of the two permission checks.
 */
internal class ChannelPermissionValidatorUseCase{

    /**
     * Executes the use case to validate channel permissions.
     *
     * @param permission The type of permission to be checked.
     * @param channelId The unique identifier of the channel.
     * @return A Flowable that emits a Boolean indicating whether the user has the specified permission.
     */
    fun execute(permission: AmityPermission, channelId: String): Flowable<Boolean> {
        // The user ID is read separately for each source, so both lists belong to whoever is
        // signed in when execute runs.
        val getChannelPermission = PermissionRepository().getChannelPermission(channelId, AmityCoreClient.getUserId())
        val getGlobalPermission = PermissionRepository().getGlobalPermission(AmityCoreClient.getUserId())

        // Nothing is emitted until both sources have emitted once. After that, a new result comes
        // whenever either list changes, so the answer follows later permission updates. The
        // permission counts if it is in either list.
        return Flowable.combineLatest(getChannelPermission, getGlobalPermission,
            BiFunction { t1: List<AmityPermission>, t2: List<AmityPermission> ->
                t1.contains(permission) || t2.contains(permission)
            })
    }
}
