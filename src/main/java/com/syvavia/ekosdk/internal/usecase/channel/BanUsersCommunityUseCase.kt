/*
 * Bans users from a community after checking both arguments with EkoPreconditions, then returns
 * the repository's Completable directly.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.community.CommunityMembershipRepository
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import io.reactivex.Completable

internal class BanUsersCommunityUseCase {

    fun execute(communityId: String, users: List<String>): Completable {
        // These checks run synchronously inside execute, before any Completable is built or
        // subscribed.
        EkoPreconditions.checkValidParameter(communityId, "communityId")
        EkoPreconditions.checkValidParameter(users, "userId")
        return CommunityMembershipRepository().banUsers(
            communityId,
            users
        )
    }
}
