/*
 * Gives or takes community roles for the community this object was built for. Each call builds a
 * new use case and passes the role names and user ids to it unchanged.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.ekosdk.internal.usecase.community.AddRolesUseCase
import com.syvavia.ekosdk.internal.usecase.community.RemoveRolesUseCase
import io.reactivex.Completable

/**
 * A community's moderation: giving and taking roles.
 */
class AmityCommunityModeration internal constructor(private val communityId: String) {

    fun addRoles(roles: List<String>, userIds: List<String>): Completable =
        AddRolesUseCase().execute(communityId, roles, userIds)

    fun removeRoles(roles: List<String>, userIds: List<String>): Completable =
        RemoveRolesUseCase().execute(communityId, roles, userIds)
}
