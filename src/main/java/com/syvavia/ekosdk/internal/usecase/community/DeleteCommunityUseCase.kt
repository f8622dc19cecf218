/*
 * Deletes a community after checking its id and returns the Completable produced by a freshly
 * built CommunityRepository.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.syvavia.ekosdk.internal.repository.community.CommunityRepository
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Completable

internal class DeleteCommunityUseCase {

    fun execute(communityId: String): Completable {
        // Checked when execute runs, not on subscription.
        EkoPreconditions.checkValidParameter(communityId, "communityId")
        return CommunityRepository().deleteCommunity(communityId)
    }
}
