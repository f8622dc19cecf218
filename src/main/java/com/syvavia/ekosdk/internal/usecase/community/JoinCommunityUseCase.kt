/*
 * Joins the current session to a community after checking its id and returns the repository's
 * Completable.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.syvavia.ekosdk.internal.repository.community.CommunityRepository
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Completable

internal class JoinCommunityUseCase {

    fun execute(communityId: String): Completable {
        // Checked at call time, not on subscription.
        EkoPreconditions.checkValidParameter(communityId, "communityId")
        return CommunityRepository().joinCommunity(communityId)
    }
}
