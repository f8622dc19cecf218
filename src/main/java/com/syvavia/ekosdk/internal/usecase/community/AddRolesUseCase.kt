/*
 * Grants roles to users of one community by passing all three arguments unchanged to a membership
 * repository built fresh on each call.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.syvavia.ekosdk.internal.repository.community.CommunityMembershipRepository

import io.reactivex.Completable

internal class AddRolesUseCase {

    fun execute(communityId: String, role: List<String>, userIds: List<String>): Completable {
        return CommunityMembershipRepository().addRoles(communityId, role, userIds)
    }

}
