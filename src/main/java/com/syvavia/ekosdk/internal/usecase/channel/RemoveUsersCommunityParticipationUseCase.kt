/*
 * Removes the listed users from a community's membership. The return type is inferred from the
 * repository's removeUsers.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.community.CommunityMembershipRepository

internal class RemoveUsersCommunityParticipationUseCase {
    fun execute(
        communityId: String,
        userIds: List<String>
    ) = CommunityMembershipRepository().removeUsers(communityId, userIds)
}
