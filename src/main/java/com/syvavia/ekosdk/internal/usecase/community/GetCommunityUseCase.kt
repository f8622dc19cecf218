/*
 * Streams one community by id. The id is checked first, then the Flowable comes from a new
 * CommunityRepository.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Flowable

internal class GetCommunityUseCase {

    fun execute(communityId: String): Flowable<AmityCommunity> {
        // This runs eagerly, before the Flowable is created or subscribed.
        EkoPreconditions.checkValidParameter(communityId, "communityId")
        return CommunityRepository().getCommunity(communityId)
    }
}
