package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.ekosdk.internal.usecase.channel.BanUsersCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.channel.UnBanUsersCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.AddRolesUseCase
import com.syvavia.ekosdk.internal.usecase.community.RemoveRolesUseCase
import io.reactivex.Completable

/**
 * A community's moderation: giving and taking roles, banning and unbanning members.
 */
class AmityCommunityModeration internal constructor(private val communityId: String) {

    fun addRoles(roles: List<String>, userIds: List<String>): Completable =
        AddRolesUseCase().execute(communityId, roles, userIds)

    fun removeRoles(roles: List<String>, userIds: List<String>): Completable =
        RemoveRolesUseCase().execute(communityId, roles, userIds)

    fun banMembers(userIds: List<String>): Completable = BanUsersCommunityUseCase().execute(communityId, userIds)

    fun unbanMembers(userIds: List<String>): Completable = UnBanUsersCommunityUseCase().execute(communityId, userIds)
}
