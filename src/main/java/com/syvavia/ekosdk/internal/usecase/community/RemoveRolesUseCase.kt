/*
 * Revokes roles from users in one community by passing the arguments, unchanged and unchecked, to
 * a new membership repository.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.syvavia.ekosdk.internal.repository.community.CommunityMembershipRepository

import io.reactivex.Completable

internal class RemoveRolesUseCase {

    fun execute(communityId: String, roles: List<String>, userIds: List<String>): Completable {
        return CommunityMembershipRepository().removeRoles(communityId, roles, userIds)
    }

}
