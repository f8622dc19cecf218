/*
 * Unbans users from a community once both arguments pass the precondition checks.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.community.CommunityMembershipRepository
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Completable

class UnBanUsersCommunityUseCase {
    fun execute(communityId: String, users: List<String>): Completable {
        // These checks run as soon as execute is called, before any Completable is built or
        // subscribed.
        EkoPreconditions.checkValidParameter(communityId, "communityId")
        EkoPreconditions.checkValidParameter(users, "userId")
        return CommunityMembershipRepository().unbanUsers(communityId, users)
    }
}
