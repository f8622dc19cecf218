/*
 * Streams a user's permissions from the local user database as lists of AmityPermission, either
 * globally, within a channel or within a community. Each query's Flowable is mapped once per
 * emitted row, and a null permission set yields a null list.
 */
package com.syvavia.ekosdk.permission

import com.elvivik.socialcloud.sdk.core.permission.AmityPermission
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.google.common.base.Predicates
import com.google.common.collect.FluentIterable
import io.reactivex.Flowable

internal class PermissionRepository {

    fun getGlobalPermission(userId: String): Flowable<List<AmityPermission>?> {
        return UserDatabase.get().userDao().getById(userId).map { user -> user.permissions?.mapToEkoPermissionList() }
    }

    fun getChannelPermission(channelId: String, userId: String): Flowable<List<AmityPermission>?> {
        return UserDatabase.get().channelMembershipDao().getByChannelIdAndUserId(channelId, userId).map { membership -> membership.permissions?.mapToEkoPermissionList() }
    }

    fun getCommunityPermission(communityId: String, userId: String): Flowable<List<AmityPermission>?> {
        return UserDatabase.get().communityMembershipDao().getById(communityId, userId).map { membeship ->
            membeship.permissions?.mapToEkoPermissionList()
        }
    }

    /**
     * A string is kept only when some AmityPermission has an equal value. It is then resolved with
     * valueOf, and null or unmatched entries are filtered out before the list is built.
     */
    private fun AmityPermissions.mapToEkoPermissionList(): List<AmityPermission> {
        return FluentIterable
                .from(this)
                .transform { value -> if (AmityPermission.values().any { it.value == value }) value?.run { AmityPermission.valueOf(this@run) } else null }
                .filter(Predicates.notNull())
                .toList()
    }

}
