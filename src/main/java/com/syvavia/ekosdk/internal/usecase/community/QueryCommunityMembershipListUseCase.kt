/*
 * Builds the paged member list of one community. The community id is checked, then the roles,
 * filter and sort order are handed to a freshly created membership repository.
 */
package com.syvavia.ekosdk.internal.usecase.community

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipSortOption
import com.syvavia.ekosdk.internal.repository.community.CommunityMembershipRepository
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Flowable

/**
 * Holds no state; each execute call builds its own repository instance.
 */
internal class QueryCommunityMembershipListUseCase {

    /**
     * Emits a new PagedList of the community's members whenever the stored members change.
     */
    fun execute(
        communityId: String,
        roles: List<String>?,
        filter: AmityCommunityMembershipFilter,
        sortBy: AmityCommunityMembershipSortOption
    ): Flowable<PagedList<AmityCommunityMember>> {
        // Only communityId is validated, and this happens eagerly when execute is called, not when
        // the Flowable is subscribed. roles may be null.
        EkoPreconditions.checkValidParameter(communityId, "communityId")
        // roles, filter and sortBy pass through unchanged in this positional order.
        return CommunityMembershipRepository().getCommunityMembershipCollection(communityId, roles, filter, sortBy)
    }
}
